/*
 * Edits the user's profile. The fields start with the saved name, email and number. The update
 * button sends their trimmed values through ActivityHelper.updateProfile, and the change button
 * opens the password screen. On success the saved profile is replaced with the user object from
 * the response, so the stored values are the server's rather than what was typed.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.content.Intent;
import android.core.application.MyApplication;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.altarel.earn.extramoney.watchandearn.databinding.ProfileEditBinding;

import app.callback.ResponseListener;
import app.core.AdManager;
import app.core.AppConfig;
import app.core.LoadingDialog;
import app.core.api.ActivityHelper;

import org.json.JSONObject;

/**
 * Edit profile screen: shows the saved name, email and number and sends the edited ones.
 */
public class ActivityEdit extends AppCompatActivity implements View.OnClickListener, ResponseListener {
    ProfileEditBinding binding;
    LoadingDialog loadingDialog;
    AppConfig settings = AppConfig.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.edit_activity);
        loadingDialog = new LoadingDialog(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Edit Profile");
        settings.applyToolbarTypeface(binding.toolbar);
        settings.loadThumbnail(this, binding.banner);

        // Padding is 50 px at a 720 px screen width and scales in proportion.
        int padding = (settings.screenWidth * 50) / 720;
        binding.mainLinear.setPadding(padding, padding, padding, padding);
        for (TextView view : new TextView[]{binding.name, binding.email, binding.number, binding.update, binding.change}) {
            view.setTypeface(settings.typeface);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(33));
        }

        binding.name.setText(MyApplication.getName());
        binding.email.setText(MyApplication.getEmail());
        binding.number.setText(MyApplication.getNumber());
        // Both buttons share this activity as their listener; onClick tells them apart by
        // comparing the view.
        binding.update.setOnClickListener(this);
        binding.change.setOnClickListener(this);
        AdManager.getInstance().loadBanner(this, binding.adBar, new Handler());
    }

    @Override
    public void onClick(View v) {
        if (v == binding.update) {
            loadingDialog.show();
            // Sends the values as typed after trimming, with no empty-field check here, unlike the
            // password screens.
            ActivityHelper.updateProfile(binding.name.getText().toString().trim(), binding.email.getText().toString().trim(),
                    binding.number.getText().toString().trim(), this);
        } else if (v == binding.change)
            startActivity(new Intent(getApplicationContext(), ActivityChange.class));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onServerResponse(int requestCode, String response) {
        loadingDialog.dismiss();
        try {
            JSONObject object = new JSONObject(response);
            if (object.getInt("success") == 1) {
                // Stores the values the server returns, not the ones typed into the fields.
                JSONObject user = object.getJSONObject("user");
                MyApplication.setName(user.getString("name"));
                MyApplication.setEmail(user.getString("email"));
                MyApplication.setNumber(user.getString("number"));
                // The success dialog shows only after all three fields are stored; a missing field
                // throws first and goes to onRequestFailed, possibly after some fields were
                // already saved.
                settings.showInfoDialog(this, "Updated!", object.getString("msg"), "OK", new EditFinishCallback(this));
            } else
                settings.showInfoDialog(this, "Sorry!", object.getString("msg"), "OK", new EditNoopCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
            // Unreadable bodies are handled the same way as a failed request.
            onRequestFailed();
        }
    }

    @Override
    public void onRequestFailed() {
        loadingDialog.dismiss();
        settings.showInfoDialog(this, "Error!", settings.errorMessage, "OK", new EditNoopCallback(this));
    }
}
