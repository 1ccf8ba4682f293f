/*
 * Deletes the user's account after the password has been typed twice. onClick checks that both
 * fields are filled and match, then shows a loading dialog and sends ActivityHelper.deleteAccount.
 * A successful answer is handed to ActivityMain as intent extras, and this screen closes.
 * Refusals, unreadable bodies and failed requests stay on this screen and show a dialog.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.altarel.earn.extramoney.watchandearn.databinding.DeleteActivityBinding;

import app.callback.ResponseListener;
import app.core.AdManager;
import app.core.AppConfig;
import app.core.LoadingDialog;
import app.core.api.ActivityHelper;

import org.json.JSONObject;

/**
 * Delete account screen: the password twice, then the server deletes the account.
 */
public class ActivityDelete extends AppCompatActivity implements View.OnClickListener, ResponseListener {
    DeleteActivityBinding binding;
    LoadingDialog loadingDialog;
    AppConfig settings = AppConfig.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.delete_activity);
        loadingDialog = new LoadingDialog(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Delete Account");
        settings.applyToolbarTypeface(binding.toolbar);
        settings.loadThumbnail(this, binding.banner);

        // Padding is 50/720 of the screen width, which is 75 px on a 1080 px screen.
        int padding = (settings.screenWidth * 50) / 720;
        binding.mainLinear.setPadding(padding, padding, padding, padding);
        for (TextView view : new TextView[]{binding.message, binding.password, binding.confirmPassword, binding.delete}) {
            view.setTypeface(settings.typeface);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(33));
        }
        binding.delete.setOnClickListener(this);
        AdManager.getInstance().loadBanner(this, binding.adBar, new Handler());
    }

    @Override
    public void onClick(View v) {
        for (EditText field : new EditText[]{binding.password, binding.confirmPassword}) {
            // Checks the trimmed text, so a field of only spaces counts as empty; the field's hint
            // names the missing field.
            if (field.getText().toString().trim().length() <= 0) {
                settings.showInfoDialog(this, "Sorry!", "Please enter " + field.getHint() + "!", "OK", new DeleteNoopCallback(this));
                return;
            }
        }
        String password = binding.password.getText().toString().trim();
        // Only the trimmed password is sent, and only after both entries agree.
        if (!password.equals(binding.confirmPassword.getText().toString().trim())) {
            settings.showInfoDialog(this, "Sorry!", "Password and confirm password do not match!", "OK", new DeleteNoopCallback(this));
            return;
        }
        loadingDialog.show();
        ActivityHelper.deleteAccount(password, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /* A DELETED ANSWER GOES TO THE DASHBOARD'S OWN DELETE HANDLING, WHICH CLEARS THE USER AND OPENS LOGIN */
    @Override
    public void onServerResponse(int requestCode, String response) {
        loadingDialog.dismiss();
        try {
            JSONObject object = new JSONObject(response);
            if (object.getInt("success") == 1) {
                Intent i = new Intent(getApplicationContext(), ActivityMain.class);
                // With CLEAR_TOP and SINGLE_TOP, an ActivityMain already in the task is brought
                // forward, the screens above it are closed, and it receives this intent instead of
                // a new instance being created.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The request code and raw body travel with the intent, so ActivityMain reads the
                // same answer this screen received.
                i.putExtra("requestCode", requestCode).putExtra("response", response);
                startActivity(i);
                // Calling finish also closes this screen when no ActivityMain was below it to
                // clear it.
                finish();
            } else
                settings.showInfoDialog(this, "Sorry!", object.getString("msg"), "OK", new DeleteNoopCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
            // A body that is not JSON, or that lacks success or msg, is shown as the generic
            // error.
            onRequestFailed();
        }
    }

    @Override
    public void onRequestFailed() {
        loadingDialog.dismiss();
        settings.showInfoDialog(this, "Error!", settings.errorMessage, "OK", new DeleteNoopCallback(this));
    }
}
