/*
 * Dialog callback for the main screen that keeps the activity and does nothing when it runs.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class MainCloseCallback implements AppConfig.Callback {

    final ActivityMain activity;

    MainCloseCallback(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
    }
}
