/*
 * Connects a rewarded video ad's events to the scratch activity. A granted reward calls
 * finishVideoWatch. Closing the ad loads new ads, shows the start button, and hides the ad
 * container and ad button. All other events are ignored.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.view.View;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class ScratchRewardListener implements RewardedVideoAdListener {
    /**
     * The activity in scope.
     */
    final ActivityScratch scratchActivity;

    /**
     * Creates a new listener instance.
     */
    ScratchRewardListener(ActivityScratch scratchActivity) {
        this.scratchActivity = scratchActivity;
    }

    @Override
    public void onRewarded(RewardItem reward) {
        scratchActivity.finishVideoWatch();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // loadAds runs before and outside the try, so new ads are requested even if a view update
        // below throws.
        scratchActivity.loadAds();
        try {
            scratchActivity.binding.startButton.setVisibility(View.VISIBLE);
            scratchActivity.binding.adContainer.setVisibility(View.GONE);
            scratchActivity.hideAdButton(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Load failures and the remaining events below leave the activity unchanged.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // Do nothing...
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Do nothing...
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Do nothing...
    }

    @Override
    public void onRewardedVideoAdOpened() {
        // Do nothing...
    }

    @Override
    public void onRewardedVideoStarted() {
        // Do nothing...
    }

    @Override
    public void onRewardedVideoCompleted() {
        // Do nothing...
    }
}
