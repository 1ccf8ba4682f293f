/*
 * A DialogInterface.OnClickListener built with a reference to ActivityMain, for dialog buttons on
 * that screen; it stores the activity once at construction.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.content.DialogInterface;

class MainDialogNoopListener implements DialogInterface.OnClickListener
{
    final ActivityMain main;

    MainDialogNoopListener(ActivityMain main)
    {
        this.main = main;
    }

    /**
     * Empty: clicking this button does nothing beyond the dialog's own handling.
     */
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
    }
}
