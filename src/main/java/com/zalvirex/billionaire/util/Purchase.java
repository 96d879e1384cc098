/*
 * Parses one purchase's JSON into its SKU, payload and token, and keeps the raw text and the
 * signature alongside them.
 */
package com.zalvirex.billionaire.util;

import org.json.JSONException;
import org.json.JSONObject;

/** A purchase as the store reports it (INAPP_PURCHASE_DATA). */
public class Purchase {
    String mOriginalJson;
    String mSku;
    String mDeveloperPayload;
    String mToken;
    String mSignature;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        mOriginalJson = jsonPurchaseInfo;
        // Only invalid JSON throws. A missing key never does.
        JSONObject o = new JSONObject(mOriginalJson);
        // optString gives an empty string, not null, for a missing key.
        mSku = o.optString("productId");
        mDeveloperPayload = o.optString("developerPayload");
        // Prefers the "token" key and falls back to "purchaseToken". With neither key present, the
        // token is empty.
        mToken = o.optString("token", o.optString("purchaseToken"));
        mSignature = signature;
    }

    public String getSku() {
        return mSku;
    }

    public String getDeveloperPayload() {
        return mDeveloperPayload;
    }

    public String getToken() {
        return mToken;
    }

    @Override
    public String toString() {
        return "PurchaseInfo:" + mOriginalJson;
    }
}
