/*
 * Checks the network and asks ActivityMain to show a rewarded ad when the callback fires; if no ad
 * can be shown, it opens the loading dialog and starts the activity's polling timer, and when
 * offline it shows an error dialog instead.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class MainConnectionCheckCallback implements AppConfig.Callback
{
    final ActivityMain main;

    MainConnectionCheckCallback(ActivityMain main)
    {
        this.main = main;
    }

    @Override
    public void onAction()
    {
        try
        {
            if(main.settings.isNetworkAvailable(main))
            {
                if(!main.tryShowRewardedAd())
                {
                    main.loadingDialog.show();
                    // Reset before startTimer so the new polling round counts its attempts from
                    // zero.
                    main.retryCount = 0;
                    main.startTimer();
                }
            }
            else main.settings.showInfoDialog(main,"Error!", "Please check your internet connection!", "OK", new RetryNoopCallback(this));
        }
        catch(Exception e)
        {
            // Any failure in the check or the dialogs is only logged.
            e.printStackTrace();
        }
    }
}
