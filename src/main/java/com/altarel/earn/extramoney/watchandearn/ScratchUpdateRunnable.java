/*
 * Runnable that refreshes the scratch screen's two counters from activity.app and MyApplication,
 * then calls finishScratch if pendingResult is set.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.core.application.MyApplication;

/**
 * Shows the scratches left and the diamonds after a scratch answer. The card values stay as dealt
 * until the next scratch starts. A card opened before the answer came gets its result now.
 */
class ScratchUpdateRunnable implements Runnable {

    final ActivityScratch activity;

    ScratchUpdateRunnable(ActivityScratch activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // For example, remainingScratch 3 shows as "Today Remaining Scratch: 3".
        activity.binding.remainingText.setText("Today Remaining Scratch: " + activity.app.remainingScratch);
        // Joined with "" so setText receives text, not a number it could take as a resource id.
        activity.binding.diamondsText.setText(MyApplication.getDiamonds() + "");
        if (activity.pendingResult) {
            activity.finishScratch();
        }
    }
}
