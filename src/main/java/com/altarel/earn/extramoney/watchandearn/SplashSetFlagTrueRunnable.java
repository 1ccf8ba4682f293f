package com.altarel.earn.extramoney.watchandearn;

class SplashSetFlagTrueRunnable implements Runnable
{
    final ActivitySplash splash;

    SplashSetFlagTrueRunnable(ActivitySplash splash)
    {
        this.splash = splash;
    }

    @Override
    public void run()
    {
        // Runnable form of showUpdateDialog(true), so it can run later.
        splash.showUpdateDialog(true);
    }
}
