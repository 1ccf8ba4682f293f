/*
 * Checks where the start screen, ActivitySplash, leads against AppTest's server: to the dashboard
 * with the server's values for a signed-up device, to login otherwise, to an update-only dialog
 * for a forced newer version, or to an error dialog that closes the splash when the server, the
 * start data, anonymous sign-in or the network fail. Each test changes the settings or the device
 * state before it builds the splash.
 */
package com.altarel.earn.extramoney.watchandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.core.application.MyApplication;
import android.net.ConnectivityManager;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.core.AppConfig;

import com.google.firebase.auth.FirebaseAuth;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class StartTest extends AppTest {

    @Test
    public void knownDeviceReachesDashboardWithServerValues() throws Exception {
        // Signing up first is the only difference from unknownDeviceReachesLogin: the server's
        // device login finds a user for this device only after registration.
        signUp("Ann", "device-1");
        launch(ActivityMain.class);
        assertEquals("Ann", MyApplication.getName());
        assertEquals(server.findUser("ann@example.com").diamonds, MyApplication.getDiamonds());
        AppConfig config = AppConfig.getInstance();
        // A new user's first request of the day resets spinsLeft to spinsPerDay, and the login
        // answer sends it as rspin, so the two match.
        assertEquals(server.settings().getInt("spinsPerDay"), config.remainingSpins);
        assertEquals(server.settings().getJSONObject("config").getInt("daily"), config.dailyCoins);
        assertEquals(10, config.spinValues.size());
        // BackendServer.start writes data.json with the server's address, which ends in a slash,
        // and the app's base URL adds api/ to it.
        assertEquals(server.url() + "api/", config.baseUrl);
    }

    @Test
    public void unknownDeviceReachesLogin() throws Exception {
        launch(ActivityLogin.class);
    }

    @Test
    public void forcedNewerVersionOffersOnlyUpdate() throws Exception {
        // withVersion adds versionName and forcefully even to the refusal for an unknown device,
        // so no sign-up is needed here.
        server.settings().put("versionName", "1.1").put("forcefully", true);
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // The dialog comes only after the server answers, so the test waits for it.
        waitFor(() -> splash.updateDialog != null && splash.updateDialog.isShowing());
        assertEquals(View.GONE, splash.cancel.getVisibility());
        assertEquals("Update", splash.signup.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void olderServerVersionGoesOn() throws Exception {
        server.settings().put("versionName", "0.9.9").put("forcefully", true);
        launch(ActivityLogin.class);
    }

    @Test
    public void failedRequestShowsErrorThatClosesSplash() throws Exception {
        server.stop();
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        assertEquals(AppConfig.getInstance().errorMessage, dialogMessage());
        pressOk();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void missingOrBrokenStartDataShowsError() throws Exception {
        String error = AppConfig.getInstance().errorMessage;
        server.settings().put("versionName", "1.1 beta");
        Robolectric.buildActivity(ActivitySplash.class).setup();
        assertEquals(error, dialogMessage());
        pressOk();
        // Overwriting the data.json that BackendServer.start wrote with an empty object drops the
        // server address the app reads from it.
        File config = new File(System.getProperty("firebase.storage.dir"), "data.json");
        Files.write(config.toPath(), "{}".getBytes());
        Robolectric.buildActivity(ActivitySplash.class).setup();
        assertEquals(error, dialogMessage());
        pressOk();
        config.delete();
        Robolectric.buildActivity(ActivitySplash.class).setup();
        assertEquals(error, dialogMessage());
        pressOk();
        // Clearing FirebaseAuth's cached static instance lets the next splash get a new one, so
        // the property set below can take effect.
        Field auth = FirebaseAuth.class.getDeclaredField("instance");
        auth.setAccessible(true);
        auth.set(null, null);
        System.setProperty("firebase.auth.anonymous", "disabled");
        try {
            Robolectric.buildActivity(ActivitySplash.class).setup();
            assertEquals(error, dialogMessage());
        } finally {
            // System properties are shared by the whole test run, so this is cleared even when the
            // assertion fails.
            System.clearProperty("firebase.auth.anonymous");
        }
    }

    @Test
    public void noConnectionShowsDialogWhoseOkClosesApp() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main looper before the finishing check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }
}
