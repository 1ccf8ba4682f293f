package com.altarel.earn.extramoney.watchandearn;

import android.view.View;

class SplashHideProgressRunnable implements Runnable
{
    final ActivitySplash splash;

    SplashHideProgressRunnable(ActivitySplash splash)
    {
        this.splash = splash;
    }

    @Override
    public void run() {
        // Hides the splash banner view when run.
        splash.binding.banner.setVisibility(View.GONE);
    }
}
