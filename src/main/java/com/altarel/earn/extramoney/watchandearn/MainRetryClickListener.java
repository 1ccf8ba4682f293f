/*
 * Handles the retry button of the main screen's reward dialog. For index 1 it first tries to show
 * a rewarded video right away. When none is ready, it shows the loading dialog and starts a
 * countdown so the video can be tried again later. With no network it shows a connection error
 * instead.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.view.View;

class MainRetryClickListener implements View.OnClickListener {

    final ActivityMain activity;
    final int index;

    MainRetryClickListener(ActivityMain activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (activity.rewardDialog != null && activity.rewardDialog.isShowing()) {
            activity.rewardDialog.dismiss();
        }

        if (index == 1) {
            try {
                if (activity.settings.isNetworkAvailable(activity)) {
                    if (!activity.tryShowRewardedAd()) {
                        activity.loadingDialog.show();
                        // Reset before the countdown starts, so the retry limits checked in
                        // MainCountdownTimer count from zero again.
                        activity.retryCount = 0;
                        activity.startTimer();
                    }
                } else {
                    activity.settings.showInfoDialog(activity, "Error!", "Please check your internet connection!", "OK", new MainRetryCancelCallback(this));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
