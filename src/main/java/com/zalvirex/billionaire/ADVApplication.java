/*
 * Application subclass with multidex support that, at startup, keeps itself in a static field for
 * getContext and initializes Fabric with the Android caller.
 */
package com.zalvirex.billionaire;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import io.fabric.unity.android.FabricInitializer;

public class ADVApplication extends MultiDexApplication {
    static final String TAG = "Fabric";
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        FabricInitializer.initializeFabric(this, FabricInitializer.Caller.Android);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }
}
