/*
 * Callback that finishes the stored ActivityWallet as soon as its onAction method is called by its
 * caller.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class WalletFinishCallbackB implements AppConfig.Callback
{
    final ActivityWallet wallet;

    WalletFinishCallbackB(ActivityWallet wallet)
    {
        this.wallet = wallet;
    }

    @Override
    public void onAction()
    {
        wallet.finish();
    }
}
