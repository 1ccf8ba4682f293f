/*
 * An AppConfig.Callback whose onAction passes straight to activity.checkAndShowAd, so the dialog
 * button it is given starts the ad check.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

/**
 * Watching the offered video ad for more diamonds.
 */
class ScratchWatchAdAction implements AppConfig.Callback {

    final ActivityScratch activity;

    ScratchWatchAdAction(ActivityScratch activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.checkAndShowAd();
    }
}
