/*
 * Dialog button listener that finishes ActivityMain whatever button was clicked, since the which
 * argument is not read.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.content.DialogInterface;

class MainDialogExitListener implements DialogInterface.OnClickListener
{
    final ActivityMain main;

    MainDialogExitListener(ActivityMain main)
    {
        this.main = main;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        main.finish();
    }
}
