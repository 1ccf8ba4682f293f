package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

/**
 * Dialog callback bound to the login activity. Its onAction has no effect.
 */
class LoginDialogCallback implements AppConfig.Callback {
    /**
     * The activity in scope.
     */
    final ActivityLogin loginActivity;

    /**
     * Creates a new callback instance.
     *
     * @param login the activity in scope.
     */
    LoginDialogCallback(ActivityLogin login) {
        this.loginActivity = login;
    }

    @Override
    public void onAction() {
        // Do nothing...
    }
}
