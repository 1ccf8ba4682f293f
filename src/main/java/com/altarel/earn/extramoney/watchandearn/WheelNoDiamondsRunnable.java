/*
 * Runnable that opens the wheel's video dialog with a fixed title and buttons, and a message
 * naming settings.videoDiamonds.
 */
package com.altarel.earn.extramoney.watchandearn;

/**
 * Spins are left but no diamond pays for one: offers a video ad for diamonds.
 */
class WheelNoDiamondsRunnable implements Runnable
{
    final ActivityWheel wheel;

    WheelNoDiamondsRunnable(ActivityWheel wheel)
    {
        this.wheel = wheel;
    }

    @Override
    public void run()
    {
        // With videoDiamonds set to 5, the text ends "...get 5 Diamonds!".
        wheel.showVideoDialog("Ohh!", "You don't have enough Diamond for Spin! Would you like to get more spin? Watch video ad for get " + wheel.settings.videoDiamonds + " Diamonds!", "Watch Video Ad", "No", 1);
    }
}
