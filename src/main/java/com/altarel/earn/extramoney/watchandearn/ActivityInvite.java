/*
 * Shows the user's referral code, which is the saved user id, together with the invite reward from
 * AppConfig. Tapping the code or its label copies the code to the clipboard. The invite button
 * opens a share chooser with a text containing the code and the configured share link.
 * Interstitials are requested on open and after Back, and a native ad fills the ad bar.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.core.application.MyApplication;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.core.AdManager;
import app.core.AppConfig;

import com.altarel.earn.extramoney.watchandearn.databinding.ReferralBinding;

/**
 * Invite screen: shows the user's own referral code (the user's id), copies it on a tap and shares it with the
 * app's link. The server pays the invite coins when someone signs up with the code.
 */
public class ActivityInvite extends AppCompatActivity implements View.OnClickListener {
    AppConfig settings = AppConfig.getInstance();
    ReferralBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.invite_activity);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Invite Friends");
        settings.applyToolbarTypeface(binding.toolbar);
        AdManager.getInstance().showInterstitial(this, false);

        int padding = settings.screenWidth * 10 / 720;
        // Horizontal padding is five times the vertical padding: 10 px and 50 px at a 720 px
        // screen width.
        binding.invite.setPadding(padding * 5, padding, padding * 5, padding);
        binding.referellTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(35));
        binding.referellCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(50));
        binding.tap.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(25));
        binding.description.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(30));
        binding.invite.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(37));
        binding.referellTitle.setTypeface(settings.typeface);
        binding.referellCode.setTypeface(settings.typeface);
        binding.tap.setTypeface(settings.typeface);
        binding.description.setTypeface(settings.typeface);
        binding.invite.setTypeface(settings.typeface);

        binding.referellTitle.setText("Your Referral Code");
        // This is the same value userParams sends as id with every API request.
        binding.referellCode.setText(MyApplication.getSavedUserId());
        binding.tap.setText("Tap to copy");
        // The amount comes from the config; this screen only displays it and pays nothing.
        binding.description.setText("Invite your friends! When a friend signs up with your code, you get " + settings.inviteCoins + " Coins.");
        binding.invite.setText("Invite");

        // The code and its label both reach the else branch of onClick, so tapping either one
        // copies the code.
        binding.referellCode.setOnClickListener(this);
        binding.tap.setOnClickListener(this);
        binding.invite.setOnClickListener(this);

        settings.loadThumbnail(this, binding.banner);
        AdManager.getInstance().showNativeAd(this, binding.adBar, R.layout.ads_install);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.invite) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // UserDataTask sets shareLink once the catalogue loads; before that, the text ends
            // with whatever value the config already held.
            share.putExtra(Intent.EXTRA_TEXT, "Watch videos and earn money! Sign up with my referral code " + MyApplication.getSavedUserId()
                    + " to start earning: " + settings.shareLink);
            // The chooser asks the user which app to send with each time instead of using a
            // default.
            startActivity(Intent.createChooser(share, "Invite via"));
        } else {
            // Any view other than the invite button lands here, and only the code and its label
            // have this listener besides the invite button.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Referral Code", MyApplication.getSavedUserId()));
            // The toast uses the application context, so it does not depend on this activity.
            Toast.makeText(getApplicationContext(), "Copied!", Toast.LENGTH_SHORT).show();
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
        // super runs first, so the interstitial is requested while this screen is already
        // finishing.
        super.onBackPressed();
        AdManager.getInstance().showInterstitial(this, true);
    }
}
