package com.zalvirex.billionaire;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.widget.Button;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.Games;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The game's start: Android (Robolectric) launches ADVAndroidActivity and this session plays Unity.
 * Each line on standard input is a call of a "_" method with its arguments, or a host event; the
 * session prints what comes back. See the README for the commands.
 */
@RunWith(RobolectricTestRunner.class)
public class GameSession {
    private static final Pattern TOKEN = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"|(\\S+)");

    private ActivityController<ADVAndroidActivity> controller;
    private ADVAndroidActivity activity;
    private AlertDialog shownDialog;
    private final Set<Integer> shownNotifications = new HashSet<Integer>();
    private Intent lastForResult;

    public static void main(String[] args) {
        System.exit(new JUnitCore().run(GameSession.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        UnityHost.reset();
        controller = Robolectric.buildActivity(ADVAndroidActivity.class).setup();
        activity = controller.get();
        System.out.println("game started: " + activity.getClass().getName() + " (type help for the commands)");
        report();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            List<String> words = new ArrayList<String>();
            Matcher m = TOKEN.matcher(line);
            while (m.find()) {
                words.add(m.group(1) != null ? m.group(1).replace("\\\"", "\"").replace("\\n", "\n") : m.group(2));
            }
            if (words.isEmpty() || words.get(0).startsWith("#")) {
                continue;
            }
            if (words.get(0).equals("quit")) {
                break;
            }
            System.out.println("> " + line.trim());
            try {
                if (!run(words)) {
                    return;
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            report();
        }
    }

    /** Runs one command; false when the game's process has exited. */
    private boolean run(List<String> w) throws Exception {
        String cmd = w.get(0);
        String arg = w.size() > 1 ? w.get(1) : "";
        if (cmd.startsWith("_")) {
            return call(cmd, w.subList(1, w.size()));
        } else if (cmd.equals("back")) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        } else if (cmd.equals("net")) {
            UnityHost.setInternet(arg.equals("on"));
        } else if (cmd.equals("tap")) {
            int which = arg.equals("negative") ? DialogInterface.BUTTON_NEGATIVE
                    : arg.equals("neutral") ? DialogInterface.BUTTON_NEUTRAL : DialogInterface.BUTTON_POSITIVE;
            ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        } else if (cmd.equals("result")) {
            Intent data = null;
            if (w.size() > 2) {
                data = new Intent(Intent.ACTION_SEND).setComponent(ComponentName.unflattenFromString(w.get(2)));
            } else if (arg.equals("ok")) {
                data = new Intent();
            }
            shadowOf(activity).receiveResult(lastForResult, arg.equals("ok") ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        } else if (cmd.equals("permission")) {
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            boolean grant = arg.equals("grant");
            if (grant) {
                shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            }
            int[] results = new int[request.requestedPermissions.length];
            java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        } else if (cmd.equals("wait")) {
            UnityHost.passTime(Long.parseLong(arg));
        } else if (cmd.equals("install")) {
            String how = w.size() > 2 ? w.get(2) : "";
            if (how.equals("share")) {
                UnityHost.installShareTarget(arg, arg + ".Share");
            } else {
                UnityHost.install(arg, !how.equals("disabled"));
            }
        } else if (cmd.equals("signin")) {
            GoogleSignIn.hostAccountName = arg.equals("refuse") ? null : w.size() > 2 ? w.get(2) : "player@localhost";
        } else if (cmd.equals("snapshot")) {
            Games.hostOpenFails = arg.equals("fail");
        } else if (cmd.equals("background")) {
            controller.pause().stop();
        } else if (cmd.equals("foreground")) {
            controller.restart().start().resume();
        } else if (cmd.equals("games")) {
            System.out.println("scores " + Games.submittedScores + ", achievements " + Games.unlockedAchievements);
            for (String name : Games.savedSnapshots.keySet()) {
                System.out.println("snapshot " + name + ": " + new String(Games.savedSnapshots.get(name), "UTF-8"));
            }
        } else {
            System.out.println("commands: _method args... | back | net on|off | tap positive|negative|neutral"
                    + " | result ok|cancel [package/.Class] | permission grant|deny | wait SECONDS"
                    + " | install PACKAGE [disabled|share] | signin ok [ACCOUNT]|refuse | snapshot fail|ok"
                    + " | background | foreground | games | quit");
        }
        return true;
    }

    private boolean call(String name, List<String> args) throws Exception {
        for (Method method : ADVAndroidActivity.class.getDeclaredMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (!method.getName().equals(name) || types.length != args.size()) {
                continue;
            }
            Object[] values = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                String a = args.get(i);
                values[i] = types[i] == int.class ? (Object) Integer.decode(a)
                        : types[i] == long.class ? (Object) Long.parseLong(a)
                        : types[i] == double.class ? (Object) Double.parseDouble(a)
                        : types[i] == boolean.class ? (Object) Boolean.parseBoolean(a) : a;
            }
            method.setAccessible(true);
            final Object[] result = new Object[1];
            final Method target = method;
            final Object[] callValues = values;
            Integer exit = UnityHost.runTrappingExit(new Runnable() {
                public void run() {
                    try {
                        result[0] = target.invoke(activity, callValues);
                    } catch (InvocationTargetException e) {
                        if (e.getCause() instanceof RuntimeException) {
                            throw (RuntimeException) e.getCause();
                        }
                        throw new IllegalStateException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            });
            if (exit != null) {
                for (ShadowAlarmManager.ScheduledAlarm alarm : UnityHost.alarms().getScheduledAlarms()) {
                    System.out.println("alarm set: in " + (alarm.getTriggerAtMs() - System.currentTimeMillis()) + " ms "
                            + UnityHost.describe(shadowOf(alarm.operation).getSavedIntent()));
                }
                System.out.println("process exits (" + exit + ")");
                return false;
            }
            if (method.getReturnType() != void.class) {
                System.out.println("-> " + result[0]);
            }
            return true;
        }
        System.out.println("no method " + name + " with " + args.size() + " arguments");
        return true;
    }

    /** Prints what reached Unity and what Android shows since the last command. */
    private void report() {
        for (String message : UnityHost.drainMessages()) {
            System.out.println("Unity <- Main." + message);
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog != shownDialog && dialog.isShowing()) {
            shownDialog = dialog;
            StringBuilder buttons = new StringBuilder();
            for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
                Button button = dialog.getButton(which);
                if (button != null && button.getVisibility() == android.view.View.VISIBLE) {
                    buttons.append(" [").append(button.getText()).append(']');
                }
            }
            System.out.println("dialog: " + shadowOf(dialog).getTitle() + " | " + shadowOf(dialog).getMessage() + " |" + buttons);
        }
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Set<Integer> active = new HashSet<Integer>();
        for (StatusBarNotification posted : nm.getActiveNotifications()) {
            active.add(posted.getId());
            if (shownNotifications.add(posted.getId())) {
                System.out.println("notification " + posted.getId() + ": " + posted.getNotification().extras.get("android.title")
                        + " | " + posted.getNotification().extras.get("android.text") + " | opens "
                        + UnityHost.describe(shadowOf(posted.getNotification().contentIntent).getSavedIntent()));
            }
        }
        shownNotifications.retainAll(active);
        for (Intent started = shadowOf(activity).getNextStartedActivity(); started != null;
                started = shadowOf(activity).getNextStartedActivity()) {
            ShadowActivity.IntentForResult forResult = shadowOf(activity).peekNextStartedActivityForResult();
            String request = "";
            if (forResult != null && forResult.intent.filterEquals(started)) {
                shadowOf(activity).getNextStartedActivityForResult();
                if (forResult.requestCode >= 0) {
                    lastForResult = forResult.intent;
                    request = " (for result " + forResult.requestCode + ")";
                }
            }
            System.out.println("started" + request + ": " + UnityHost.describe(started));
        }
    }
}
