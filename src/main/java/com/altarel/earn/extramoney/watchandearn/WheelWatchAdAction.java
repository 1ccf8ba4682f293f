/*
 * An AppConfig.Callback that runs a WheelClaimClickListener's onClick.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

/**
 * "Watch" on the watch-ad prompt: goes on as the video dialog's watch button does.
 */
class WheelWatchAdAction implements AppConfig.Callback
{
    final ActivityWheel wheel;

    WheelWatchAdAction(ActivityWheel wheel)
    {
        this.wheel = wheel;
    }

    @Override
    public void onAction()
    {
        // A new listener is built on every press; onClick receives null because no view was
        // clicked.
        new WheelClaimClickListener(wheel, 1).onClick(null);
    }
}
