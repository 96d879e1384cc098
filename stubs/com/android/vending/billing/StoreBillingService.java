package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the store's in-app billing service (a billing service, not rebuilt). It lists the
 * products of products.properties and answers unpaid: its purchase screen ends cancelled, or with
 * an error when the user confirms. Only a test's own call to setPurchaseForTest makes one purchase
 * of a product succeed; that purchase is owned until it is consumed.
 */
public class StoreBillingService extends IInAppBillingService.Stub {
    public static final String ACTION_PURCHASE = "com.android.vending.billing.PURCHASE";
    static final int RESULT_OK = 0;
    static final int RESULT_USER_CANCELED = 1;
    static final int RESULT_ITEM_UNAVAILABLE = 4;
    static final int RESULT_ERROR = 6;
    static final int RESULT_ITEM_ALREADY_OWNED = 7;
    static final int RESULT_ITEM_NOT_OWNED = 8;

    private final Context context;
    private final Properties products = new Properties();
    private final Map<String, String> owned = new LinkedHashMap<String, String>();
    private String paidSku;
    /** False when the host says billing is unavailable (the account's country, say). */
    public boolean billingAvailable = true;
    private int purchases;

    public StoreBillingService(Context context) {
        this.context = context;
        try (InputStream in = StoreBillingService.class.getResourceAsStream("products.properties")) {
            products.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes the next purchase of sku succeed. For tests only. */
    public void setPurchaseForTest(String sku) {
        paidSku = sku;
    }

    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return billingAvailable && apiVersion >= 3 && "inapp".equals(type) ? RESULT_OK : 3;
    }

    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        ArrayList<String> details = new ArrayList<String>();
        for (String sku : skusBundle.getStringArrayList("ITEM_ID_LIST")) {
            String title = products.getProperty(sku + ".title");
            if (title != null) {
                long micros = Long.parseLong(products.getProperty(sku + ".price_amount_micros"));
                String currency = products.getProperty("currency");
                // The price text is the currency code, a space and two decimals, so 1990000 micros
                // gives the code followed by "1.99"; the store's service formats the price for the
                // user's locale instead.
                details.add(json("productId", sku, "type", "inapp", "title", title,
                        "description", products.getProperty(sku + ".description", title),
                        "price", currency + " " + String.format(java.util.Locale.ROOT, "%.2f", micros / 1000000.0),
                        "price_amount_micros", micros, "price_currency_code", currency));
            }
        }
        Bundle reply = response(RESULT_OK);
        reply.putStringArrayList("DETAILS_LIST", details);
        return reply;
    }

    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        if (products.getProperty(sku + ".title") == null) {
            return response(RESULT_ITEM_UNAVAILABLE);
        }
        if (owned.containsValue(sku)) {
            return response(RESULT_ITEM_ALREADY_OWNED);
        }
        Intent screen = new Intent(ACTION_PURCHASE).setPackage("com.android.vending")
                .putExtra("sku", sku).putExtra("developerPayload", developerPayload);
        Bundle reply = response(RESULT_OK);
        reply.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, screen, PendingIntent.FLAG_UPDATE_CURRENT));
        return reply;
    }

    /** What the purchase screen started by a buy intent gives back when the user confirms. */
    public Intent confirmPurchase(Intent screen) {
        String sku = screen.getStringExtra("sku");
        if (!sku.equals(paidSku)) {
            return new Intent().putExtra("RESPONSE_CODE", RESULT_ERROR);
        }
        paidSku = null;
        String token = "token-" + (++purchases);
        owned.put(token, sku);
        // The signature is empty here, where the store's service sends a signature of the purchase
        // data.
        return new Intent().putExtra("RESPONSE_CODE", RESULT_OK)
                .putExtra("INAPP_PURCHASE_DATA", purchaseJson(token, sku, screen.getStringExtra("developerPayload")))
                .putExtra("INAPP_DATA_SIGNATURE", "");
    }


    /** What the purchase screen gives back when the user leaves it. */
    public Intent cancelPurchase(Intent screen) {
        return new Intent().putExtra("RESPONSE_CODE", RESULT_USER_CANCELED);
    }

    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        ArrayList<String> data = new ArrayList<String>();
        ArrayList<String> signatures = new ArrayList<String>();
        for (Map.Entry<String, String> purchase : owned.entrySet()) {
            // Listed purchases carry an empty developer payload, while the store returns the
            // payload given at purchase; the type and continuation token are ignored here.
            data.add(purchaseJson(purchase.getKey(), purchase.getValue(), ""));
            signatures.add("");
        }
        Bundle reply = response(RESULT_OK);
        reply.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        reply.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return reply;
    }

    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        return owned.remove(purchaseToken) != null ? RESULT_OK : RESULT_ITEM_NOT_OWNED;
    }

    private String purchaseJson(String token, String sku, String developerPayload) {
        // The store's purchase data also includes a purchaseTime field, which this JSON leaves
        // out.
        return json("orderId", "order-" + token, "packageName", context.getPackageName(), "productId", sku,
                "purchaseState", 0, "developerPayload", developerPayload, "purchaseToken", token);
    }

    private static Bundle response(int code) {
        Bundle reply = new Bundle();
        reply.putInt("RESPONSE_CODE", code);
        return reply;
    }

    private static String json(Object... keysAndValues) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                o.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return o.toString();
    }
}
