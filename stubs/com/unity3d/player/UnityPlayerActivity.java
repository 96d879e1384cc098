package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for the Unity engine's activity (Unity's classes.jar, on no registry). The engine is
 * not rebuilt: the game's activity runs as a plain Activity and the host makes Unity's calls.
 */
public class UnityPlayerActivity extends Activity {
}
