/*
 * Handles rewarded video ad events for ActivityMain but reacts to only two of them. When a reward
 * is earned it refreshes the balance. When the ad is closed it calls loadAds on the activity.
 * Every other event has an empty body.
 */
package com.altarel.earn.extramoney.watchandearn;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class MainRewardedVideoListener implements RewardedVideoAdListener
{
    final ActivityMain main;

    MainRewardedVideoListener(ActivityMain main)
    {
        this.main = main;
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
    public void onRewardedVideoAdClosed()
    {
        main.loadAds();
    }

    @Override
    public void onRewarded(RewardItem rewardItem)
    {
        main.refreshBalance();
    }

    @Override
    public void onRewardedVideoAdLeftApplication()
    {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i)
    {

    }

    @Override
    public void onRewardedVideoCompleted()
    {

    }
}
