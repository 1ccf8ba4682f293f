/*
 * Closes the ActivityChange screen when the callback's action fires, by calling finish on it.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class ChangeFinishCallback implements AppConfig.Callback
{
    final ActivityChange change;

    ChangeFinishCallback(ActivityChange change)
    {
        this.change = change;
    }

    @Override
    public void onAction()
    {
        change.finish();
    }
}
