/*
 * Callback for the no-connection dialog raised by MainRetryClickListener. It keeps that listener
 * and does nothing when run.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class MainRetryCancelCallback implements AppConfig.Callback {

    final MainRetryClickListener outer;

    MainRetryCancelCallback(MainRetryClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onAction() {
    }
}
