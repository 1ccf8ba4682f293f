/*
 * Dialog callback that ends the scratch screen by finishing its activity when the callback runs.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class ScratchFinishCallback implements AppConfig.Callback {

    final ActivityScratch activity;

    ScratchFinishCallback(ActivityScratch activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.finish();
    }
}
