/*
 * Runs a line-by-line console around one launched activity under Robolectric. play resets
 * UnityHost and lets the subclass launch, then splits each input line into words. Each line goes
 * through the shared commands in run or the subclass's command, and report runs afterwards. report
 * prints engine messages, a newly shown dialog, new notifications, and started activities and
 * services. The state kept between lines (last printed dialog, printed notification ids, last
 * for-result intent) lets each report print only what is new and lets "result" answer the right
 * request.
 */
package com.zalvirex.billionaire;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.widget.Button;

import com.google.android.gms.games.Games;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * A typed session around one of the game's activities under Robolectric: each line on standard
 * input is a call the engine makes or a host event, and the session prints what comes back:
 * return values, what reached the engine, dialogs, notifications and started activities. The
 * README lists the commands.
 */
abstract class HostSession<A extends Activity> {
    /**
     * A word is either an optional prefix directly followed by a double-quoted part with backslash
     * escapes, or a run of non-space characters. For example, KEY="a b" gives prefix KEY= and
     * inner text a b, which becomes the single word KEY=a b.
     */
    private static final Pattern TOKEN = Pattern.compile("([^\\s\"]*)\"((?:[^\"\\\\]|\\\\.)*)\"|(\\S+)");

    ActivityController<A> controller;
    A activity;
    /**
     * The dialog already printed, so a dialog that stays showing is printed once.
     */
    private Dialog shownDialog;
    private final Set<Integer> shownNotifications = new HashSet<Integer>();
    /**
     * Null until an activity is started for a result with a non-negative request code; "result"
     * answers this intent.
     */
    Intent lastForResult;
    /**
     * Set when a called method tried to exit the process; play then returns without reading
     * further.
     */
    private boolean exited;
    /** The command line being run, as typed. */
    String line;

    /** Starts the activity. */
    abstract ActivityController<A> launch();

    /** Runs a command of this session's own; false when it is none. */
    abstract boolean command(String cmd, List<String> words) throws Exception;

    /** What reached the engine since the last report, one line each. */
    abstract List<String> engineMessages();

    /**
     * The data an activity started for a result gives back. A picker answers with the intent it
     * was given, addressed to the picked app.
     */
    Intent resultData(Intent request, boolean ok, List<String> words) {
        // Three or more words, e.g. "result ok pkg/.Cls", give a data intent addressed to the
        // unflattened component, whether ok or not. A chooser request carrying EXTRA_INTENT
        // returns that intent; anything else gets a new ACTION_SEND.
        if (words.size() > 2) {
            Intent given = request.getParcelableExtra(Intent.EXTRA_INTENT);
            return new Intent(Intent.ACTION_PICK_ACTIVITY.equals(request.getAction()) && given != null ? given
                    : new Intent(Intent.ACTION_SEND)).setComponent(ComponentName.unflattenFromString(words.get(2)));
        }
        // With no component word, ok gets an empty intent and a cancel gets no data.
        return ok ? new Intent() : null;
    }

    /** Whether the session may call the method. */
    boolean callable(Method method) {
        return true;
    }

    /** Hears that a package was installed, enabled or not. */
    void installed(String packageName, boolean enabled) {
    }

    abstract String help();

