/*
 * Plain stand-in for the Unity Ads SDK (an ad service, not rebuilt): it has no ad to fill, so no
 * placement is ever ready.
 */
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {

    /**
     * Only COMPLETED here, while the SDK also has ERROR and SKIPPED.
     */
    public enum FinishState { COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener, boolean testMode) {
    }

    public static boolean isReady(String placementId) {
        return false;
    }

    public static void show(Activity activity, String placementId) {
    }
}
