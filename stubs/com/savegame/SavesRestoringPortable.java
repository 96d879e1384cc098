package com.savegame;

import android.content.Context;
import android.util.Log;

/** Stand-in for a foreign hook called from the game's onCreate; the code does not tell its purpose, so it only logs. */
public class SavesRestoringPortable {
    public static void DoSmth(Context context) {
        Log.d("SavesRestoringPortable", "DoSmth " + context.getClass().getName());
    }
}
