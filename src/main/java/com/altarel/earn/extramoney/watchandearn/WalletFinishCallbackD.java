/*
 * Callback for ActivityWallet that ends that activity through finish each time its onAction method
 * runs.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class WalletFinishCallbackD implements AppConfig.Callback
{
    final ActivityWallet wallet;

    WalletFinishCallbackD(ActivityWallet wallet)
    {
        this.wallet = wallet;
    }

    @Override
    public void onAction()
    {
        wallet.finish();
    }
}
