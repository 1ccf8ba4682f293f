/*
 * Runnable that calls splash.showUpdateDialog with false; SplashMandatoryUpdateRunnable is its
 * counterpart and passes true.
 */
package com.altarel.earn.extramoney.watchandearn;

class SplashOptionalUpdateRunnable implements Runnable
{
    final ActivitySplash splash;

    SplashOptionalUpdateRunnable(ActivitySplash splash)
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
