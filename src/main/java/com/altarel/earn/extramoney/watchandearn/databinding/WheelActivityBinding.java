/*
 * Holds final references to the views of the spin wheel screen so activity code can read them as
 * public fields instead of looking them up. The subclass finds the views and passes them to the
 * constructor, which hands the binding component, root view and local field count to
 * ViewDataBinding and then stores each view once. Nothing here reassigns a field, so a handle
 * stays bound to the view it was built with for the life of the binding.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.core.wheel.LuckyWheelView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * View handles for the spin wheel layout.
 */
public abstract class WheelActivityBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView coinIcon;

    @NonNull
    public final TextView coinsText;

    @NonNull
    public final ImageView diamondIcon;

    @NonNull
    public final TextView diamondsText;

    @NonNull
    public final TextView spinsLabel;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final FrameLayout wheelLayout;

    /**
     * Typed as the library's LuckyWheelView, so the view found for this slot must be that class or
     * the subclass's cast fails while the binding is built.
     */
    @NonNull
    public final LuckyWheelView wheel;

    @NonNull
    public final ImageView topIcon;

    @NonNull
    public final ImageView centerIcon;

    @NonNull
    public final Button spinButton;

    @NonNull
    public final FrameLayout adBar;

    /**
     * The view arguments come in the same order as slots 1 to 13 of the subclass's bindings array,
     * so a view added to the layout needs a new parameter at the matching position.
     */
    protected WheelActivityBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar,
            ImageView coinIcon, TextView coinsText, ImageView diamondIcon, TextView diamondsText, TextView spinsLabel,
            ImageView closeButton, FrameLayout wheelLayout, LuckyWheelView wheel, ImageView topIcon,
            ImageView centerIcon, Button spinButton, FrameLayout adBar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.coinIcon = coinIcon;
        this.coinsText = coinsText;
        this.diamondIcon = diamondIcon;
        this.diamondsText = diamondsText;
        this.spinsLabel = spinsLabel;
        this.closeButton = closeButton;
        this.wheelLayout = wheelLayout;
        this.wheel = wheel;
        this.topIcon = topIcon;
        this.centerIcon = centerIcon;
        this.spinButton = spinButton;
        this.adBar = adBar;
    }
}
