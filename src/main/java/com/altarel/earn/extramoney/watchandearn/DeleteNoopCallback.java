/*
 * Built with an ActivityDelete reference and handed to AppConfig dialogs that need a callback even
 * when no reaction is wanted.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

/**
 * Does nothing; used where an AppConfig.Callback is required.
 */
class DeleteNoopCallback implements AppConfig.Callback
{
    final ActivityDelete delete;

    DeleteNoopCallback(ActivityDelete delete)
    {
        this.delete = delete;
    }

    @Override
    public void onAction()
    {
    }
}
