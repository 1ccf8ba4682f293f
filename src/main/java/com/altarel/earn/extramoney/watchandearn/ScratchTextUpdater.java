/*
 * Animator listener that copies each frame's animated value into the given TextView.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Writes each value of a running counter animation into its text view.
 */
class ScratchTextUpdater implements ValueAnimator.AnimatorUpdateListener {

    final ActivityScratch activity;
    final TextView counter;

    ScratchTextUpdater(ActivityScratch activity, TextView counter) {
        this.activity = activity;
        this.counter = counter;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // getAnimatedValue returns an Object; joining it with "" gives its text, so an Integer 42
        // shows as "42".
        counter.setText(animation.getAnimatedValue() + "");
    }
}
