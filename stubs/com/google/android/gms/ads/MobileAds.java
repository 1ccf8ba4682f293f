/*
 * Plain stand-in for the AdMob SDK's MobileAds (an ad service, not rebuilt): hands out the
 * rewarded video ad stand-in.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    /**
     * Empty here, while the SDK sets itself up on this call.
     */
    public static void initialize(Context context) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
