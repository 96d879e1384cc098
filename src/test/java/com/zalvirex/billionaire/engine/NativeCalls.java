/*
 * Collects, as text and in call order, every engine-side native call the shadows intercept until a
 * test drains them. The list is static and shared by all shadows, so entries stay until drained.
 */
package com.zalvirex.billionaire.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Cocos2d-x engine's side of the game's native methods (the game's C++ library is
 * not in the tree). The Shadow* classes beside this one bind every native method of the classes in
 * the build (robolectric.properties lists them); each call is recorded here as
 * "Class.method(arg, ...)".
 */
public final class NativeCalls {
    private static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

    private NativeCalls() {
    }

    /**
     * Arguments print with String.valueOf and strings go unquoted: record("ADVBilling",
     * "IapBuySuccess", 3) stores ADVBilling.IapBuySuccess(3).
     */
    static void record(String className, String method, Object... args) {
        StringBuilder call = new StringBuilder(className).append('.').append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            call.append(i > 0 ? ", " : "").append(args[i]);
        }
        calls.add(call.append(')').toString());
    }

    /** The calls recorded since the last drain. */
    public static List<String> drain() {
        // Copying and clearing under the list's own lock keeps a concurrent record from being
        // lost.
        synchronized (calls) {
            List<String> out = new ArrayList<String>(calls);
            calls.clear();
            return out;
        }
    }
}
