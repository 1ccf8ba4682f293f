/*
 * Wraps hiding splash.binding.banner in a Runnable so it can be handed to code that takes one.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.view.View;

class SplashHideBannerRunnable implements Runnable
{
    final ActivitySplash splash;

    SplashHideBannerRunnable(ActivitySplash splash)
    {
        this.splash = splash;
    }

    @Override
    public void run() {
        // Hides the splash banner view when run.
        splash.binding.banner.setVisibility(View.GONE);
    }
}
