/*
 * The redeem options are built at runtime rather than in the layout: each wallets entry gives one
 * row per payment type, so n entries give 2n rows. Each row passes its type string and list index
 * to WalletOptionClickListener; ActivityWDetail reads the same pair from its intent. The coin line
 * is refreshed in onResume, so it shows the balance as it stands after a redeem.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.core.application.MyApplication;
import android.core.m.WalletModel;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.core.AdManager;
import app.core.AppConfig;

import com.altarel.earn.extramoney.watchandearn.databinding.WalletActivityBinding;

/**
 * Wallet screen: the user's coins and the redeem options, by Paytm and by PayPal. Choosing one
 * opens ActivityWDetail for it.
 */
public class ActivityWallet extends AppCompatActivity {
    AppConfig settings = AppConfig.getInstance();
    WalletActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.wallet_activity);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Wallet");
        settings.applyToolbarTypeface(binding.toolbar);
        AdManager.getInstance().showInterstitial(this, false);

        int padding = settings.screenWidth * 20 / 720;
        binding.coins.setPadding(padding, padding, padding, padding);
        binding.coins.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(40));
        binding.coins.setTypeface(settings.typeface);

        // Two separate loops put every row of the first type before any row of the second; with
        // three entries the list shows indexes 0, 1, 2 of one type, then 0, 1, 2 of the other.
        for (int i = 0; i < settings.wallets.size(); i++) {
            WalletModel wallet = settings.wallets.get(i);
            addOption("Paytm \u20B9" + wallet.getPaytm() + " for " + wallet.getCoin() + " Coins", "paytm", i);
        }
        for (int i = 0; i < settings.wallets.size(); i++) {
            WalletModel wallet = settings.wallets.get(i);
            addOption("PayPal $" + wallet.getPaypal() + " for " + wallet.getCoin() + " Coins", "paypal", i);
        }

        settings.loadThumbnail(this, binding.banner);
        AdManager.getInstance().showNativeAd(this, binding.adBar, R.layout.ads_install);
    }

    /**
     * Builds one tappable row for an option and appends it to the list. Side margins are 20/720 of
     * the width and the top margin is 10/1280 of the height, with no bottom margin, so only the
     * top margins space the rows. Inner padding is 25/720 of the width on all sides.
     */
    private void addOption(String text, String type, int index) {
        TextView option = new TextView(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = lp.rightMargin = settings.screenWidth * 20 / 720;
        lp.topMargin = settings.screenHeight * 10 / 1280;
        option.setLayoutParams(lp);
        int padding = settings.screenWidth * 25 / 720;
        option.setPadding(padding, padding, padding, padding);
        option.setBackgroundResource(R.color.colorLight);
        option.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(34));
        option.setTypeface(settings.typeface);
        option.setText(text);
        option.setOnClickListener(new WalletOptionClickListener(this, type, index));
        // Rows appear in the order addOption is called, which fixes the order of the list on
        // screen.
        binding.list.addView(option);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, since a redeem in the detail screen changes the balance.
        binding.coins.setText("Your Coins: " + MyApplication.getCoins());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // This calls the class's own onBackPressed, so the up arrow shows the same
            // interstitial as the back key.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AdManager.getInstance().showInterstitial(this, true);
    }
}
