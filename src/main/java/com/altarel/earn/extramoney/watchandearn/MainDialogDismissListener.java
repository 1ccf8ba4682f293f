/*
 * Cancel listener for the main screen's reward dialog. It dismisses the dialog only while it is
 * showing, so it never calls dismiss on a dialog that is already closed.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.view.View;

class MainDialogDismissListener implements View.OnClickListener {

    final ActivityMain activity;
    final int index;

    /**
     * The index is stored when the dialog is opened and checked on each click.
     */
    MainDialogDismissListener(ActivityMain activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (activity.rewardDialog != null && activity.rewardDialog.isShowing()) {
            activity.rewardDialog.dismiss();
        }

        if (index == 0) {
        } else if (index == 1) {
        }
    }
}
