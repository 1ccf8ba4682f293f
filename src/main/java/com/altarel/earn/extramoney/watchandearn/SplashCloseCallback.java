/*
 * Closes the ActivitySplash screen when the callback's action fires, by calling finish on it.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class SplashCloseCallback implements AppConfig.Callback
{
    final ActivitySplash splash;

    SplashCloseCallback(ActivitySplash splash)
    {
        this.splash = splash;
    }

    @Override
    public void onAction()
    {
        splash.finish();
    }
}
