/*
 * Plain stand-in for the StartApp SDK's initializer (an ad service, not rebuilt).
 */
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public class StartAppSDK {

    /**
     * Empty here, while the SDK sets itself up on this call.
     */
    public static void init(Activity activity, String appId, boolean returnAds) {
    }
}
