/*
 * Plain stand-in for the AdMob SDK's RewardItem (an ad service, not rebuilt).
 */
package com.google.android.gms.ads.reward;

/**
 * Lacks the SDK's getType and getAmount.
 */
public interface RewardItem {
}
