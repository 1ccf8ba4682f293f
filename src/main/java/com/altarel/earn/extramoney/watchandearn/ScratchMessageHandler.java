/*
 * Handler callback that turns message code 127 into a finishVideoWatch call on the scratch
 * activity.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.os.Handler;
import android.os.Message;

/**
 * Receives message 127 from the dashboard's ad listeners when a video ad watched from the scratch
 * screen finished, and claims its diamonds.
 */
class ScratchMessageHandler implements Handler.Callback {

    final ActivityScratch activity;

    ScratchMessageHandler(ActivityScratch activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 127) {
            activity.finishVideoWatch();
        }
        // Returns true even for other codes, so the Handler never falls back to its own
        // handleMessage.
        return true;
    }
}
