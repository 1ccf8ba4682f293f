/*
 * Dialog button listener that finishes ActivitySplash whatever button was clicked, since the which
 * argument is not read.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.content.DialogInterface;

class SplashDialogExitListener implements DialogInterface.OnClickListener
{
    final ActivitySplash splash;

    SplashDialogExitListener(ActivitySplash splash)
    {
        this.splash = splash;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        splash.finish();
    }
}
