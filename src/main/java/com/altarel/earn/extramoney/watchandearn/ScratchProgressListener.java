package com.altarel.earn.extramoney.watchandearn;

import android.core.scratch.ScratchCard;
import android.view.View;

class ScratchProgressListener implements ScratchCard.OnScratchListener {

    final ActivityScratch activity;

    ScratchProgressListener(ActivityScratch activity) {
        this.activity = activity;
    }

    /**
     * Every scratch event blocks further touches, hides the hint and requests a scratch result.
     * Once more than 0.5 is revealed, the card is cleared and the scratch is finished.
     */
    @Override
    public void onScratch(ScratchCard scratchCard, float visiblePercent) {
        activity.binding.coverText.setOnTouchListener(activity.touchListener);
        activity.binding.coverImage.setOnTouchListener(activity.touchListener);
        activity.binding.scratchHint.setVisibility(View.GONE);
        activity.pendingCount = 2;
        activity.requestScratch();

        if (visiblePercent > 0.5) {
            activity.binding.coverImage.setVisibility(View.GONE);
            activity.binding.coverText.setVisibility(View.GONE);
            activity.binding.scratchCard.setVisibility(View.GONE);
            activity.binding.topDecoration.setVisibility(View.GONE);
            activity.binding.bottomDecoration.setVisibility(View.GONE);
            activity.binding.scratchHint.setVisibility(View.GONE);
            activity.binding.resultLayout.setBackgroundColor(activity.getResources().getColor(R.color.colorAccent));
            activity.binding.scratchCard.setOnTouchListener(activity.touchListener);
            activity.finishScratch();
        }
    }
}
