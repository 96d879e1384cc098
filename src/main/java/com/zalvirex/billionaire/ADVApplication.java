package com.zalvirex.billionaire;

import android.support.multidex.MultiDexApplication;

import io.fabric.unity.android.FabricInitializer;

public class ADVApplication extends MultiDexApplication {
    static final String TAG = "Fabric";

    @Override
    public void onCreate() {
        super.onCreate();
        FabricInitializer.initializeFabric(this, FabricInitializer.Caller.Android);
    }
}
