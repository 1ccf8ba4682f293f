/*
 * Shows today's bonus amount from AppConfig and claims it through ActivityHelper.requestDaily. An
 * interstitial is requested when the screen opens and again after Back, and a native ad fills the
 * ad bar. On success the coin balance is taken from the server's user object. A refusal shows the
 * server's msg, and an unreadable body or a failed request shows the configured error message.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.core.application.MyApplication;
import android.os.Bundle;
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

import com.altarel.earn.extramoney.watchandearn.databinding.DailyActivityBinding;

import org.json.JSONObject;

/**
 * Daily bonus screen: shows today's bonus and claims it; the server pays it once a day.
 */
public class ActivityDaily extends AppCompatActivity implements View.OnClickListener, ResponseListener {
    AppConfig settings = AppConfig.getInstance();
    DailyActivityBinding binding;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.daily_activity);
        loadingDialog = new LoadingDialog(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Daily Bonus");
        settings.applyToolbarTypeface(binding.toolbar);
        AdManager.getInstance().showInterstitial(this, false);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The margin scales with screen height: 40 px on a 1280 px tall screen and 60 px on a 1920
        // px one.
        lp.bottomMargin = settings.screenHeight * 40 / 1280;
        binding.bonus.setLayoutParams(lp);
        int padding = settings.screenWidth * 10 / 720;
        // Horizontal padding is five times the vertical padding: 10 px and 50 px on a 720 px wide
        // screen.
        binding.claim.setPadding(padding * 5, padding, padding * 5, padding);
        binding.bonus.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(40));
        binding.claim.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(37));
        binding.bonus.setTypeface(settings.typeface);
        binding.claim.setTypeface(settings.typeface);

        // The amount shown comes from the config, not from the server.
        binding.bonus.setText("Today's Bonus\n" + settings.dailyCoins + " Coins");
        binding.claim.setText("Claim");
        binding.claim.setOnClickListener(this);

        settings.loadThumbnail(this, binding.banner);
        AdManager.getInstance().showNativeAd(this, binding.adBar, R.layout.ads_install);
    }

    @Override
    public void onClick(View view) {
        // Every tap sends a new request; the loading dialog shown here stays up until the answer
        // arrives.
        if (view == binding.claim) {
            loadingDialog.show();
            ActivityHelper.requestDaily(this);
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
        // super runs first, so the screen is already finishing when the interstitial is requested
        // with this activity.
        super.onBackPressed();
        AdManager.getInstance().showInterstitial(this, true);
    }

    @Override
    public void onServerResponse(int requestCode, String result) {
        loadingDialog.dismiss();
        try {
            JSONObject json = new JSONObject(result);
            if (json.getInt("success") == 1) {
                // Replaces the balance with the server's total instead of adding to it locally, so
                // the app matches the server even after repeated claims.
                MyApplication.setCoins(json.getJSONObject("user").getInt("coins"));
                // The message repeats the configured amount, not a value from the response.
                settings.showInfoDialog(this, "Congratulations!", "You got " + settings.dailyCoins + " Coins as today's bonus!", "OK", new DailyFinishCallbackA(this));
            } else {
                settings.showInfoDialog(this, "Sorry!", json.getString("msg"), "OK", new DailyFinishCallbackB(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Parse errors show the same dialog and callback as a failed request.
            settings.showInfoDialog(this, "Error!", settings.errorMessage, "OK", new DailyFinishCallbackC(this));
        }
    }

    @Override
    public void onRequestFailed() {
        loadingDialog.dismiss();
        settings.showInfoDialog(this, "Error!", settings.errorMessage, "OK", new DailyFinishCallbackC(this));
    }
}
