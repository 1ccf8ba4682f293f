/*
 * Lets the user change the password. onClick checks that all three fields are filled and that the
 * new password matches its confirmation, then shows a loading dialog and calls
 * ActivityHelper.changePassword. The trimmed new password is kept in a field so that
 * onServerResponse can store it locally once the server accepts it. Unreadable answers and network
 * failures both end in the same error dialog.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.core.application.MyApplication;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.altarel.earn.extramoney.watchandearn.databinding.ChangeActivityBinding;

import app.callback.ResponseListener;
import app.core.AdManager;
import app.core.AppConfig;
import app.core.LoadingDialog;
import app.core.api.ActivityHelper;

import org.json.JSONObject;

/**
 * Change password screen: the old password, the new one and its confirmation.
 */
public class ActivityChange extends AppCompatActivity implements View.OnClickListener, ResponseListener {
    ChangeActivityBinding binding;
    LoadingDialog loadingDialog;
    AppConfig settings = AppConfig.getInstance();
    /**
     * Set in onClick before the request and read in onServerResponse, so it holds exactly the
     * value that was sent.
     */
    String newPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.change_activity);
        loadingDialog = new LoadingDialog(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Change Password");
        settings.applyToolbarTypeface(binding.toolbar);
        settings.loadThumbnail(this, binding.banner);

        // Padding scales with screen width: 50 px on a 720 px screen and 75 px on a 1080 px one.
        int padding = (settings.screenWidth * 50) / 720;
        binding.mainLinear.setPadding(padding, padding, padding, padding);
        for (TextView view : new TextView[]{binding.oldPassword, binding.newPassword, binding.confirmPassword, binding.change}) {
            view.setTypeface(settings.typeface);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(33));
        }
        binding.change.setOnClickListener(this);
        AdManager.getInstance().loadBanner(this, binding.adBar, new Handler());
    }

    @Override
    public void onClick(View v) {
        for (EditText field : new EditText[]{binding.oldPassword, binding.newPassword, binding.confirmPassword}) {
            // The text is trimmed before the check, so a field of only spaces counts as empty; the
            // field's hint names it in the message.
            if (field.getText().toString().trim().length() <= 0) {
                settings.showInfoDialog(this, "Sorry!", "Please enter " + field.getHint() + "!", "OK", new ChangeNoopCallbackA(this));
                return;
            }
        }
        newPassword = binding.newPassword.getText().toString().trim();
        // Both sides are trimmed, so "abc " and "abc" match, and "abc" is what gets sent.
        if (!newPassword.equals(binding.confirmPassword.getText().toString().trim())) {
            settings.showInfoDialog(this, "Sorry!", "New password and confirm password do not match!", "OK", new ChangeNoopCallbackA(this));
            return;
        }
        loadingDialog.show();
        ActivityHelper.changePassword(binding.oldPassword.getText().toString().trim(), newPassword, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow acts like Back, and the super result is still returned.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onServerResponse(int requestCode, String response) {
        loadingDialog.dismiss();
        try {
            JSONObject object = new JSONObject(response);
            // Any success value other than 1 shows the server's msg as the reason.
            if (object.getInt("success") == 1) {
                // The next start logs in with the saved password, so it follows the new one.
                MyApplication.setPassword(newPassword);
                MyApplication.setSavedPassword(newPassword);
                settings.showInfoDialog(this, "Changed!", object.getString("msg"), "OK", new ChangeFinishCallback(this));
            } else
                settings.showInfoDialog(this, "Sorry!", object.getString("msg"), "OK", new ChangeNoopCallbackB(this));
        } catch (Exception e) {
            e.printStackTrace();
            // A body that is not JSON, or that lacks success or msg, is reported like a failed
            // request.
            onRequestFailed();
        }
    }

    @Override
    public void onRequestFailed() {
        loadingDialog.dismiss();
        // The loading dialog is dismissed first so that it does not cover the error dialog.
        settings.showInfoDialog(this, "Error!", settings.errorMessage, "OK", new ChangeNoopCallbackC(this));
    }
}
