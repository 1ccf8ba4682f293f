/*
 * Runnable that calls splash.showUpdateDialog with true; SplashOptionalUpdateRunnable differs only
 * by passing false.
 */
package com.altarel.earn.extramoney.watchandearn;

class SplashMandatoryUpdateRunnable implements Runnable
{
    final ActivitySplash splash;

    SplashMandatoryUpdateRunnable(ActivitySplash splash)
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
