/*
 * Callback that finishes the stored ActivityWheel as soon as its onAction method is called.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class WheelFinishCallbackB implements AppConfig.Callback
{
    final ActivityWheel wheel;

    WheelFinishCallbackB(ActivityWheel wheel)
    {
        this.wheel = wheel;
    }

    @Override
    public void onAction()
    {
        wheel.finish();
    }
}
