package com.altarel.earn.extramoney.watchandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.core.application.MyApplication;

import app.core.AppConfig;
import backend.BackendServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Covers the form on ActivityLogin, which is used for both sign-up and log-in. Each test registers
 * any existing user under "device-0", so the test device "device-1" has no account and launch
 * lands on the login screen. The tests check that sign-up credits the referrer and stores the
 * user, that a mismatched confirmation never reaches the server, and that a wrong log-in shows the
 * server's message and goes nowhere.
 */
public class LoginTest extends AppTest {

    /**
     * Fills every sign-up field and then presses the button, so calling fill also submits the
     * form.
     */
    private static void fill(ActivityLogin login, String confirm, String referral) {
        login.binding.name.setText("Bob");
        login.binding.email.setText("bob@example.com");
        login.binding.password.setText("pass1");
        login.binding.confirmPassword.setText(confirm);
        login.binding.number.setText("5550123");
        login.binding.referell.setText(referral);
        login.binding.signup.performClick();
    }


    @Test
    public void signUpOpensDashboardAndNextStartLogsInBySavedEmailAndPassword() throws Exception {
        signUp("Ann", "device-0");
        BackendServer.User ann = server.findUser("ann@example.com");
        int coins = ann.coins;
        ActivityLogin login = launch(ActivityLogin.class);
        // Ann's id is used as the referral code. Ann's coins should then rise by the config's
        // invite amount.
        fill(login, "pass1", ann.id);
        // The dialog shown after the form has its own signup button, which continues to the splash
        // screen and then the dashboard.
        ShadowDialog.getLatestDialog().findViewById(R.id.signup).performClick();
        next(next(login, ActivitySplash.class), ActivityMain.class);

        BackendServer.User bob = server.findUser("bob@example.com");
        assertEquals(bob.id, MyApplication.getSavedUserId());
        assertEquals("Bob", MyApplication.getName());
        assertEquals(coins + server.settings().getJSONObject("config").getInt("invite"), ann.coins);
        assertEquals(server.settings().getJSONObject("config").getInt("invite"), AppConfig.getInstance().inviteCoins);
        assertEquals(bob.spinsLeft, AppConfig.getInstance().remainingSpins);

        // A new device id and a cleared config mean the start can only log in with the email and
        // password saved on the device.
        setDevice("device-2");
        AppConfig.instance = null;
        launch(ActivityMain.class);
        assertEquals("bob@example.com", MyApplication.getEmail());
    }

    @Test
    public void mismatchedConfirmPasswordSendsNothing() throws Exception {
        ActivityLogin login = launch(ActivityLogin.class);
        fill(login, "pass2", "");
        assertEquals("Password and confirm password do not match!", dialogMessage());
        assertNull(server.findUser("bob@example.com"));
    }

    @Test
    public void wrongLoginPasswordShowsServerMessage() throws Exception {
        signUp("Ann", "device-0");
        ActivityLogin login = launch(ActivityLogin.class);
        // "already" switches the form to log-in mode, and the same signup button then submits the
        // log-in.
        login.binding.already.performClick();
        login.binding.email.setText("ann@example.com");
        login.binding.password.setText("wrong");
        login.binding.signup.performClick();
        assertEquals("Wrong email or password!", dialogMessage());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
