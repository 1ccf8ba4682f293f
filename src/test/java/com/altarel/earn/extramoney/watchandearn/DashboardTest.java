package com.altarel.earn.extramoney.watchandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.core.application.MyApplication;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Checks the dashboard ActivityMain: the values it shows, the screens its tiles, menu and drawer
 * open, the exit prompt, and the rewarded-video diamond claim. dashboard() sets the sign-up
 * rewards in the server's settings, registers Ann on the test's device id, follows the splash
 * screen to ActivityMain and returns the controller, so tests can pause and resume the screen as
 * if another screen covered it. started() consumes the next started intent and names its target,
 * so each assertion sees only the start caused by the click just before it.
 */
public class DashboardTest extends AppTest {

    /** The dashboard that the splash screen opens for a user the server knows by this device. */
    private ActivityController<ActivityMain> dashboard(int diamonds) throws Exception {
        // Ann starts with 30 coins and the given number of diamonds, which the first test reads
        // back as "30" and "7".
        server.settings().put("signupCoins", 30).put("signupDiamonds", diamonds);
        signUp("Ann", "device-1");
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        // The splash screen must choose the dashboard rather than login, which holds only because
        // Ann was registered with this test's device id.
        assertEquals(ActivityMain.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ActivityMain.class, intent).setup();
    }

    private static String started(ActivityMain main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Implicit intents such as a store link have no component, so their data string is
        // returned instead.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }


    @Test
    public void showsKnownUsersValuesAndBanner() throws Exception {
        ActivityMain main = dashboard(7).get();
        JSONObject config = server.settings().getJSONObject("config");
        assertEquals("Ann", main.binding.nameText.getText().toString());
        assertEquals("5550100", main.binding.numberText.getText().toString());
        assertEquals("30", main.binding.coinText.getText().toString());
        assertEquals("7", main.binding.diamondText.getText().toString());
        // The three tile values come from the "config" object in the server's settings, not from
        // constants in the app.
        assertEquals("" + config.getInt("daily"), main.binding.dailyValue.getText().toString());
        assertEquals("" + config.getInt("video_status"), main.binding.videoValue.getText().toString());
        assertEquals("" + config.getInt("invite"), main.binding.inviteValue.getText().toString());
        assertEquals("Ann", ((TextView) main.findViewById(R.id.fullname)).getText().toString());
        main.binding.banner.performClick();
        // The banner opens a store details link rather than an activity, so started returns the
        // link.
        assertEquals("market://details?id=com.example.first", started(main));
    }

    @Test
    public void tilesMenuAndDrawerOpenTheirScreens() throws Exception {
        ActivityMain main = dashboard(7).get();
        main.binding.spinLinear.performClick();
        assertEquals(ActivityWheel.class.getName(), started(main));
        main.binding.scratchLinear.performClick();
        assertEquals(ActivityScratch.class.getName(), started(main));
        main.onOptionsItemSelected(new RoboMenuItem(R.id.wallet));
        assertEquals(ActivityWallet.class.getName(), started(main));
        main.findViewById(R.id.linear5).performClick();
        assertEquals(ActivityDelete.class.getName(), started(main));
    }

    @Test
    public void backOffersRatingAndExitCloses() throws Exception {
        ActivityMain main = dashboard(7).get();
        // Back does not close the dashboard directly. It shows a "Rate this app" dialog whose
        // neutral button exits, and the looper is idled so the finish runs.
        main.onBackPressed();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate this app", shadowOf(prompt).getTitle().toString());
        prompt.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void watchingAdAddsServersDiamondsOnce() throws Exception {
        // Diamonds start at 0, so the 5 counted below is only what the server grants for the ad.
        ActivityController<ActivityMain> controller = dashboard(0);
        ActivityMain main = controller.get();
        main.binding.scratchLinear.performClick();
        main.watchLayout.performClick();
        assertEquals("You got 5 Diamonds for watching video ads!", dialogMessage());
        pressOk();
        // An ad closed before its reward claims nothing.
        main.rewardedAdListener.onRewardedVideoAdOpened();
        main.rewardedAdListener.onRewardedVideoAdClosed();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, server.findUser("ann@example.com").diamonds);
        // The real ad is a screen of its own: the dashboard shows the balance when it comes back.
        controller.pause().resume();
        assertEquals("5", main.binding.diamondText.getText().toString());
    }

    @Test
    public void refusedClaimShowsServersMessage() throws Exception {
        ActivityMain main = dashboard(0).get();
        // Points the app at a user id the server does not know, so the claim is refused, the
        // server's message is shown, and Ann keeps 0 diamonds.
        MyApplication.setUserId("unknown");
        main.binding.scratchLinear.performClick();
        main.watchLayout.performClick();
        assertEquals("User not found!", dialogMessage());
        assertEquals(0, server.findUser("ann@example.com").diamonds);
    }

    @Test
    public void noVideoGivesUpAfterLastTry() throws Exception {
        ActivityMain main = dashboard(0).get();
        main.binding.scratchLinear.performClick();
        // Fresh ad objects have nothing loaded, so no video becomes available. Nine seconds of
        // main-looper time run through the app's retries until it gives up with the message.
        main.rewardedVideoAd = new RewardedVideoAd();
        main.startAppAd = new StartAppAd(main);
        main.watchLayout.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals("No video available. Please try again!", dialogMessage());
        assertEquals(0, server.findUser("ann@example.com").diamonds);
    }
}
