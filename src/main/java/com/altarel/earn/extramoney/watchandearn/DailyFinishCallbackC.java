/*
 * Finishes the given ActivityDaily when fired, so the daily screen closes after the triggering
 * action.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class DailyFinishCallbackC implements AppConfig.Callback
{
    final ActivityDaily daily;

    DailyFinishCallbackC(ActivityDaily daily)
    {
        this.daily = daily;
    }

    @Override
    public void onAction()
    {
        daily.finish();
    }
}
