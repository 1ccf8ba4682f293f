/*
 * Holds a typed reference to every view of the scratch screen; these are the views the scratch
 * listeners and runnables reach through activity.binding. The constructor sets each field once.
 * All fields are final and marked @NonNull, so each view must exist in the layout.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.core.scratch.ScratchCard;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * View handles for the scratch layout: three cards, each a frame with its reward text, scratch
 * cover and hint, the counters in the toolbar, and the start button and ad area below.
 */
public abstract class ActivityScratchBinding extends ViewDataBinding {
    @NonNull public final FrameLayout adContainer;
    @NonNull public final FrameLayout cardFrame1;
    @NonNull public final FrameLayout cardFrame2;
    @NonNull public final FrameLayout cardFrame3;
    @NonNull public final LinearLayout cardsContainer;
    @NonNull public final ImageView coinIcon;
    @NonNull public final TextView coinsText;
    @NonNull public final ImageView diamondIcon;
    /**
     * ScratchUpdateRunnable writes MyApplication.getDiamonds() here.
     */
    @NonNull public final TextView diamondsText;
    /**
     * Each card's listener hides its own hint on every scratch event, and the finishing branch
     * hides all the hints.
     */
    @NonNull public final TextView hintText1;
    @NonNull public final TextView hintText2;
    @NonNull public final TextView hintText3;
    /**
     * ScratchUpdateRunnable writes "Today Remaining Scratch: N" here.
     */
    @NonNull public final TextView remainingText;
    /**
     * The reward under the finished card gets the colorAccent background; the other two keep
     * theirs.
     */
    @NonNull public final TextView rewardText1;
    @NonNull public final TextView rewardText2;
    @NonNull public final TextView rewardText3;
    /**
     * Covers are numbered 1 to 3 while cardIndex counts 0 to 2, so scratchCard1 goes with
     * cardIndex 0 and scratchCard3 with 2.
     */
    @NonNull public final ScratchCard scratchCard1;
    @NonNull public final ScratchCard scratchCard2;
    @NonNull public final ScratchCard scratchCard3;
    @NonNull public final Button startButton;
    @NonNull public final Toolbar toolbar;
    @NonNull public final ImageView watchAdButton;

    /**
     * View arguments come in alphabetical field order, not layout order. Many share a type, so
     * swapping two, such as hintText1 and hintText2, still compiles but wires the wrong view.
     */
    protected ActivityScratchBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout adContainer, FrameLayout cardFrame1, FrameLayout cardFrame2, FrameLayout cardFrame3,
            LinearLayout cardsContainer, ImageView coinIcon, TextView coinsText, ImageView diamondIcon,
            TextView diamondsText, TextView hintText1, TextView hintText2, TextView hintText3,
            TextView remainingText, TextView rewardText1, TextView rewardText2, TextView rewardText3,
            ScratchCard scratchCard1, ScratchCard scratchCard2, ScratchCard scratchCard3, Button startButton,
            Toolbar toolbar, ImageView watchAdButton) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.cardFrame1 = cardFrame1;
        this.cardFrame2 = cardFrame2;
        this.cardFrame3 = cardFrame3;
        this.cardsContainer = cardsContainer;
        this.coinIcon = coinIcon;
        this.coinsText = coinsText;
        this.diamondIcon = diamondIcon;
        this.diamondsText = diamondsText;
        this.hintText1 = hintText1;
        this.hintText2 = hintText2;
        this.hintText3 = hintText3;
        this.remainingText = remainingText;
        this.rewardText1 = rewardText1;
        this.rewardText2 = rewardText2;
        this.rewardText3 = rewardText3;
        this.scratchCard1 = scratchCard1;
        this.scratchCard2 = scratchCard2;
        this.scratchCard3 = scratchCard3;
        this.startButton = startButton;
        this.toolbar = toolbar;
        this.watchAdButton = watchAdButton;
    }
}
