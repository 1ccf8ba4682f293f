package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

/**
 * Does nothing; used where an AppConfig.Callback is required.
 */
class MainNoopCallbackB implements AppConfig.Callback
{
    final ActivityMain main;

    MainNoopCallbackB(ActivityMain main)
    {
        this.main = main;
    }

    @Override
    public void onAction()
    {
    }
}
