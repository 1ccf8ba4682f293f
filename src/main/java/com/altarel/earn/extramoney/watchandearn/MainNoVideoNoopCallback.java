/*
 * An AppConfig.Callback that keeps a MainCountdownTimer reference and has an empty onAction, so a
 * dialog can be given a callback that runs no code.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

/**
 * No follow-up action runs when the "No video available" dialog is closed.
 */
class MainNoVideoNoopCallback implements AppConfig.Callback {

    final MainCountdownTimer outer;

    MainNoVideoNoopCallback(MainCountdownTimer outer) {
        this.outer = outer;
    }

    @Override
    public void onAction() {
    }
}
