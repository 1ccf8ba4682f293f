package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

/**
 * Does nothing; used where an AppConfig.Callback is required.
 */
class MainNoopCallbackC implements AppConfig.Callback
{
    final ActivityMain main;

    MainNoopCallbackC(ActivityMain main)
    {
        this.main = main;
    }

    @Override
    public void onAction()
    {
    }
}
