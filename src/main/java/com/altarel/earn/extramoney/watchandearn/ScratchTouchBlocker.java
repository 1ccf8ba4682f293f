/*
 * Touch listener that reports every event as handled, so the view it is attached to consumes every
 * touch and its own onTouchEvent is skipped.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.view.MotionEvent;
import android.view.View;

class ScratchTouchBlocker implements View.OnTouchListener {

    final ActivityScratch activity;

    ScratchTouchBlocker(ActivityScratch activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
