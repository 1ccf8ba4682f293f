package com.altarel.earn.extramoney.watchandearn;

import android.view.View;

class WheelClaimClickListener implements View.OnClickListener
{
    final ActivityWheel wheel;
    final int index;

    WheelClaimClickListener(ActivityWheel wheel, int index)
    {
        this.wheel = wheel;
        this.index = index;
    }

    @Override
    public void onClick(View v)
    {
        if(wheel.videoDialog != null && wheel.videoDialog.isShowing()) wheel.videoDialog.dismiss();

        switch(index)
        {
            case 0:
                break;

            // Index 1 tries a rewarded ad; if none can be shown, show the loading dialog and poll with a
            // timer from retry zero.
            case 1:
                try
                {
                    // When offline, only an error dialog is shown and no ad is tried.
                    if(wheel.settings.isNetworkAvailable(wheel))
                    {
                        if(!wheel.showRewardedAd())
                        {
                            wheel.loadingDialog.show();
                            wheel.retries = 0;
                            wheel.startTimer();
                        }
                    }
                    else wheel.settings.showInfoDialog(wheel,"Error!", "Please check your internet connection!", "OK", new WheelRetryNoopCallback(this));
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                break;
        }
    }
}
