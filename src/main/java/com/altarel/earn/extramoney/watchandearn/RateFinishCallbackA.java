/*
 * Closes the ActivityRate screen when the callback's action fires, by calling finish on it.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class RateFinishCallbackA implements AppConfig.Callback
{
    final ActivityRate rate;

    RateFinishCallbackA(ActivityRate rate)
    {
        this.rate = rate;
    }

    @Override
    public void onAction()
    {
        rate.finish();
    }
}
