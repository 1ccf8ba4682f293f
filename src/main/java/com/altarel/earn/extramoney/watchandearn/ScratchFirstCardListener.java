/*
 * Drives the first of three scratch cards. Each event locks the other two cards, hides this card's
 * hint and calls requestScratch on the activity. Past the threshold it uncovers every card,
 * highlights the first reward and calls finishScratch. ScratchMiddleListener and
 * ScratchLastCardListener do the same for cards 2 and 3, so the card scratched first takes over
 * the screen.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.core.scratch.ScratchCard;
import android.view.View;

/**
 * Called on every scratch movement. Once more than half of the card is cleared, it reveals the
 * result and completes the scratch.
 */
class ScratchFirstCardListener implements ScratchCard.OnScratchListener {
    /**
     * The activity in scope.
     */
    final ActivityScratch scratchActivity;

    /**
     * Creates a new listener instance.
     *
     * @param activity The activity in scope.
     */
    ScratchFirstCardListener(ActivityScratch activity) {
        this.scratchActivity = activity;
    }

    @Override
    public void onScratch(ScratchCard scratchCard, float visibilityPercent) {
        // Cards 2 and 3 get the same disableTouch that the middle and last card listeners give to
        // the cards other than their own.
        scratchActivity.binding.scratchCard2.setOnTouchListener(scratchActivity.disableTouch);
        scratchActivity.binding.scratchCard3.setOnTouchListener(scratchActivity.disableTouch);
        // Set hint text visibility
        scratchActivity.binding.hintText1.setVisibility(View.GONE);
        // These run on every scratch event, not once per card: cardIndex is reset to 0 and
        // requestScratch is called each time.
        scratchActivity.cardIndex = 0;
        scratchActivity.requestScratch();
        // Reveal the result once more than half of the card is scratched
        if (visibilityPercent > .5) {
            // visibilityPercent is compared as a fraction: exactly 0.5 keeps the covers on, while
            // 0.51 clears all three.
            scratchActivity.binding.scratchCard1.setVisibility(View.GONE);
            scratchActivity.binding.scratchCard2.setVisibility(View.GONE);
            scratchActivity.binding.scratchCard3.setVisibility(View.GONE);
            scratchActivity.binding.hintText1.setVisibility(View.GONE);
            scratchActivity.binding.hintText2.setVisibility(View.GONE);
            scratchActivity.binding.hintText3.setVisibility(View.GONE);
            // Only the scratched card's reward is highlighted; the uncovered neighbours keep their
            // normal background.
            scratchActivity.binding.rewardText1.setBackgroundColor(scratchActivity.getResources().getColor(R.color.colorAccent));
            // Card 1 itself gets disableTouch only here, so it stays scratchable until the
            // threshold is passed.
            scratchActivity.binding.scratchCard1.setOnTouchListener(scratchActivity.disableTouch);
            scratchActivity.finishScratch();
        }
    }
}
