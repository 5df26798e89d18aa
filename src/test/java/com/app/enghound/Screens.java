/*
 * Holds the helpers the Robolectric screen tests share, all built around one loop: waitUntil
 * advances the main looper's clock in 50 ms steps, with a short real sleep, until a condition
 * holds. next pairs that loop with Robolectric's record of started intents to build whatever
 * activity the app opened. startToLogin and startLoggedIn chain through StartActivity and
 * LoginActivity to the main screen. serve must run first so the server answers at
 * Common.Url_Server's port with its initial data.
 */
package com.app.enghound;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.enghound.constans.Common;
import com.app.enghound.ui.LoginActivity;
import com.app.enghound.ui.MainActivity;
import com.app.enghound.ui.StartActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app's screens in tests: the server stand-in on loopback, waits on the main looper
 * for its answers, and follows the screens the app opens.
 */
public final class Screens {
    /** The account the server stand-in's data file holds. */
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";

    private Screens() {
    }

    /** Starts the server stand-in once and gives it back its seeded state. */
    public static void serve() {
        StubServer.start(URI.create(Common.Url_Server).getPort());
        StubServer.reset();
    }

    /** Idles the main looper (its clock included) until done holds, for at most ten seconds. */
    public static void waitUntil(BooleanSupplier done) {
        // The ten-second limit is wall time, not looper time, so a condition that never holds
        // fails the test instead of looping forever.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Advancing the looper clock fires delayed posts, and the real sleep gives other
            // threads time to post their results.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs whatever the satisfying step posted, so views have settled when the
        // caller reads them.
        shadowOf(getMainLooper()).idle();
    }

    /** Waits for the next screen the app starts, checks its class and brings it up. */
    public static <T extends Activity> T next(Class<T> expected) {
        // The one-slot array lets the lambda keep the intent it polls. getNextStartedActivity
        // removes the intent it returns, so the first non-null result must be saved.
        final Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /** Types text into the view with that id. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The text of the view with that id under root, or "" while there is none. */
    public static String text(View root, int id) {
        // A null root or a missing view both give the empty string, so callers can poll with
        // waitUntil before a view exists.
        View view = root == null ? null : root.findViewById(id);
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The screen comes back to the front, as when a screen it opened closes. */
    public static void backTo(Activity screen) {
        // Runs pause, stop, restart, start and resume in that order, so onRestart and onResume
        // logic runs again as on a real return.
        Instrumentation instrumentation = new Instrumentation();
        instrumentation.callActivityOnPause(screen);
        instrumentation.callActivityOnStop(screen);
        instrumentation.callActivityOnRestart(screen);
        instrumentation.callActivityOnStart(screen);
        instrumentation.callActivityOnResume(screen);
    }

    /** A call the user makes outside these screens, straight to the server with the login's token. */
    public static void call(String path) throws IOException {
        // Appends the token after ? or &, depending on whether path already has a query; for
        // example a?b=1 becomes a?b=1&token= followed by the token.
        String url = Common.Url_Server + path + (path.contains("?") ? "&" : "?") + "token=" + Common.user_token;
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
    }

    /** From the app's start (intro already seen), logs in with phone and password on the login screen. */
    public static LoginActivity startToLogin() {
        // commit writes synchronously, so the flag is in place before StartActivity reads its
        // preferences; with it set, next expects the login screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).edit()
                .putBoolean("is_first_launch", true).commit();
        Robolectric.buildActivity(StartActivity.class).setup();
        return next(LoginActivity.class);
    }

    /** The main screen, reached from the app's start by logging in with the seeded account. */
    public static MainActivity startLoggedIn() {
        LoginActivity login = startToLogin();
        type(login, R.id.writenumber_login_button, PHONE);
        type(login, R.id.writepassword_login_edittext, PASSWORD);
        // next then waits for the login reply and the MainActivity intent it leads to.
        login.findViewById(R.id.mLogin_button).performClick();
        MainActivity main = next(MainActivity.class);
        assertNotNull(main);
        return main;
    }
}
