/*
 * Callback whose onAction does nothing, for callers that need a callback but want no follow-up
 * step.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class ChangeNoopCallbackA implements AppConfig.Callback
{
    final ActivityChange change;

    ChangeNoopCallbackA(ActivityChange change)
    {
        this.change = change;
    }

    @Override
    public void onAction()
    {
    }
}
