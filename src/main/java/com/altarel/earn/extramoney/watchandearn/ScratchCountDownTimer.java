package com.altarel.earn.extramoney.watchandearn;

import android.os.CountDownTimer;

import com.unity3d.ads.UnityAds;

/**
 * Drives retries for showing a rewarded ad on the scratch screen. Each finish raises retryCount
 * and tries the ad sources in a fixed order.
 */
class ScratchCountDownTimer extends CountDownTimer {
    /**
     * The scratch in scope.
     */
    final ActivityScratch scratchActivity;

    /**
     * Creates a new timer instance.
     *
     * @param activity The scratch in scope.
     * @param millisInFuture the number of millis not yet elapsed in future.
     * @param countDownInterval the interval in millis to offset for each count.
     */
    ScratchCountDownTimer(ActivityScratch activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.scratchActivity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Do nothing...
    }

    /**
     * Order: first the activity's own rewarded ad, then the Unity "rewardedVideo" placement, then
     * startAppAd only from the 5th finish on (retryCount > 4). From the 8th finish on (retryCount
     * > 7), with nothing ready, an error dialog is shown; otherwise the timer is restarted.
     */
    @Override
    public void onFinish() {
        // Incremented before any check, so the first finish sees 1. This class never resets it.
        scratchActivity.retryCount++;
        // Show any rewarded ads if ready
        if (!scratchActivity.showRewardedAd()) {
            if (UnityAds.isReady("rewardedVideo")) {
                // Cancel timer
                scratchActivity.cancelTimer();
                // Dismiss loading dialog
                try {
                    // A failing dismiss is only logged, so the ad is still shown.
                    scratchActivity.loader.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Show ad and load new ads
                UnityAds.show(scratchActivity, "rewardedVideo");
                scratchActivity.loadAds();
            } else if ((scratchActivity.retryCount > 4) && scratchActivity.startAppAd.isReady()) {
                // Cancel timer
                scratchActivity.cancelTimer();
                // Dismiss loading dialog
                try {
                    scratchActivity.loader.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Show ad
                scratchActivity.startAppAd.showAd();
            } else {
                // Keep retrying or show error if maximum retry attempts reached
                if (scratchActivity.retryCount > 7) {
                    try {
                        scratchActivity.loader.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reload ads and show error dialog
                    scratchActivity.loadAds();
                    scratchActivity.app.showInfoDialog(scratchActivity, "Sorry!", "No video available. Please try again!", "OK", new ScratchDialogCallback(this));
                } else {
                    // Retry later
                    scratchActivity.startTimer();
                }
            }
        }
    }
}
