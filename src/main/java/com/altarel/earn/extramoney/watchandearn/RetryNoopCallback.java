/*
 * Callback whose onAction does nothing; it only keeps the connection check that created it.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class RetryNoopCallback implements AppConfig.Callback
{
    final MainConnectionCheckCallback parent;

    RetryNoopCallback(MainConnectionCheckCallback parent)
    {
        this.parent = parent;
    }

    @Override
    public void onAction()
    {

    }
}
