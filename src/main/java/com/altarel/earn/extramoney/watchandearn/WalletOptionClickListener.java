/*
 * Click listener that starts ActivityWDetail, carrying the type and index it was built with as
 * intent extras.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.content.Intent;
import android.view.View;

/**
 * Opens the wallet detail for one redeem option: how it pays ("paytm" or "paypal") and its index in
 * AppConfig.wallets.
 */
class WalletOptionClickListener implements View.OnClickListener {
    final ActivityWallet wallet;
    final String type;
    final int index;

    WalletOptionClickListener(ActivityWallet wallet, String type, int index) {
        this.wallet = wallet;
        this.type = type;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(wallet.getApplicationContext(), ActivityWDetail.class);
        // Whoever reads these extras must use the keys "type" and "index" exactly as written here.
        intent.putExtra("type", type);
        intent.putExtra("index", index);
        // Started from the activity rather than the application context, so no new-task flag is
        // needed.
        wallet.startActivity(intent);
    }
}
