package com.altarel.earn.extramoney.watchandearn;

class SplashSetFlagFalseRunnable implements Runnable
{
    final ActivitySplash splash;

    SplashSetFlagFalseRunnable(ActivitySplash splash)
    {
        this.splash = splash;
    }

    @Override
    public void run()
    {
        // Runnable form of showUpdateDialog(false), so it can run later.
        splash.showUpdateDialog(false);
    }
}
