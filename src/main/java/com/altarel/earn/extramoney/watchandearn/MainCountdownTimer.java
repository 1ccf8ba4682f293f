/*
 * Decides, each time a main-screen countdown ends, how to get a rewarded video on screen. It tries
 * the activity's rewarded ad first, then the Unity placement, then the StartApp ad once more than
 * four attempts have been made. Each finish adds one to activity.retryCount. When nothing is
 * shown, it either restarts the countdown or gives up with a message.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.os.CountDownTimer;

import com.unity3d.ads.UnityAds;

class MainCountdownTimer extends CountDownTimer {

    final ActivityMain activity;

    MainCountdownTimer(ActivityMain activity, long millisInFuture, long interval) {
        super(millisInFuture, interval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.retryCount++;

        if (activity.tryShowRewardedAd()) {
            return;
        }

        if (UnityAds.isReady("rewardedVideo")) {
            activity.loadAds();
            try {
                activity.loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // loadAds runs both before and after the Unity video, so the other sources keep
            // loading while it plays.
            UnityAds.show(activity, "rewardedVideo");
            activity.loadAds();
        } else {
            if (activity.retryCount > 4 && activity.startAppAd.isReady()) {
                activity.loadAds();
                try {
                    activity.loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.startAppAd.showAd();
            } else {
                // For example, when retryCount reaches 8 with no source ready, the loading dialog
                // closes and a no-video message appears instead of a new countdown.
                if (activity.retryCount > 7) {
                    try {
                        activity.loadingDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    activity.loadAds();
                    activity.settings.showInfoDialog(activity, "Sorry!", "No video available. Please try again!", "OK", new MainNoVideoNoopCallback(this));
                } else {
                    activity.startTimer();
                }
            }
        }
    }

}
