/*
 * Finishes the given ActivityRate when fired, so the rate screen closes after the triggering
 * action.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class RateFinishCallbackC implements AppConfig.Callback
{
    final ActivityRate rate;

    RateFinishCallbackC(ActivityRate rate)
    {
        this.rate = rate;
    }

    @Override
    public void onAction()
    {
        rate.finish();
    }
}
