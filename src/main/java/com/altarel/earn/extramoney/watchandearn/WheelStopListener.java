/*
 * Wheel stop listener: it lowers wheel.spinning, shows the coins for the chosen item in a dialog,
 * and animates both counters to the saved totals.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.core.application.MyApplication;
import android.core.wheel.LuckyWheelView;

/**
 * When the wheel stops: shows the won coins and counts the counters to the saved values.
 */
class WheelStopListener implements LuckyWheelView.LuckyRoundItemSelectedListener
{
    final ActivityWheel wheel;

    WheelStopListener(ActivityWheel wheel)
    {
        this.wheel = wheel;
    }

    @Override
    public void LuckyRoundItemSelected(int index)
    {
        wheel.spinning = false;
        // index must be valid for settings.spinValues, or get throws.
        wheel.settings.showInfoDialog(wheel, "Congratulations!", "You got " + wheel.settings.spinValues.get(index) + " coins!", "OK", new WheelIdleAction(wheel));
        // Starts from the number on screen: shown 120 and saved 170 counts from 120 to 170.
        // Non-numeric text throws NumberFormatException.
        wheel.animateCounter(Integer.parseInt(wheel.binding.coinsText.getText().toString()), MyApplication.getCoins(), wheel.binding.coinsText);
        wheel.animateCounter(Integer.parseInt(wheel.binding.diamondsText.getText().toString()), MyApplication.getDiamonds(), wheel.binding.diamondsText);
    }
}
