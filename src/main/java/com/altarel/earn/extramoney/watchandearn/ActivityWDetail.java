/*
 * The option chosen on the wallet screen arrives as a type string and an index into
 * settings.wallets. onCreate derives the amount text, the title, the field's hint and its input
 * type from those two values. The redeem button checks the single entry field and sends type,
 * index and the entered value through ActivityHelper.requestRedeem, with this activity as the
 * listener. onServerResponse stores the returned coin total and reports the outcome, and each
 * outcome has its own WDetailFinishCallback.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.core.application.MyApplication;
import android.core.m.WalletModel;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.callback.ResponseListener;
import app.core.AdManager;
import app.core.AppConfig;
import app.core.LoadingDialog;
import app.core.api.ActivityHelper;

import com.altarel.earn.extramoney.watchandearn.databinding.WdeatilActivityBinding;

import org.json.JSONObject;

/**
 * Wallet detail: the chosen redeem option, where to be paid, and the redeem request.
 */
public class ActivityWDetail extends AppCompatActivity implements View.OnClickListener, ResponseListener {
    AppConfig settings = AppConfig.getInstance();
    WdeatilActivityBinding binding;
    LoadingDialog loadingDialog;
    String type, amount;
    int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.wdeatil_activity);
        loadingDialog = new LoadingDialog(this);

        type = getIntent().getStringExtra("type");
        // Defaults to 0 when the extra is missing, which selects the first wallet entry.
        index = getIntent().getIntExtra("index", 0);
        WalletModel wallet = settings.wallets.get(index);
        // Only an exact match picks the phone-number branch, and any other value, including null,
        // takes the email branch. Calling equals on the constant avoids a NullPointerException
        // when the extra is missing.
        boolean paytm = "paytm".equals(type);
        amount = paytm ? "\u20B9" + wallet.getPaytm() : "$" + wallet.getPaypal();

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(paytm ? "Paytm" : "PayPal");
        settings.applyToolbarTypeface(binding.toolbar);
        AdManager.getInstance().showInterstitial(this, false);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Side margins scale from 720 wide and vertical ones from 1280 high; at 1080x1920 both
        // come to 60 pixels.
        lp.leftMargin = lp.rightMargin = settings.screenWidth * 40 / 720;
        lp.topMargin = lp.bottomMargin = settings.screenHeight * 40 / 1280;
        binding.number.setLayoutParams(lp);
        // The base unit is 10/720 of the width: the detail text gets two units on the sides and
        // four on top, and the button gets five on the sides and one on the top and bottom.
        int padding = settings.screenWidth * 10 / 720;
        binding.detail.setPadding(padding * 2, padding * 4, padding * 2, 0);
        binding.redeem.setPadding(padding * 5, padding, padding * 5, padding);
        binding.detail.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(37));
        binding.number.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(34));
        binding.redeem.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(37));
        binding.detail.setTypeface(settings.typeface);
        binding.number.setTypeface(settings.typeface);
        binding.redeem.setTypeface(settings.typeface);

        binding.detail.setText("Redeem " + amount + " by " + (paytm ? "Paytm" : "PayPal") + " for " + wallet.getCoin() + " Coins");
        binding.number.setHint(paytm ? "Paytm Number" : "PayPal Email");
        // The phone type gets a dial keypad, and the other type gets an email keyboard.
        binding.number.setInputType(paytm ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.redeem.setText("Redeem");
        binding.redeem.setOnClickListener(this);

        settings.loadThumbnail(this, binding.banner);
        AdManager.getInstance().showNativeAd(this, binding.adBar, R.layout.ads_install);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.redeem) {
            String number = binding.number.getText().toString().trim();
            // Only emptiness is checked here, and a blank value shows an inline error on the field
            // instead of a dialog.
            if (number.length() <= 0) {
                binding.number.setError("Please enter your " + binding.number.getHint());
                return;
            }
            loadingDialog.show();
            // The option is sent as its type and list index, not as the amount text.
            ActivityHelper.requestRedeem(type, index, number, this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AdManager.getInstance().showInterstitial(this, true);
    }

    @Override
    public void onServerResponse(int requestCode, String result) {
        loadingDialog.dismiss();
        try {
            JSONObject json = new JSONObject(result);
            if (json.getInt("success") == 1) {
                // The coin total comes from the response, so the wallet screen shows it when it
                // resumes.
                MyApplication.setCoins(json.getJSONObject("user").getInt("coins"));
                settings.showInfoDialog(this, "Congratulations!", "Your request to redeem " + amount + " has been received!", "OK", new WDetailFinishCallbackA(this));
            } else {
                settings.showInfoDialog(this, "Sorry!", json.getString("msg"), "OK", new WDetailFinishCallbackB(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse error and a failed request lead to different callbacks, C and D.
            settings.showInfoDialog(this, "Error!", settings.errorMessage, "OK", new WDetailFinishCallbackC(this));
        }
    }

    @Override
    public void onRequestFailed() {
        loadingDialog.dismiss();
        settings.showInfoDialog(this, "Error!", settings.errorMessage, "OK", new WDetailFinishCallbackD(this));
    }
}
