package io.fabric.unity.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Fabric's Unity initializer (bundled with Fabric's Unity plugin, on no registry):
 * it records which context initialised Fabric, and by which caller.
 */
public class FabricInitializer {
    public enum Caller { Android }

    public static Context initializedContext;
    public static Caller initializedBy;

    /**
     * Only stores the context and caller in the static fields and logs them, so no Fabric kits are
     * started, unlike the Unity plugin's initializer, which sets Fabric up for the app.
     */
    public static void initializeFabric(Context context, Caller caller) {
        initializedContext = context;
        initializedBy = caller;
        Log.d("Fabric", "initializeFabric by " + caller);
    }
}
