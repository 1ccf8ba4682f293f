/*
 * Closes the ActivityWheel screen when the callback's action fires, by calling finish on it.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class WheelFinishCallbackA implements AppConfig.Callback
{
    final ActivityWheel wheel;

    WheelFinishCallbackA(ActivityWheel wheel)
    {
        this.wheel = wheel;
    }

    @Override
    public void onAction()
    {
        wheel.finish();
    }
}
