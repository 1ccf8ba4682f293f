/*
 * Base for Robolectric tests that drive the app's screens against a BackendServer started fresh
 * for each test. Before each test it starts the server, clears the AppConfig singleton so no
 * config carries over from an earlier test, and sets the device's ANDROID_ID to "device-1". After
 * each test it stops the server. The helpers cover the app's asynchronous patterns. waitFor pumps
 * the main looper until a condition holds, next and launch follow activity starts, signUp posts
 * directly to the server's register endpoint, and dialogMessage and pressOk read and close the
 * info dialog.
 */
package com.altarel.earn.extramoney.watchandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.core.AppConfig;
import backend.BackendServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app as its manifest starts it, against the backend replacement on a loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Each test gets a new server, so users and settings made in one test are not seen by the
     * next.
     */
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        // With the instance cleared, the next app start builds its config anew from this server.
        AppConfig.instance = null;
        // Tests that sign up with "device-1" reach the dashboard straight from the splash screen.
        // Tests that use another id land on the login screen instead.
        setDevice("device-1");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static void setDevice(String deviceId) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, deviceId);
    }

    /** Runs the main looper until the condition holds, for requests answered on other threads. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Gives the condition 10 seconds. fail throws an AssertionError, which ends the loop.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            // Runs tasks posted to the main thread, such as callbacks from requests answered on
            // other threads. The short sleep gives those threads time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** Starts the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // Waits with peek, then consumes the intent with get, so a later call to next sees only
        // the start after this one.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!intent.getComponent().getClassName().equals(type.getName())) {
            fail("started " + intent.getComponent().getClassName());
        }
        // Builds the activity from the same intent, so any extras the app put in reach the new
        // screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the app at its launcher activity and returns the screen it goes on to. */
    protected static <T extends Activity> T launch(Class<T> type) throws Exception {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        return next(splash, type);
    }

    /** Registers a user on the server as the sign-up form does (password "secret"); returns its email. */
    protected String signUp(String name, String deviceId) throws Exception {
        String email = name.toLowerCase() + "@example.com";
        // The form is not URL-encoded, so names and ids must not contain '&' or '='. The referral
        // field is sent as the literal text NULL.
        String form = "name=" + name + "&email=" + email + "&password=secret&number=5550100&packageName="
                + RuntimeEnvironment.getApplication().getPackageName() + "&referell=NULL&deviceId=" + deviceId;
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "api/register").openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes("UTF-8"));
        // Fails the test at once if the server refuses the registration.
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
        return email;
    }

    /** The message of the info dialog shown last (the loading spinner has none), or fails when none shows. */
    protected static String dialogMessage() throws Exception {
        // Also requires the message view, which skips the loading spinner dialog because that
        // dialog has no message view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString();
    }

    /** Presses OK on the dialog shown last. */
    protected static void pressOk() {
        // Does not wait, so call it only after dialogMessage has seen the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
    }
}
