/*
 * Closes the ActivityWDetail screen when the callback's action fires, by calling finish on that
 * activity.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class WDetailFinishCallbackA implements AppConfig.Callback
{
    final ActivityWDetail detail;

    WDetailFinishCallbackA(ActivityWDetail detail)
    {
        this.detail = detail;
    }

    @Override
    public void onAction()
    {
        detail.finish();
    }
}
