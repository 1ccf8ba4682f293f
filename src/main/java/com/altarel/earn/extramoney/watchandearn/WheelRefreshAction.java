/*
 * An AppConfig.Callback that writes the saved coin and diamond totals into the wheel's counters
 * when its dialog button is pressed.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.core.application.MyApplication;

import app.core.AppConfig;

/**
 * After the diamonds for a video ad: shows the saved coins and diamonds.
 */
class WheelRefreshAction implements AppConfig.Callback
{
    final ActivityWheel wheel;

    WheelRefreshAction(ActivityWheel wheel)
    {
        this.wheel = wheel;
    }

    @Override
    public void onAction()
    {
        // Joined with "" so setText gets text rather than a resource id.
        wheel.binding.coinsText.setText("" + MyApplication.getCoins());
        wheel.binding.diamondsText.setText("" + MyApplication.getDiamonds());
    }
}
