package com.altarel.earn.extramoney.watchandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.core.scratch.ScratchCard;
import android.os.Looper;
import android.view.MotionEvent;

import backend.BackendServer;

import java.time.Duration;

import org.json.JSONArray;
import org.junit.Test;

/**
 * Tests the scratch card screen by registering a user, tapping the dashboard's scratch tile and
 * swiping a card with synthetic touch events. The server decides each card's amount and the number
 * of scratches per day, which the tests set through server.settings() and then check against the
 * user's record. A refused scratch is kept in errorMessage and only shown as a dialog when the
 * user tries again.
 */
public class ScratchTest extends AppTest {

    private ActivityScratch open(String name) throws Exception {
        signUp(name, "device-1");
        // The user is registered on "device-1", so launch reaches the dashboard without logging
        // in.
        ActivityMain main = launch(ActivityMain.class);
        main.binding.scratchLinear.performClick();
        return next(main, ActivityScratch.class);
    }

    /** Swipes a finger over the card row by row, then waits for the result dialog. */
    private static void scratch(ActivityScratch activity, ScratchCard card) throws Exception {
        // Runs pending main-thread work first so that start-up has finished before the card's size
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        int w = card.getWidth(), h = card.getHeight();
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The step is at least 1 so that a zero height cannot loop forever. For example, h=400
        // gives rows at 0, 50 and so on up to 400, and each row is swept from x=0 to x=w.
        for (int y = 0; y <= h; y += Math.max(1, h / 8)) {
            card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, y, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, w, y, 0));
        }
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, w, h, 0));
        waitFor(() -> activity.rewardDialog != null && activity.rewardDialog.isShowing());
    }

    @Test
    public void scratchingCardWinsServersAmount() throws Exception {
        server.settings().put("scratchAmounts", new JSONArray("[10, 20, 50]"));
        ActivityScratch activity = open("Ann");
        BackendServer.User user = server.findUser("ann@example.com");
        // The user's scratch field is comma-separated, and card 2 is checked against index 1 of
        // that list.
        int amount = Integer.parseInt(user.scratch.split(",")[1]), coins = user.coins;
        assertEquals(amount + " coins", activity.binding.rewardText2.getText().toString());

        scratch(activity, activity.binding.scratchCard2);
        assertEquals("You got " + amount + " coins!\n\nWould you like to scratch again?", activity.message.getText().toString());
        assertEquals(coins + amount, user.coins);
        assertEquals("Today Remaining Scratch: " + user.scratchesLeft, activity.binding.remainingText.getText().toString());

        activity.cancel_btn.performClick();
        // Two seconds of looper time let the screen reload after the dialog is cancelled, so it
        // shows the server's coin balance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(user.coins + "", activity.binding.coinsText.getText().toString());
    }

    @Test
    public void noScratchesLeftShowsCompletedDialogThatCloses() throws Exception {
        // With one scratch a day, the single scratch uses it up, and the next try shows the
        // completed dialog, whose OK closes the screen.
        server.settings().put("scratchesPerDay", 1);
        ActivityScratch activity = open("Ben");
        scratch(activity, activity.binding.scratchCard1);
        activity.actionButton.performClick();
        assertEquals("You've completed all of today's scratch! You can next scratch tomorrow!", dialogMessage());
        pressOk();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedScratchShowsServersMessageOnNextTry() throws Exception {
        ActivityScratch activity = open("Cid");
        BackendServer.User user = server.findUser("cid@example.com");
        // No diamonds on the server makes the scratch refused, and the coins must stay unchanged.
        user.diamonds = 0;
        int coins = user.coins;
        scratch(activity, activity.binding.scratchCard3);
        assertEquals("You don't have enough Diamond for Scratch!", activity.errorMessage);
        assertEquals(coins, user.coins);

        activity.actionButton.performClick();
        assertEquals("You don't have enough Diamond for Scratch!", dialogMessage());
    }
}
