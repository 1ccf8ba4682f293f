package com.altarel.earn.extramoney.watchandearn;

import android.os.CountDownTimer;

import com.unity3d.ads.UnityAds;

/**
 * Polls for an ad each time the countdown finishes, counting attempts in wheel.retries. Each
 * finish first tries the wheel's own rewarded ad, then a ready Unity Ads rewarded video, and then
 * startAppAd once enough attempts have passed. When every option fails, it restarts the timer
 * until the retry limit is passed. After that it closes the loading dialog, calls loadAds and
 * shows a no-video message.
 */
class WheelRewardCountdownTimer extends CountDownTimer
{
    final ActivityWheel wheel;

    WheelRewardCountdownTimer(ActivityWheel wheel, long millisInFuture, long countDownInterval)
    {
        super(millisInFuture, countDownInterval);
        this.wheel = wheel;
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
    }

    @Override
    public void onFinish()
    {
        // Counted before any attempt, so the first finish after startTimer, with retries reset to
        // 0, runs with retries at 1.
        wheel.retries += 1;

        if(!wheel.showRewardedAd())
        {
            if(UnityAds.isReady("rewardedVideo"))
            {
                // Polling stops before the Unity ad is shown, and loadAds is called right after
                // it.
                wheel.cancelTimer();

                try
                {
                    // A failure to dismiss the loading dialog is only logged, so the ad is still shown.
                    wheel.loadingDialog.dismiss();
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }

                UnityAds.show(wheel, "rewardedVideo");

                wheel.loadAds();
            }
            else
            {
                // startAppAd is tried only from the fifth finish on, since retries must exceed 4;
                // for example, at retries 5 with startAppAd ready, it is shown.
                if(wheel.retries > 4 && wheel.startAppAd.isReady())
                {
                    wheel.cancelTimer();

                    try
                    {
                        wheel.loadingDialog.dismiss();
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }

                    wheel.startAppAd.showAd();
                }
                else
                {
                    // At retries 8 or more the polling gives up; from 5 to 7 with startAppAd not
                    // ready, and below 5, the timer simply restarts.
                    if (wheel.retries > 7)
                    {
                        try
                        {
                            wheel.loadingDialog.dismiss();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        wheel.loadAds();

                        wheel.settings.showInfoDialog(wheel, "Sorry!", "No video available. Please try again!", "OK", new WheelNoVideoNoopCallback(this));
                    }
                    else wheel.startTimer();
                }
            }
        }
    }
}
