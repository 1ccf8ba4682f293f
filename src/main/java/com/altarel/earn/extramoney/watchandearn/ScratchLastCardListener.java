/*
 * Scratch listener for the third card, working like the first and middle card listeners but with
 * cardIndex 2, hintText3 and rewardText3; whichever card fires first locks the other two.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.core.scratch.ScratchCard;
import android.view.View;

class ScratchLastCardListener implements ScratchCard.OnScratchListener {

    final ActivityScratch activity;

    ScratchLastCardListener(ActivityScratch activity) {
        this.activity = activity;
    }

    /**
     * Every scratch event blocks touches on the other two cards, hides the hint and requests a scratch result.
     * Once more than 0.5 is revealed, the card is cleared and the scratch is finished.
     */
    @Override
    public void onScratch(ScratchCard scratchCard, float visiblePercent) {
        activity.binding.scratchCard2.setOnTouchListener(activity.disableTouch);
        activity.binding.scratchCard1.setOnTouchListener(activity.disableTouch);
        activity.binding.hintText3.setVisibility(View.GONE);
        // Cards are counted from 0 here (first 0, middle 1, this one 2), while the views are
        // numbered 1 to 3.
        activity.cardIndex = 2;
        activity.requestScratch();

        // Exactly 0.5 is not enough; a reading of 0.51 clears all covers and finishes the scratch.
        if (visiblePercent > 0.5) {
            activity.binding.scratchCard1.setVisibility(View.GONE);
            activity.binding.scratchCard2.setVisibility(View.GONE);
            activity.binding.scratchCard3.setVisibility(View.GONE);
            activity.binding.hintText1.setVisibility(View.GONE);
            activity.binding.hintText2.setVisibility(View.GONE);
            activity.binding.hintText3.setVisibility(View.GONE);
            // Only this card's reward gets the accent background.
            activity.binding.rewardText3.setBackgroundColor(activity.getResources().getColor(R.color.colorAccent));
            activity.binding.scratchCard3.setOnTouchListener(activity.disableTouch);
            activity.finishScratch();
        }
    }
}
