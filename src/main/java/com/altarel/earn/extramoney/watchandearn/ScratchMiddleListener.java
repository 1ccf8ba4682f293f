/*
 * Scratch listener for the middle card, working like the first and third card listeners but with
 * cardIndex 1, hintText2, rewardText2 and scratchCard2.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.core.scratch.ScratchCard;
import android.view.View;

/**
 * The second card's listener: each scratch blocks the other cards, hides its hint and requests
 * the scratch for card 1; past half cleared, all covers and hints go and the scratch completes.
 */
class ScratchMiddleListener implements ScratchCard.OnScratchListener {

    final ActivityScratch activity;

    ScratchMiddleListener(ActivityScratch activity) {
        this.activity = activity;
    }

    @Override
    public void onScratch(ScratchCard scratchCard, float visiblePercent) {
        activity.binding.scratchCard1.setOnTouchListener(activity.disableTouch);
        activity.binding.scratchCard3.setOnTouchListener(activity.disableTouch);
        activity.binding.hintText2.setVisibility(View.GONE);
        // cardIndex is set before requestScratch is called, on every event, as the sibling
        // listeners do with 0 and 2.
        activity.cardIndex = 1;
        activity.requestScratch();

        // The value is compared as a fraction: 0.5 itself keeps the covers on, and anything above
        // it clears them.
        if (visiblePercent > 0.5) {
            activity.binding.scratchCard1.setVisibility(View.GONE);
            activity.binding.scratchCard2.setVisibility(View.GONE);
            activity.binding.scratchCard3.setVisibility(View.GONE);
            // hintText2 is left out here because every event already hid it above.
            activity.binding.hintText1.setVisibility(View.GONE);
            activity.binding.hintText3.setVisibility(View.GONE);
            activity.binding.rewardText2.setBackgroundColor(activity.getResources().getColor(R.color.colorAccent));
            activity.binding.scratchCard2.setOnTouchListener(activity.disableTouch);
            activity.finishScratch();
        }
    }
}
