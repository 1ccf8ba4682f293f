/*
 * Finishes the given ActivityWDetail when fired, so that screen closes right after the triggering
 * action completes.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class WDetailFinishCallbackC implements AppConfig.Callback
{
    final ActivityWDetail detail;

    WDetailFinishCallbackC(ActivityWDetail detail)
    {
        this.detail = detail;
    }

    @Override
    public void onAction()
    {
        detail.finish();
    }
}
