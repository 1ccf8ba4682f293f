/*
 * Handles the register click on the login screen. It closes the given dialog if it is showing,
 * then gathers the trimmed signup form fields, the package name, a referral value and the device's
 * ANDROID_ID into name/value pairs. It then stores the trimmed password through MyApplication,
 * shows the activity's loading dialog, and passes the pairs and the activity to
 * ActivityHelper.register.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.app.Dialog;
import android.core.application.MyApplication;
import android.provider.Settings;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import app.core.api.ActivityHelper;

class RegisterClickListener implements View.OnClickListener {
    /**
     * The activity in scope.
     */
    final ActivityLogin loginActivity;

    /**
     * The dialog in scope.
     */
    final Dialog dialog;

    /**
     * Creates a new listener instance.
     *
     * @param login the activity in scope.
     * @param dialog the dialog in scope.
     */
    RegisterClickListener(ActivityLogin login, Dialog dialog) {
        this.loginActivity = login;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Close dialog
        if (dialog != null && dialog.isShowing()) {
            // Dismissing only when the dialog is showing keeps a null or already closed dialog
            // from failing, and the request below goes out either way.
            dialog.dismiss();
        }
        // Get device id
        String deviceId = Settings.Secure.getString(loginActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Register user
        List<NameValuePair> params = new ArrayList<>();
        // Each form field is trimmed and sent as is, whether empty or not. The pairs go in the
        // fixed order name, email, password, number, packageName, referell, deviceId.
        params.add(new BasicNameValuePair("name", loginActivity.binding.name.getText().toString().trim()));
        params.add(new BasicNameValuePair("email", loginActivity.binding.email.getText().toString().trim()));
        params.add(new BasicNameValuePair("password", loginActivity.binding.password.getText().toString().trim()));
        params.add(new BasicNameValuePair("number", loginActivity.binding.number.getText().toString().trim()));
        params.add(new BasicNameValuePair("packageName", loginActivity.getPackageName()));
        // A blank referral, such as "   " which trims to length 0, is sent as the literal "NULL";
        // any other value is sent trimmed.
        if (loginActivity.binding.referell.getText().toString().trim().length() <= 0) {
            params.add(new BasicNameValuePair("referell", "NULL"));
        } else {
            params.add(new BasicNameValuePair("referell", loginActivity.binding.referell.getText().toString().trim()));
        }
        params.add(new BasicNameValuePair("deviceId", deviceId));
        // The trimmed password is stored through MyApplication.setSavedPassword before the request
        // starts.
        MyApplication.setSavedPassword(loginActivity.binding.password.getText().toString().trim());
        loginActivity.loadingDialog.show();
        ActivityHelper.register(params, loginActivity);
    }
}
