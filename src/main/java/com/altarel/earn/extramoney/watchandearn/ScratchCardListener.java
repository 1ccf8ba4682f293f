package com.altarel.earn.extramoney.watchandearn;

import android.core.scratch.ScratchCard;
import android.view.View;

/**
 * Called on every scratch movement. Once more than half of the card is cleared, it reveals the
 * result and completes the scratch.
 */
class ScratchCardListener implements ScratchCard.OnScratchListener {
    /**
     * The activity in scope.
     */
    final ActivityScratch scratchActivity;

    /**
     * Creates a new listener instance.
     *
     * @param activity The activity in scope.
     */
    ScratchCardListener(ActivityScratch activity) {
        this.scratchActivity = activity;
    }

    @Override
    public void onScratch(ScratchCard scratchCard, float visibilityPercent) {
        scratchActivity.binding.leftOverlay.setOnTouchListener(scratchActivity.touchListener);
        scratchActivity.binding.rightOverlay.setOnTouchListener(scratchActivity.touchListener);
        // Set hint text visibility
        scratchActivity.binding.hintText.setVisibility(View.GONE);
        // These run on every scratch event, not once per card: pendingCount is reset to 0 and
        // requestScratch is called each time.
        scratchActivity.pendingCount = 0;
        scratchActivity.requestScratch();
        // Reveal the result once more than half of the card is scratched
        if (visibilityPercent > .5) {
            scratchActivity.binding.scratchCard.setVisibility(View.GONE);
            scratchActivity.binding.leftOverlay.setVisibility(View.GONE);
            scratchActivity.binding.rightOverlay.setVisibility(View.GONE);
            scratchActivity.binding.hintText.setVisibility(View.GONE);
            scratchActivity.binding.statusText.setVisibility(View.GONE);
            scratchActivity.binding.counterText.setVisibility(View.GONE);
            scratchActivity.binding.resultLayout.setBackgroundColor(scratchActivity.getResources().getColor(R.color.colorAccent));
            scratchActivity.binding.scratchCard.setOnTouchListener(scratchActivity.touchListener);
            scratchActivity.finishScratch();
        }
    }
}
