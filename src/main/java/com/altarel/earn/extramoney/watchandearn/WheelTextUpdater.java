/*
 * Animator listener for ActivityWheel that writes each animation frame into one TextView.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Writes each counted value of a counter animation into its text view.
 */
class WheelTextUpdater implements ValueAnimator.AnimatorUpdateListener
{
    final ActivityWheel wheel;
    final TextView counterView;

    WheelTextUpdater(ActivityWheel wheel, TextView counterView)
    {
        this.wheel = wheel;
        this.counterView = counterView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        // getAnimatedValue gives an Object; joined with "" it shows as its text, so 42 becomes
        // "42".
        counterView.setText("" + animation.getAnimatedValue());
    }
}
