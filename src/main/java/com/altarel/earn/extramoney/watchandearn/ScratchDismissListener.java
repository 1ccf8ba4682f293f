/*
 * Dismiss listener for the scratch screen's reward dialog. It closes the dialog and plays the coin
 * animation for a win card. For every index, it then puts the screen back to idle.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.core.application.MyApplication;
import android.view.View;

class ScratchDismissListener implements View.OnClickListener {

    final ActivityScratch activity;
    final int index;

    ScratchDismissListener(ActivityScratch activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (activity.rewardDialog != null && activity.rewardDialog.isShowing()) {
            activity.rewardDialog.dismiss();
        }

        // Assumes the coin balance already includes the win. For example, coins 150 and
        // pendingCoin 50 animate 100 to 150.
        if (index == 0) {
            // win card
            activity.animateCounter(MyApplication.getCoins() - activity.pendingCoin, MyApplication.getCoins(), activity.binding.coinsText);
        }

        // Runs for every index, so any dismissal shows the start button and hides the ad container
        // and ad button.
        activity.binding.startButton.setVisibility(View.VISIBLE);
        activity.binding.adContainer.setVisibility(View.GONE);
        activity.hideAdButton(true);
    }
}
