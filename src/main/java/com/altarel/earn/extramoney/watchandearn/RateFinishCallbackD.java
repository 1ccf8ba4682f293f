/*
 * Callback for ActivityRate that ends that activity through finish each time onAction runs.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class RateFinishCallbackD implements AppConfig.Callback
{
    final ActivityRate rate;

    RateFinishCallbackD(ActivityRate rate)
    {
        this.rate = rate;
    }

    @Override
    public void onAction()
    {
        rate.finish();
    }
}
