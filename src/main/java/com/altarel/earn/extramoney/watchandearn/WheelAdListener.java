/*
 * Rewarded video listener for ActivityWheel that acts on two events only: a reward calls
 * wheel.finishVideoWatch, and a close calls wheel.loadAds. The other callbacks are left empty.
 */
package com.altarel.earn.extramoney.watchandearn;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Rewarded video listener for the wheel screen: the reward claims the diamonds, the close loads
 * the next ad.
 */
class WheelAdListener implements RewardedVideoAdListener
{
    final ActivityWheel wheel;

    WheelAdListener(ActivityWheel wheel)
    {
        this.wheel = wheel;
    }

    @Override
    public void onRewarded(RewardItem rewardItem)
    {
        wheel.finishVideoWatch();
    }

    @Override
    public void onRewardedVideoAdClosed()
    {
        // Loading on close readies the next ad for the following watch.
        wheel.loadAds();
    }

    @Override
    public void onRewardedVideoAdLoaded()
    {
    }

    @Override
    public void onRewardedVideoAdOpened()
    {
    }

    @Override
    public void onRewardedVideoStarted()
    {
    }

    @Override
    public void onRewardedVideoAdLeftApplication()
    {
    }

    /**
     * A failed load is not retried from this listener.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode)
    {
    }

    @Override
    public void onRewardedVideoCompleted()
    {
    }
}
