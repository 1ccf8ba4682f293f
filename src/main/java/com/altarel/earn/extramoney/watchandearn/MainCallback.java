package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

/**
 * Dialog callback bound to the main activity. Its onAction has no effect.
 */
class MainCallback implements AppConfig.Callback {
    /**
     * The activity in scope.
     */
    final ActivityMain mainActivity;

    /**
     * Creates a new callback instance.
     *
     * @param main the activity in scope.
     */
    MainCallback(ActivityMain main) {
        this.mainActivity = main;
    }

    @Override
    public void onAction() {
        // Do nothing...
    }
}
