/*
 * Tests the spin wheel, opened from the dashboard, against the server's spin rules. A spin costs
 * one diamond and one of the day's spins and adds the won item's coins. The server refuses when
 * spins or diamonds run out, a watched ad restores diamonds, and a failed request closes the
 * wheel.
 */
package com.altarel.earn.extramoney.watchandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class WheelTest extends AppTest {

    /** The wheel as the user opens it from the dashboard's spin tile. */
    private ActivityWheel wheel() throws Exception {
        signUp("Ann", "device-1");
        ActivityMain main = launch(ActivityMain.class);
        main.binding.spinLinear.performClick();
        return next(main, ActivityWheel.class);
    }


    @Test
    public void spinLandsOnServersItemAndShowsServersCoins() throws Exception {
        ActivityWheel wheel = wheel();
        // 10 is spinsPerDay, which the server sets on the user's first request of the day.
        assertEquals("Today Remaining Spin: 10", wheel.binding.spinsLabel.getText().toString());
        wheel.binding.spinButton.performClick();
        String result = dialogMessage(); // the looper's idling turns the wheel until it stops
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        BackendServer.User user = server.findUser("ann@example.com");
        assertEquals(9, user.spinsLeft);
        // Sign-up gives 5 diamonds; the spin took one of them and one of the 10 spins.
        assertEquals(4, user.diamonds);
        // signup coins are 0, so the coins are the won item's amount
        assertEquals("You got " + user.coins + " coins!", result);
        assertEquals("" + user.coins, wheel.binding.coinsText.getText().toString());
        assertEquals("4", wheel.binding.diamondsText.getText().toString());
        assertEquals("Today Remaining Spin: 9", wheel.binding.spinsLabel.getText().toString());
    }

    @Test
    public void noSpinsLeftShowsServersMessage() throws Exception {
        // Set before sign-up so the user's day starts with no spins; the server checks spins
        // before diamonds, so the 5 diamonds stay.
        server.settings().put("spinsPerDay", 0);
        ActivityWheel wheel = wheel();
        wheel.binding.spinButton.performClick();
        assertEquals("You've completed all of today's spin! You can next spin tomorrow!", dialogMessage());
        assertEquals(5, server.findUser("ann@example.com").diamonds);
    }

    @Test
    public void noDiamondOffersVideoThatAddsDiamonds() throws Exception {
        server.settings().put("signupDiamonds", 0);
        ActivityWheel wheel = wheel();
        wheel.binding.spinButton.performClick();
        // Only the server's refusal, which the dialog text begins with, is checked.
        assertTrue(dialogMessage().startsWith("You don't have enough Diamond for Spin!"));
        ShadowDialog.getLatestDialog().findViewById(R.id.watch).performClick();
        assertTrue(dialogMessage().endsWith("Enjoy the spin!!!"));
        // The watch button's claim adds the config's video_ad diamonds: 0 + 5.
        assertEquals(5, server.findUser("ann@example.com").diamonds);
        pressOk();
        assertEquals("5", wheel.binding.diamondsText.getText().toString());
    }

    @Test
    public void failedRequestShowsErrorAndCloses() throws Exception {
        ActivityWheel wheel = wheel();
        // Stopped after the wheel has opened, so only the spin request fails.
        server.stop();
        wheel.binding.spinButton.performClick();
        assertEquals(wheel.settings.errorMessage, dialogMessage());
        pressOk();
        assertTrue(wheel.isFinishing());
    }
}
