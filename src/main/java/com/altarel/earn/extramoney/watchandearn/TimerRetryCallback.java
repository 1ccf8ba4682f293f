package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

/**
 * No follow-up action runs when the "No video available" dialog is closed.
 */
class TimerRetryCallback implements AppConfig.Callback {

    final MainCountdownTimer outer;

    TimerRetryCallback(MainCountdownTimer outer) {
        this.outer = outer;
    }

    @Override
    public void onAction() {
    }
}
