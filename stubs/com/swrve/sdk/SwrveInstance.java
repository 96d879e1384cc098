package com.swrve.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Swrve's SDK instance (an analytics service, not served here): it keeps the events
 * the game reports in events, one line each.
 */
public class SwrveInstance {
    private static final SwrveInstance INSTANCE = new SwrveInstance();
    public final List<String> events = new ArrayList<String>();

    public static SwrveInstance getInstance() {
        return INSTANCE;
    }

    public void event(String name) {
        events.add("event " + name);
    }

    public void currencyGiven(String givenCurrency, double givenAmount) {
        events.add("currencyGiven " + givenCurrency + " " + givenAmount);
    }

    public void iapPlay(String productId, double productPrice, String currency, SwrveIAPRewards rewards,
            String purchaseData, String dataSignature) {
        // purchaseData and dataSignature go unused, where Swrve sends them on to check the
        // purchase.
        events.add("iap " + productId + " " + productPrice + " " + currency + " " + rewards);
    }
}
