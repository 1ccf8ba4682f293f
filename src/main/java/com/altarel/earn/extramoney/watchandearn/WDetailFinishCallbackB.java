/*
 * Callback that finishes the stored ActivityWDetail as soon as its onAction method is called by
 * its caller.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class WDetailFinishCallbackB implements AppConfig.Callback
{
    final ActivityWDetail detail;

    WDetailFinishCallbackB(ActivityWDetail detail)
    {
        this.detail = detail;
    }

    @Override
    public void onAction()
    {
        detail.finish();
    }
}
