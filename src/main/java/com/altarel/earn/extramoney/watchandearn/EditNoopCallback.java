/*
 * Keeps the ActivityEdit it receives in a final field; it serves dialogs where pressing the button
 * calls for no follow-up action.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

/**
 * Does nothing; used where an AppConfig.Callback is required.
 */
class EditNoopCallback implements AppConfig.Callback
{
    final ActivityEdit edit;

    EditNoopCallback(ActivityEdit edit)
    {
        this.edit = edit;
    }

    @Override
    public void onAction()
    {
    }
}
