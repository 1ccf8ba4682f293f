/*
 * Passed to AppConfig dialogs from ActivityEdit, so that confirming the dialog closes that screen
 * and returns to the one beneath it.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class EditFinishCallback implements AppConfig.Callback
{
    final ActivityEdit edit;

    EditFinishCallback(ActivityEdit edit)
    {
        this.edit = edit;
    }

    @Override
    public void onAction()
    {
        // Finishes the edit screen when its dialog action fires.
        edit.finish();
    }
}
