/*
 * Callback whose onAction does nothing, for callers that need a callback but want no follow-up
 * step.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class SplashNoopCallbackA implements AppConfig.Callback
{
    final ActivitySplash splash;

    SplashNoopCallbackA(ActivitySplash splash)
    {
        this.splash = splash;
    }

    @Override
    public void onAction()
    {
    }
}
