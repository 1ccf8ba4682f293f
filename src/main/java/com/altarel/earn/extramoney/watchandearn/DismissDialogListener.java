package com.altarel.earn.extramoney.watchandearn;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that only closes the given dialog.
 */
class DismissDialogListener implements View.OnClickListener {
    /**
     * The activity in scope.
     */
    final ActivityLogin loginActivity;

    /**
     * The dialog in scope.
     */
    final Dialog dialog;

    /**
     * Creates a new listener instance.
     *
     * @param dialog the dialog in scope.
     */
    DismissDialogListener(ActivityLogin login, Dialog dialog) {
        this.loginActivity = login;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Close dialog
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
