/*
 * Callback with an empty onAction; it only holds the ActivityChange given at construction.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class ChangeNoopCallbackB implements AppConfig.Callback
{
    final ActivityChange change;

    ChangeNoopCallbackB(ActivityChange change)
    {
        this.change = change;
    }

    @Override
    public void onAction()
    {
    }
}
