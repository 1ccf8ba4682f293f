/*
 * Leaves ActivityMain for ActivityLogin when fired, starting the login screen in a fresh task.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.content.Intent;

import app.core.AppConfig;

class MainLoginRedirectCallback implements AppConfig.Callback
{
    final ActivityMain main;

    MainLoginRedirectCallback(ActivityMain main)
    {
        this.main = main;
    }

    @Override
    public void onAction()
    {
        Intent i = new Intent(main.getApplicationContext(), ActivityLogin.class);
        // NEW_TASK with CLEAR_TASK empties the existing task, so ActivityLogin becomes its root
        // and back does not return to older screens.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        main.startActivity(i);
        main.finish();
    }
}
