package com.altarel.earn.extramoney.watchandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import backend.BackendServer;

import java.net.HttpURLConnection;
import java.net.URL;

import app.core.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Tests the coin rewards: the daily bonus, the invite code and the rating reward. Each must pay
 * once and refuse a repeat with a message. dashboard() registers Ann on "device-1" and follows the
 * splash screen to the dashboard, and ann() reads her record back from the server after each
 * claim. Pausing and resuming a controller stands in for leaving to another screen and coming
 * back, which is when the screens reload or claim.
 */
public class RewardsTest extends AppTest {

    /** Ann signed up on this device, and the dashboard that the start opens for her. */
    private ActivityController<ActivityMain> dashboard() throws Exception {
        signUp("Ann", "device-1");
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(ActivityMain.class, shadowOf(splash).getNextStartedActivity()).setup();
    }



    private BackendServer.User ann() {
        return server.findUser("ann@example.com");
    }

    @Test
    public void dailyBonusIsPaidOnceADay() throws Exception {
        ActivityController<ActivityMain> controller = dashboard();
        ActivityMain main = controller.get();
        main.binding.dailyLinear.performClick();
        ActivityDaily daily = next(main, ActivityDaily.class);
        // The 50 shown here and credited below comes from the server's default settings, since
        // this test sets none.
        assertEquals("Today's Bonus\n50 Coins", daily.binding.bonus.getText().toString());
        daily.binding.claim.performClick();
        assertEquals("You got 50 Coins as today's bonus!", dialogMessage());
        assertEquals(50, ann().coins);
        pressOk();
        assertTrue(daily.isFinishing());
        // The dashboard shows the new balance only after it is resumed.
        controller.pause().resume();
        assertEquals("50", main.binding.coinText.getText().toString());

        main.binding.dailyLinear.performClick();
        ActivityDaily again = next(main, ActivityDaily.class);
        again.binding.claim.performClick();
        // A second claim on the same day is refused by the server. The screen closes after OK just
        // as it does on success.
        assertEquals("You've already claimed today's bonus! Come back tomorrow!", dialogMessage());
        assertEquals(50, ann().coins);
        pressOk();
        assertTrue(again.isFinishing());
    }

    @Test
    public void signUpWithShownCodeCreditsInviter() throws Exception {
        ActivityMain main = dashboard().get();
        // The share link is filled in asynchronously after start-up, so the test waits until it is
        // non-empty before opening the invite screen.
        waitFor(() -> !AppConfig.getInstance().shareLink.isEmpty());
        main.binding.inviteLinear.performClick();
        ActivityInvite invite = next(main, ActivityInvite.class);
        String code = invite.binding.referellCode.getText().toString();
        // The invite code shown is simply Ann's user id on the server.
        assertEquals(ann().id, code);

        invite.binding.tap.performClick();
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The invite button starts a chooser. The share intent it wraps carries the text, which
        // must contain both the code and the share link.
        invite.binding.invite.performClick();
        Intent shared = shadowOf(invite).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(code) && text.contains(AppConfig.getInstance().shareLink));

        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "api/register").openConnection();
        connection.setDoOutput(true);
        // Registers Bob directly with Ann's code, as another device's sign-up would.
        connection.getOutputStream().write(("name=Bob&email=bob@example.com&password=secret&number=1&packageName=p&deviceId=device-2&referell=" + code).getBytes("UTF-8"));
        assertEquals(200, connection.getResponseCode());
        // With no other reward claimed in this test, the expected 200 is the credit the server
        // gives the inviter.
        assertEquals(200, ann().coins);
    }

    @Test
    public void rateRewardIsPaidOnce() throws Exception {
        ActivityMain main = dashboard().get();
        main.binding.rateLinear.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<ActivityRate> controller = Robolectric.buildActivity(ActivityRate.class, intent).setup();
        ActivityRate rate = controller.get();
        rate.binding.rateButton.performClick();
        // The rate button opens the store page for the app's own package.
        assertEquals("market://details?id=" + rate.getPackageName(), shadowOf(rate).getNextStartedActivity().getDataString());
        // The reward is claimed on coming back from the store, which the pause and resume stand
        // for, not on the button press itself.
        controller.pause().resume();
        assertEquals("You got 100 Coins for rating us!", dialogMessage());
        assertEquals(100, ann().coins);
        pressOk();
        assertTrue(rate.isFinishing());

        // A second rate screen built from the same intent gets the server's refusal, and the
        // balance stays at 100.
        ActivityController<ActivityRate> second = Robolectric.buildActivity(ActivityRate.class, intent).setup();
        second.get().binding.rateButton.performClick();
        second.pause().resume();
        assertEquals("You've already got the reward for rating!", dialogMessage());
        assertEquals(100, ann().coins);
    }
}
