/*
 * Handler callback that calls wheel.finishVideoWatch for message code 127.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.os.Handler;
import android.os.Message;

/**
 * Message 127 is a video ad watched on the dashboard's ad for this screen: claim its diamonds.
 */
class WheelMessageHandler implements Handler.Callback
{
    final ActivityWheel wheel;

    WheelMessageHandler(ActivityWheel wheel)
    {
        this.wheel = wheel;
    }

    @Override
    public boolean handleMessage(Message msg)
    {
        if(msg.what == 127) wheel.finishVideoWatch();
        // Returns true for every code, so the Handler's own handleMessage never runs.
        return true;
    }
}
