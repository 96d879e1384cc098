/*
 * Drives ADVAndroidActivity the way Unity would. Words starting with an underscore call the
 * activity's method of that name on the running activity, and signin and snapshot set Google
 * sign-in and snapshot-open behaviour. Each report prints the UnitySendMessage calls drained from
 * UnityHost.
 */
package com.zalvirex.billionaire;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.Games;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The game's start: Android (Robolectric) launches ADVAndroidActivity and this session plays Unity:
 * "_method args" calls the activity's method, and each UnitySendMessage is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class GameSession extends HostSession<ADVAndroidActivity> {
    public static void main(String[] args) {
        System.exit(new JUnitCore().run(GameSession.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void session() throws Exception {
        play();
    }

    ActivityController<ADVAndroidActivity> launch() {
        return Robolectric.buildActivity(ADVAndroidActivity.class).setup();
    }

    List<String> engineMessages() {
        List<String> out = new ArrayList<String>();
        for (String message : UnityHost.drainMessages()) {
            out.add("Unity <- Main." + message);
        }
        return out;
    }

    boolean command(String cmd, List<String> w) throws Exception {
        // arg is empty when only the command word is typed. So "snapshot" alone makes opens
        // succeed, and "signin" alone signs in with the default account.
        String arg = w.size() > 1 ? w.get(1) : "";
        if (cmd.startsWith("_")) {
            // The method name keeps its leading underscore, and the call targets the running
            // activity rather than a getInstance() object.
            call(ADVAndroidActivity.class, activity, cmd, w.subList(1, w.size()));
        } else if (cmd.equals("signin")) {
            GoogleSignIn.hostAccountName = arg.equals("refuse") ? null : w.size() > 2 ? w.get(2) : "player@localhost";
        } else if (cmd.equals("snapshot")) {
            Games.hostOpenFails = arg.equals("fail");
        } else {
            return false;
        }
        return true;
    }

    String help() {
        return "_method args... | signin ok [ACCOUNT]|refuse | snapshot fail|ok";
    }
}
