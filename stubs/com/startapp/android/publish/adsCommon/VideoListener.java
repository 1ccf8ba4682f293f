/*
 * Plain stand-in for the StartApp SDK's VideoListener (an ad service, not rebuilt).
 */
package com.startapp.android.publish.adsCommon;

public interface VideoListener {

    void onVideoCompleted();
}