    void play() throws Exception {
        // Reset before launch, so nothing from an earlier run reaches this one.
        UnityHost.reset();
        controller = launch();
        activity = controller.get();
        System.out.println("started: " + activity.getClass().getName() + " (type help for the commands)");
        // Reporting before reading input prints what the launch itself produced.
        report();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (line = in.readLine(); line != null; line = in.readLine()) {
            List<String> words = new ArrayList<String>();
            Matcher m = TOKEN.matcher(line);
            while (m.find()) {
                // A quoted word is its prefix plus the inner text, with \" turned into a quote and
                // \n into a newline; other escapes stay as typed.
                words.add(m.group(2) != null ? m.group(1) + m.group(2).replace("\\\"", "\"").replace("\\n", "\n") : m.group(3));
            }
            // Blank lines and lines starting with # are skipped with no echo and no report.
            if (words.isEmpty() || words.get(0).startsWith("#")) {
                continue;
            }
            if (words.get(0).equals("quit")) {
                break;
            }
            System.out.println("> " + line.trim());
            try {
                run(words);
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
            if (exited) {
                return;
            }
            // report is retried until it finishes without a RuntimeException, each failure
            // printed, so every line ends with a complete report.
            for (boolean reported = false; !reported; ) {
                try {
                    report();
                    reported = true;
                } catch (RuntimeException e) {
                    System.out.println("error: " + e);
                }
            }
        }
    }

    private void run(List<String> w) throws Exception {
        String cmd = w.get(0);
        String arg = w.size() > 1 ? w.get(1) : "";
        if (cmd.equals("back")) {
            // Only the key-down event is dispatched.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        } else if (cmd.equals("net")) {
            UnityHost.setInternet(arg.equals("on"));
        } else if (cmd.equals("tap")) {
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            // Only a showing latest alert dialog is searched; otherwise the message says whether
            // there is no dialog or no such button.
            Button button = dialog == null || !dialog.isShowing() ? null : button(dialog, arg);
            if (button != null) {
                button.performClick();
            } else {
                System.out.println(dialog == null || !dialog.isShowing() ? "no dialog is showing" : "the dialog has no button " + arg);
            }
        } else if (cmd.equals("result")) {
            boolean ok = arg.equals("ok");
            // Only the word "ok" gives RESULT_OK; any other word cancels. The answer goes to the
            // last for-result intent that report saw.
            shadowOf(activity).receiveResult(lastForResult, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                    resultData(lastForResult, ok, w));
        } else if (cmd.equals("permission")) {
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            boolean grant = arg.equals("grant");
            if (grant) {
                // Granted before the callback, so permission checks inside it already see the
                // grant. Every requested permission gets the same result code.
                shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            }
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        } else if (cmd.equals("wait")) {
            UnityHost.passTime(Long.parseLong(arg));
        } else if (cmd.equals("install")) {
            // "install P share" registers a share target with activity P.Share; "disabled"
            // installs P disabled; anything else installs it enabled and tells the subclass
            // through installed.
            String how = w.size() > 2 ? w.get(2) : "";
            if (how.equals("share")) {
                UnityHost.installShareTarget(arg, arg + ".Share");
            } else {
                UnityHost.install(arg, !how.equals("disabled"));
                installed(arg, !how.equals("disabled"));
            }
        } else if (cmd.equals("games")) {
            System.out.println("scores " + Games.submittedScores + ", achievements " + Games.unlockedAchievements);
            for (String name : Games.savedSnapshots.keySet()) {
                System.out.println("snapshot " + name + ": " + new String(Games.savedSnapshots.get(name), "UTF-8"));
            }
        } else if (cmd.equals("background")) {
            // background pauses then stops; foreground restarts, starts and resumes, following the
            // activity lifecycle order.
            controller.pause().stop();
        } else if (cmd.equals("foreground")) {
            controller.restart().start().resume();
        } else if (!command(cmd, w)) {
            System.out.println("commands: " + help() + " | back | net on|off | tap positive|negative|neutral"
                    + " | tap TEXT | result ok|cancel [package/.Class] | permission grant|deny | wait SECONDS"
                    + " | install PACKAGE [disabled|share] | games | background | foreground | quit");
        }
    }

    /**
     * Calls the method of cls on target and prints what it returns. Without a target, an instance
     * method runs on the class's getInstance(). A Context parameter takes the running activity.
     */
    void call(Class<?> cls, Object target, String name, List<String> args) throws Exception {
        // getDeclaredMethods holds only cls's own methods, not inherited ones. The first method
        // matching the name, the non-Context argument count and callable is invoked, and the loop
        // ends there.
        for (Method method : cls.getDeclaredMethods()) {
            Class<?>[] types = method.getParameterTypes();
            int contexts = 0;
            for (Class<?> type : types) {
                // A Context-typed parameter is filled by the activity only when the activity is an
                // instance of it. For example, m(Context, int) matches one typed argument such as
                // "m 1".
                contexts += Context.class.isAssignableFrom(type) && type.isInstance(activity) ? 1 : 0;
            }
            if (!method.getName().equals(name) || types.length - contexts != args.size() || !callable(method)) {
                continue;
            }
            final Object[] values = new Object[types.length];
            for (int i = 0, next = 0; i < types.length; i++) {
                if (Context.class.isAssignableFrom(types[i]) && types[i].isInstance(activity)) {
                    values[i] = activity;
                    continue;
                }
                String a = args.get(next++);
                // int uses Integer.decode, so "0x10" gives 16; the other primitives are parsed, an
                // enum takes the constant of that name, and any other type gets the raw String.
                values[i] = types[i] == int.class ? (Object) Integer.decode(a)
                        : types[i] == long.class ? (Object) Long.parseLong(a)
                        : types[i] == float.class ? (Object) Float.parseFloat(a)
                        : types[i] == double.class ? (Object) Double.parseDouble(a)
                        : types[i] == boolean.class ? (Object) Boolean.parseBoolean(a)
                        : types[i].isEnum() ? enumValue(types[i], a) : a;
            }
            // Also opens non-public methods, which GameSession's callable allows.
            method.setAccessible(true);
            final Object[] result = new Object[1];
            final Method target0 = method;
            // A given target wins, and a static method needs none; otherwise cls must have a
            // public getInstance(), or getMethod throws NoSuchMethodException.
            final Object receiver = target != null || java.lang.reflect.Modifier.isStatic(method.getModifiers())
                    ? target : cls.getMethod("getInstance").invoke(null);
            // The call runs inside UnityHost.runTrappingExit; a non-null return is the exit
            // status, which prints pending alarms and ends the session.
            Integer exit = UnityHost.runTrappingExit(new Runnable() {
                public void run() {
                    try {
                        result[0] = target0.invoke(receiver, values);
                    } catch (InvocationTargetException e) {
                        // Unwrapping makes the printed error the method's own exception rather
                        // than the reflection wrapper.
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
                    // The delay is the alarm's trigger time minus the current wall-clock time, in
                    // milliseconds.
                    System.out.println("alarm set: in " + (alarm.getTriggerAtMs() - System.currentTimeMillis()) + " ms "
                            + UnityHost.describe(shadowOf(alarm.operation).getSavedIntent()));
                }
                System.out.println("process exits (" + exit + ")");
                exited = true;
                return;
            }
            // A void method prints nothing; any other prints "-> " and its value, with null shown
            // as null.
            if (method.getReturnType() != void.class) {
                System.out.println("-> " + result[0]);
            }
            return;
        }
        System.out.println("no method " + name + " with " + args.size() + " arguments in " + cls.getSimpleName());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object enumValue(Class<?> type, String name) {
        // Enum.valueOf throws IllegalArgumentException when no constant has that name.
        return Enum.valueOf((Class<? extends Enum>) type, name);
    }

    /** Prints what reached the engine and what Android shows since the last command. */
    void report() {
        UnityHost.idle();
        for (String message : engineMessages()) {
            System.out.println(message);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Printed only when the latest dialog is new to this session and is showing.
        if (dialog != null && dialog != shownDialog && dialog.isShowing()) {
            shownDialog = dialog;
            System.out.println("dialog: " + describe(dialog));
        }
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Set<Integer> active = new HashSet<Integer>();
        for (StatusBarNotification posted : nm.getActiveNotifications()) {
            active.add(posted.getId());
            // add is false for an id already printed, so a notification is printed once while it
            // stays posted.
            if (shownNotifications.add(posted.getId())) {
                System.out.println("notification " + posted.getId() + ": " + posted.getNotification().extras.get("android.title")
                        + " | " + posted.getNotification().extras.get("android.text") + " | opens "
                        + UnityHost.describe(shadowOf(posted.getNotification().contentIntent).getSavedIntent()));
            }
        }
        // Ids no longer active are dropped, so a notification cancelled and posted again under the
        // same id is printed again.
        shownNotifications.retainAll(active);
        for (Intent started = shadowOf(activity).getNextStartedActivity(); started != null;
                started = shadowOf(activity).getNextStartedActivity()) {
            // A started activity is matched against the head of the for-result queue with
            // filterEquals, and that entry is consumed so both queues stay aligned. A negative
            // request code is printed as a plain start and not remembered.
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
        for (Intent service = shadowOf(activity.getApplication()).getNextStartedService(); service != null;
                service = shadowOf(activity.getApplication()).getNextStartedService()) {
            // Only services started with an explicit component are printed.
            if (service.getComponent() != null) {
                System.out.println("service started: " + UnityHost.describe(service));
            }
        }
    }

    /**
     * The dialog's button that shows text, one of its own or a standard one; "positive",
     * "negative" and "neutral" name the standard ones. Null when it has none.
     */
    static Button button(AlertDialog dialog, String text) {
        android.view.View view = shadowOf(dialog).getView();
        // The direct children of the dialog's custom view are searched first, matching button text
        // case-insensitively.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View child = ((android.view.ViewGroup) view).getChildAt(i);
            if (child instanceof Button && ((Button) child).getText().toString().equalsIgnoreCase(text)) {
                return (Button) child;
            }
        }
        String[] names = {"positive", "negative", "neutral"};
        int[] which = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
        for (int i = 0; i < which.length; i++) {
            Button button = dialog.getButton(which[i]);
            // Standard buttons count only when visible. "positive", "negative" and "neutral" must
            // match exactly; any other text matches the button's label case-insensitively.
            if (button != null && button.getVisibility() == android.view.View.VISIBLE
                    && (text.equals(names[i]) || button.getText().toString().equalsIgnoreCase(text))) {
                return button;
            }
        }
        return null;
    }

    /** A dialog's title, text and buttons. */
    static String describe(Dialog dialog) {
        StringBuilder buttons = new StringBuilder();
        if (dialog instanceof AlertDialog) {
            android.view.View view = shadowOf((AlertDialog) dialog).getView();
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    if (((android.view.ViewGroup) view).getChildAt(i) instanceof Button) {
                        buttons.append(" [").append(((Button) ((android.view.ViewGroup) view).getChildAt(i)).getText()).append(']');
                    }
                }
            }
            for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
                Button button = ((AlertDialog) dialog).getButton(which);
                if (button != null && button.getVisibility() == android.view.View.VISIBLE) {
                    buttons.append(" [").append(button.getText()).append(']');
                }
            }
            // Gives "title | message |" followed by each custom and visible standard button in
            // brackets; other dialogs give only their title.
            return shadowOf((AlertDialog) dialog).getTitle() + " | " + shadowOf((AlertDialog) dialog).getMessage() + " |" + buttons;
        }
        return String.valueOf(shadowOf(dialog).getTitle());
    }
}
