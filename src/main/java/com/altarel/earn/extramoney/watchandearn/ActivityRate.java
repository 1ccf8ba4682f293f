/*
 * The rated flag links the button to the next resume. onClick sets the flag and opens the store
 * page for this app's own package name. When the user comes back, onResume clears the flag and
 * sends ActivityHelper.requestRate, with this activity as the listener. onServerResponse stores
 * the returned coin total on success, and each outcome (success, refusal, parse error, failed
 * request) gets its own RateFinishCallback.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.core.application.MyApplication;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.callback.ResponseListener;
import app.core.AdManager;
import app.core.AppConfig;
import app.core.LoadingDialog;
import app.core.StoreLinks;
import app.core.api.ActivityHelper;

import com.altarel.earn.extramoney.watchandearn.databinding.RateActivityBinding;

import org.json.JSONObject;

/**
 * Rate screen: opens the app's store page and, when the user comes back, claims the rate reward,
 * which the server pays once per user.
 */
public class ActivityRate extends AppCompatActivity implements View.OnClickListener, ResponseListener {
    AppConfig settings = AppConfig.getInstance();
    RateActivityBinding binding;
    LoadingDialog loadingDialog;
    /**
     * Set when the store page was opened; the next resume claims the reward.
     */
    boolean rated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.rate_activity);
        loadingDialog = new LoadingDialog(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Rate Us");
        settings.applyToolbarTypeface(binding.toolbar);
        AdManager.getInstance().showInterstitial(this, false);

        // The base unit is 10/720 of the screen width, e.g. 15 pixels at 1080 wide; the button
        // gets five units of padding on the sides and one on the top and bottom.
        int padding = settings.screenWidth * 10 / 720;
        binding.rateButton.setPadding(padding * 5, padding, padding * 5, padding);
        binding.description.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(33));
        binding.rateButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(37));
        binding.description.setTypeface(settings.typeface);
        binding.rateButton.setTypeface(settings.typeface);

        // The reward shown is settings.rateCoins, the configured amount, not a value from the
        // server.
        binding.description.setText("Rate us on the store and get " + settings.rateCoins + " Coins!");
        binding.rateButton.setText("Rate Now");
        binding.rateButton.setOnClickListener(this);

        settings.loadThumbnail(this, binding.banner);
        AdManager.getInstance().showNativeAd(this, binding.adBar, R.layout.ads_install);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.rateButton) {
            // Set before leaving for the store, so the resume that follows the return triggers the
            // claim.
            rated = true;
            StoreLinks.open(this, getPackageName());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (rated) {
            // Cleared before the request is sent, so a later resume does not send a second claim.
            rated = false;
            loadingDialog.show();
            ActivityHelper.requestRate(this);
        }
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

    @Override
    public void onServerResponse(int requestCode, String result) {
        loadingDialog.dismiss();
        try {
            JSONObject json = new JSONObject(result);
            if (json.getInt("success") == 1) {
                // Unlike the video reward, coins is read straight as an int here.
                MyApplication.setCoins(json.getJSONObject("user").getInt("coins"));
                settings.showInfoDialog(this, "Thank You!", "You got " + settings.rateCoins + " Coins for rating us!", "OK", new RateFinishCallbackA(this));
            } else {
                settings.showInfoDialog(this, "Sorry!", json.getString("msg"), "OK", new RateFinishCallbackB(this));
            }
        } catch (Exception e) {
            // A parse error gets its own callback, separate from the one for a failed request.
            e.printStackTrace();
            settings.showInfoDialog(this, "Error!", settings.errorMessage, "OK", new RateFinishCallbackC(this));
        }
    }

    @Override
    public void onRequestFailed() {
        loadingDialog.dismiss();
        settings.showInfoDialog(this, "Error!", settings.errorMessage, "OK", new RateFinishCallbackD(this));
    }
}
