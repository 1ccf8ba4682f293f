/*
 * Closes the ActivityDaily screen when the callback's action fires, by calling finish on it.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class DailyFinishCallbackA implements AppConfig.Callback
{
    final ActivityDaily daily;

    DailyFinishCallbackA(ActivityDaily daily)
    {
        this.daily = daily;
    }

    @Override
    public void onAction()
    {
        daily.finish();
    }
}
