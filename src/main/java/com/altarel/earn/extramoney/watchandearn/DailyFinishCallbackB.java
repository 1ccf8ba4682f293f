/*
 * Callback that finishes the stored ActivityDaily as soon as its onAction method is called.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class DailyFinishCallbackB implements AppConfig.Callback
{
    final ActivityDaily daily;

    DailyFinishCallbackB(ActivityDaily daily)
    {
        this.daily = daily;
    }

    @Override
    public void onAction()
    {
        daily.finish();
    }
}
