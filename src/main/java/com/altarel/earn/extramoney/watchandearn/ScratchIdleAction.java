/*
 * An AppConfig.Callback with an empty onAction that keeps its ActivityScratch reference; pressing
 * the dialog button it is given changes nothing on the screen.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

/**
 * Handed to the dialogs whose button leaves the screen as it is: no connection, the diamonds a
 * watched ad brought, a failed request.
 */
class ScratchIdleAction implements AppConfig.Callback {

    final ActivityScratch activity;

    ScratchIdleAction(ActivityScratch activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        // Nothing to do...
    }
}
