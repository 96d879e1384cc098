package com.zalvirex.billionaire;

import android.app.Activity;
import android.content.Intent;

import com.android.vending.billing.StoreBillingService;
import com.zalvirex.billionaire.engine.NativeCalls;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The older (Cocos2d-x) version's start: Android (Robolectric) launches AppActivity, with the store's
 * billing stand-in on the device, and this session plays the engine: "Class.method args" calls a
 * public static method as the engine does over JNI, and each native call the Java side makes is
 * printed.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineSession extends HostSession<AppActivity> {
    static final String[] PACKAGES = {"", ".manager", ".util", ".urlscheme", ".interstitial", ".gcm", ".receiver", ".config"};
    private StoreBillingService store;

    public static void main(String[] args) {
        System.exit(new JUnitCore().run(EngineSession.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void session() throws Exception {
        play();
    }

    ActivityController<AppActivity> launch() {
        store = CocosHost.installStore();
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    List<String> engineMessages() {
        List<String> out = new ArrayList<String>();
        for (String call : NativeCalls.drain()) {
            out.add("native " + call);
        }
        return out;
    }

    @Override
    Intent resultData(Intent request, boolean ok, List<String> words) {
        if (StoreBillingService.ACTION_PURCHASE.equals(request.getAction())) {
            return ok ? store.confirmPurchase(request) : store.cancelPurchase(request);
        }
        return super.resultData(request, ok, words);
    }

    boolean command(String cmd, List<String> w) throws Exception {
        int dot = cmd.lastIndexOf('.');
        if (dot <= 0) {
            return false;
        }
        String className = cmd.substring(0, dot);
        for (String pkg : PACKAGES) {
            try {
                Class<?> cls = Class.forName("com.zalvirex.billionaire" + pkg + "." + className);
                call(cls, null, cmd.substring(dot + 1), w.subList(1, w.size()));
                return true;
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        System.out.println("no class " + className);
        return true;
    }

    String help() {
        return "Class.method args... (a public static method, e.g. ADVBilling.iapBuy 0)";
    }
}
