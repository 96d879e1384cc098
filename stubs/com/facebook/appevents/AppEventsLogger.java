package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

/** Stand-in for Facebook's app events (see com.facebook.FacebookSdk): keeps each logged event in logged. */
public class AppEventsLogger {
    public static final List<String> logged = new ArrayList<String>();

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency) {
        // Records the purchase in logged instead of sending it to Facebook.
        logged.add("purchase " + purchaseAmount + " " + currency.getCurrencyCode());
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        StringBuilder params = new StringBuilder();
        for (String key : new java.util.TreeSet<String>(parameters.keySet())) {
            params.append(params.length() > 0 ? ", " : "").append(key).append('=').append(parameters.get(key));
        }
        logged.add("event " + eventName + " " + valueToSum + " {" + params + "}");
    }
}
