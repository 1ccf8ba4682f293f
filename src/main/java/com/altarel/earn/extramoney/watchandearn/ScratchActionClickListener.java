/*
 * Action-button listener for the scratch screen's reward dialog. It closes the dialog, then for a
 * win card (index 0) animates the coin count and starts a new scratch. For an ad (index 1) it asks
 * the activity to check for an ad and show it.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.core.application.MyApplication;
import android.view.View;

class ScratchActionClickListener implements View.OnClickListener {

    final ActivityScratch activity;
    final int index;

    ScratchActionClickListener(ActivityScratch activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (activity.rewardDialog != null && activity.rewardDialog.isShowing()) {
            activity.rewardDialog.dismiss();
        }

        // Assumes the coin balance already includes the win, so the animation starts pendingCoin
        // below it.
        if (index == 0) {
            // win card
            activity.animateCounter(MyApplication.getCoins() - activity.pendingCoin, MyApplication.getCoins(), activity.binding.coinsText);
            activity.startScratch();
        } else if (index == 1) {
            // ad
            activity.checkAndShowAd();
        }
    }
}
