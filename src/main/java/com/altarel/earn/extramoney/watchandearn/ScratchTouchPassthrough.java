/*
 * Touch listener that reports no event as handled, so each touch goes on to the view's normal
 * handling, as if no listener were set.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.view.MotionEvent;
import android.view.View;

class ScratchTouchPassthrough implements View.OnTouchListener {

    final ActivityScratch activity;

    ScratchTouchPassthrough(ActivityScratch activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
