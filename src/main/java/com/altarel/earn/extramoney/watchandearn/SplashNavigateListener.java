/*
 * Click handler that closes the update dialog if it is shown. It then opens ActivityMain when the
 * user is logged in, or ActivityLogin otherwise. The splash finishes in both cases.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.content.Intent;
import android.view.View;

class SplashNavigateListener implements View.OnClickListener
{
    final ActivitySplash splash;

    SplashNavigateListener(ActivitySplash splash)
    {
        this.splash = splash;
    }

    @Override
    public void onClick(View v)
    {
        // Dismissed before leaving so the dialog is not left attached to the finishing activity.
        if(splash.updateDialog != null && splash.updateDialog.isShowing()) splash.updateDialog.dismiss();

        if(splash.loggedIn)
        {
            splash.startActivity(new Intent(splash.getApplicationContext(), ActivityMain.class));
            splash.finish();
        }
        else
        {
            splash.startActivity(new Intent(splash.getApplicationContext(), ActivityLogin.class));
            splash.finish();
        }
    }
}
