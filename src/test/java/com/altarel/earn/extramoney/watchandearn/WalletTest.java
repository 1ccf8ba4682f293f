/*
 * Tests redeeming coins from the wallet, which opens from the dashboard menu. The chosen option's
 * cost comes off the server balance and the request is kept. A balance below the cost gets the
 * server's refusal, and a blank entry is rejected before any request.
 */
package com.altarel.earn.extramoney.watchandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import backend.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

public class WalletTest extends AppTest {

    /**
     * Kept so a test can pause and resume the wallet and see its balance refreshed.
     */
    private ActivityController<ActivityWallet> wallet;

    /** The wallet that the dashboard's menu item opens for Ann, who signed up with these coins. */
    private ActivityWallet openWallet(int coins) throws Exception {
        // Set before signUp because the server reads signupCoins when it registers the user.
        server.settings().put("signupCoins", coins);
        signUp("Ann", "device-1");
        ActivityMain main = launch(ActivityMain.class);
        main.onOptionsItemSelected(new RoboMenuItem(R.id.wallet));
        wallet = Robolectric.buildActivity(ActivityWallet.class, shadowOf(main).getNextStartedActivity()).setup();
        return wallet.get();
    }

    /** Chooses the option at row and returns the detail screen it opens. */
    private static ActivityWDetail choose(ActivityWallet wallet, int row) throws Exception {
        wallet.binding.list.getChildAt(row).performClick();
        return next(wallet, ActivityWDetail.class);
    }


    private BackendServer.User ann() {
        return server.findUser("ann@example.com");
    }

    @Test
    public void redeemTakesOptionsCost() throws Exception {
        ActivityWallet wallet = openWallet(2500);
        assertEquals("Your Coins: 2500", wallet.binding.coins.getText().toString());
        assertEquals(6, wallet.binding.list.getChildCount());
        assertEquals("PayPal $2 for 2000 Coins", ((TextView) wallet.binding.list.getChildAt(4)).getText().toString());

        ActivityWDetail detail = choose(wallet, 4);
        assertEquals("Redeem $2 by PayPal for 2000 Coins", detail.binding.detail.getText().toString());
        detail.binding.number.setText("ann@example.com");
        detail.binding.redeem.performClick();
        assertEquals("Your request to redeem $2 has been received!", dialogMessage());
        // The server takes coin[4] from the balance: 2500 - 2000 = 500.
        assertEquals(500, ann().coins);
        // The kept request is type:number:amount, with the amount from the paypal list at the same
        // index.
        assertEquals("paypal:ann@example.com:2", ann().redeems.get(0));
        pressOk();
        assertTrue(detail.isFinishing());
        // The pause and resume make the wallet show the new balance, 500.
        this.wallet.pause().resume();
        assertEquals("Your Coins: 500", wallet.binding.coins.getText().toString());
    }

    @Test
    public void tooFewCoinsShowsServersRefusal() throws Exception {
        ActivityWDetail detail = choose(openWallet(1500), 1);
        detail.binding.number.setText("5550100");
        detail.binding.redeem.performClick();
        // The server compares the cost of row 1, 2000, with the 1500 balance and puts that cost
        // into its refusal.
        assertEquals("You don't have enough coins! You need 2000 coins.", dialogMessage());
        assertEquals(1500, ann().coins);
        assertTrue(ann().redeems.isEmpty());
    }

    @Test
    public void emptyEntrySendsNothing() throws Exception {
        ActivityWDetail detail = choose(openWallet(2500), 0);
        // The entry is only spaces, so the app sets an error on the field and shows no dialog; the
        // unchanged balance and empty redeems show that no request reached the server.
        detail.binding.number.setText("  ");
        detail.binding.redeem.performClick();
        assertNotNull(detail.binding.number.getError());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(2500, ann().coins);
        assertTrue(ann().redeems.isEmpty());
    }
}
