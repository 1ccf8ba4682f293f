/*
 * Runnable that starts the wheel toward the index it was given and shows the spins left.
 */
package com.altarel.earn.extramoney.watchandearn;

/**
 * Turns the wheel to the item the server picked; back and Up are refused until it stops.
 */
class WheelSpinRunnable implements Runnable
{
    final ActivityWheel wheel;
    final int winning;

    WheelSpinRunnable(ActivityWheel wheel, int winning)
    {
        this.wheel = wheel;
        this.winning = winning;
    }

    @Override
    public void run()
    {
        // Raised before the wheel turns; WheelStopListener lowers it when the wheel stops.
        wheel.spinning = true;
        wheel.binding.spinsLabel.setText("Today Remaining Spin: " + wheel.settings.remainingSpins);
        wheel.binding.wheel.startLuckyWheelWithTargetIndex(winning);
    }
}
