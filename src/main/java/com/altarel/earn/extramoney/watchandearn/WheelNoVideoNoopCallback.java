/*
 * Callback for the no-video message shown by the countdown timer; its onAction does nothing.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class WheelNoVideoNoopCallback implements AppConfig.Callback
{
    final WheelRewardCountdownTimer parent;

    WheelNoVideoNoopCallback(WheelRewardCountdownTimer parent)
    {
        this.parent = parent;
    }

    @Override
    public void onAction()
    {

    }
}
