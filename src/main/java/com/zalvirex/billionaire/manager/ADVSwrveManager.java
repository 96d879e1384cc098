/*
 * Sends named events and gem grants to the Swrve SDK instance. The event method is static, while
 * the gem method goes through the lazily created singleton, although neither method uses any state
 * of its own.
 */
package com.zalvirex.billionaire.manager;

import com.swrve.sdk.SwrveInstance;

/** Reports the game's events and gifted currency to Swrve. */
public class ADVSwrveManager {
    private static ADVSwrveManager instance = null;

    public static ADVSwrveManager getInstance() {
        if (instance == null) {
            instance = new ADVSwrveManager();
        }
        return instance;
    }

    public static void swrveSendEvent(String eventName) {
        SwrveInstance.getInstance().event(eventName);
    }

    public void SwrveAddGemFromGcm(int gem) {
        SwrveInstance.getInstance().currencyGiven("gem", gem);
    }
}
