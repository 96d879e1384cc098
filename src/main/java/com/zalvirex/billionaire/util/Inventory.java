/*
 * Two maps keyed by SKU that IabHelper's queries fill in. A lookup returns null for any SKU the
 * last query did not return.
 */
package com.zalvirex.billionaire.util;

import java.util.HashMap;
import java.util.Map;

/** The products the store lists and the purchases the user owns. */
public class Inventory {
    public Map<String, SkuDetails> mSkuMap = new HashMap<String, SkuDetails>();
    Map<String, Purchase> mPurchaseMap = new HashMap<String, Purchase>();

    public SkuDetails getSkuDetails(String sku) {
        return mSkuMap.get(sku);
    }

    public Purchase getPurchase(String sku) {
        return mPurchaseMap.get(sku);
    }
}
