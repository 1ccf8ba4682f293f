/*
 * Callback whose onAction does nothing; it only keeps the claim click listener that created it.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class WheelRetryNoopCallback implements AppConfig.Callback
{
    final WheelClaimClickListener parent;

    WheelRetryNoopCallback(WheelClaimClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onAction()
    {

    }
}
