/*
 * Callback that finishes the stored ActivitySplash as soon as its onAction method is called by its
 * caller.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class SplashFinishCallbackA implements AppConfig.Callback
{
    final ActivitySplash splash;

    SplashFinishCallbackA(ActivitySplash splash)
    {
        this.splash = splash;
    }

    @Override
    public void onAction()
    {
        splash.finish();
    }
}
