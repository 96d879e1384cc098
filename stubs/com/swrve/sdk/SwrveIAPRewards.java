package com.swrve.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Swrve's purchase rewards (an analytics service, not served here): currencies and items. */
public class SwrveIAPRewards {
    final Map<String, Long> rewards = new LinkedHashMap<String, Long>();

    public void addCurrency(String currencyName, long amount) {
        rewards.put(currencyName, amount);
    }

    public void addItem(String resourceName, long quantity) {
        // Items share the currencies' map, so a like name overwrites.
        rewards.put(resourceName, quantity);
    }

    @Override
    public String toString() {
        return rewards.toString();
    }
}
