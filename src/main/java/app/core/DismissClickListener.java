/*
 * Closes the dialog from either dialog task and then runs that task's callback; the callback runs
 * even if the dialog was already gone.
 */
package app.core;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final AppConfig.Callback callback;
    final Dialog dialog;

    DismissClickListener(NonCancelableDialogTask owner, Dialog dialog) {
        this.callback = owner.callback;
        this.dialog = dialog;
    }

    DismissClickListener(CancelableDialogTask owner, Dialog dialog) {
        this.callback = owner.callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismiss is skipped when the dialog is null or already closed.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        this.callback.onAction();
    }
}
