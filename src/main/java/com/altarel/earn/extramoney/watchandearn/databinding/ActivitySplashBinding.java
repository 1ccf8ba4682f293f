/*
 * Keeps the splash screen's three views as final fields set once by the constructor.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View handles for the splash layout.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    /**
     * SplashHideBannerRunnable sets this banner to GONE.
     */
    @NonNull
    public final ImageView banner;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ProgressBar progressView;

    /**
     * The views follow the fields' alphabetical order; banner and logoImage are both ImageViews,
     * so swapping them still compiles.
     */
    protected ActivitySplashBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView banner, ImageView logoImage, ProgressBar progressView) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.logoImage = logoImage;
        this.progressView = progressView;
    }
}
