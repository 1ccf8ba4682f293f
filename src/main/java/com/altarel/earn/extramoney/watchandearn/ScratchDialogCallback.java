package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

/**
 * Handed to the "No video available" dialog by ScratchCountDownTimer. Its onAction runs no further
 * step, so retries do not restart from here.
 */
class ScratchDialogCallback implements AppConfig.Callback {
    /**
     * The timer in scope.
     */
    final ScratchCountDownTimer timer;

    /**
     * Creates a new callback instance.
     *
     * @param timer the timer in scope.
     */
    ScratchDialogCallback(ScratchCountDownTimer timer) {
        this.timer = timer;
    }

    /**
     * Called on dialog dismiss.
     */
    @Override
    public void onAction() {
        // Nothing to do...
    }
}
