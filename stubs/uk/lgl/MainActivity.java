package uk.lgl;

import android.content.Context;
import android.util.Log;

/** Stand-in for a foreign hook called from the game's onCreate; the code does not tell its purpose, so it only logs. */
public class MainActivity {
    public static void Start(Context context) {
        Log.d("uk.lgl.MainActivity", "Start " + context.getClass().getName());
    }
}
