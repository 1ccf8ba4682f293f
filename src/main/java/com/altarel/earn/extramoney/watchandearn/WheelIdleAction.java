/*
 * An AppConfig.Callback with an empty onAction that keeps its ActivityWheel reference;
 * WheelStopListener passes a fresh one to the result dialog.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

/**
 * Given to the wheel's result and refusal dialogs; pressing it does nothing more.
 */
class WheelIdleAction implements AppConfig.Callback
{
    final ActivityWheel wheel;

    WheelIdleAction(ActivityWheel wheel)
    {
        this.wheel = wheel;
    }

    @Override
    public void onAction()
    {
    }
}
