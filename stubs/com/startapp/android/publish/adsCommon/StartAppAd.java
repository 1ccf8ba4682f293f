/*
 * Plain stand-in for the StartApp SDK's StartAppAd (an ad service, not rebuilt): a rewarded video
 * is ready once asked for; showing it reports the completed video to the listener.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    public enum AdMode { REWARDED_VIDEO }

    private VideoListener videoListener;
    private boolean ready;

    public StartAppAd(Context context) {
    }

    public static void disableAutoInterstitial() {
    }

    public static void disableSplash() {
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    public void loadAd(AdMode mode) {
        // Ready at once here, where the SDK fetches the video first.
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd() {
        if (!ready) return false;
        ready = false;
        // Reported completed without any video shown.
        if (videoListener != null) videoListener.onVideoCompleted();
        return true;
    }
}
