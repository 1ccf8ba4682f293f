/*
 * One screen serves as both the sign-up and the login form, and the loginForm flag decides which
 * one is showing. switchForm sets that flag, and the signup button's click reads it. In login mode
 * the button checks the email and password and sends them through ActivityHelper.loginWithEmail,
 * with this activity as the listener. In sign-up mode it validates the whole form and opens a
 * confirmation dialog, whose own button is handled by RegisterClickListener. Server answers arrive
 * in onServerResponse, which hands a success on to ActivitySplash or shows the server's message.
 * Parse errors and failed requests end in the same error dialog through onRequestFailed.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.callback.ResponseListener;
import app.core.AppConfig;
import app.core.LoadingDialog;
import app.core.api.ActivityHelper;

import com.altarel.earn.extramoney.watchandearn.databinding.SignUpBinding;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class ActivityLogin extends AppCompatActivity implements ResponseListener {

    SignUpBinding binding;
    LoadingDialog loadingDialog;
    AppConfig config = AppConfig.getInstance();
    /**
     * Starts false, so the screen opens as the sign-up form; only switchForm changes it.
     */
    boolean loginForm = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.login_activity);
        loadingDialog = new LoadingDialog(this);

        // Padding scales from a 720-pixel-wide reference: on a 1080-pixel screen, 1080 * 50 / 720
        // gives 75 pixels, and integer division rounds any remainder down.
        int padding = config.screenWidth * 50 / 720;
        binding.mainLinear.setPadding(padding, padding, padding, padding);
        // Every input and label, including the two toggle texts, gets the shared typeface and a
        // pixel size from scaleWidth(33), so text follows screen width rather than density.
        for (TextView view : new TextView[]{binding.name, binding.email, binding.password, binding.confirmPassword,
                binding.number, binding.referell, binding.forgot, binding.signup, binding.already}) {
            view.setTypeface(config.typeface);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(33));
        }

        binding.signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button submits either form, and the current value of loginForm picks
                // the path.
                if (loginForm) login();
                else checkSignUp();
            }
        });
        binding.already.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips to the other form, so repeated taps alternate between them.
                switchForm(!loginForm);
            }
        });
    }

    /* EMAIL AND PASSWORD ONLY FOR LOGIN, THE WHOLE FORM FOR SIGN UP */
    private void switchForm(boolean login) {
        loginForm = login;
        // GONE rather than INVISIBLE, so the hidden sign-up fields take no space and the login
        // form closes up.
        int visibility = login ? View.GONE : View.VISIBLE;
        binding.name.setVisibility(visibility);
        binding.confirmPassword.setVisibility(visibility);
        binding.number.setVisibility(visibility);
        binding.referell.setVisibility(visibility);
        binding.signup.setText(login ? "Login" : "Sign Up");
        binding.already.setText(login ? "New user? Sign Up" : "Already have an account? Login");
    }

    /**
     * Walks the fields in the order given and stops at the first blank one, naming it in the
     * dialog by its hint. A field holding only spaces counts as blank because the text is trimmed
     * first. Returns true when something is missing, so callers can return early; with no fields
     * passed it returns false.
     */
    private boolean isEmpty(EditText... fields) {
        for (EditText field : fields) {
            if (field.getText().toString().trim().length() <= 0) {
                config.showInfoDialog(this, "Sorry!", "Please enter " + field.getHint() + "!", "OK", new LoginDialogCallback(this));
                return true;
            }
        }
        return false;
    }

    private void checkSignUp() {
        if (isEmpty(binding.name, binding.email, binding.password, binding.confirmPassword, binding.number)) return;
        // Both values are trimmed before comparing, so spaces at either end of either password do
        // not cause a mismatch.
        if (!binding.password.getText().toString().trim().equals(binding.confirmPassword.getText().toString().trim())) {
            config.showInfoDialog(this, "Sorry!", "Password and confirm password do not match!", "OK", new LoginDialogCallback(this));
            return;
        }
        // Nothing is sent at this point: the dialog echoes the email and number for the user to
        // confirm, and only its sign-up button, through RegisterClickListener, goes on.
        Dialog dialog = new Dialog(this, R.style.Theme_Transparent_Dim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.singup_dialog);
        TextView title = dialog.findViewById(R.id.title);
        TextView message = dialog.findViewById(R.id.message);
        Button signup = dialog.findViewById(R.id.signup);
        Button cancel = dialog.findViewById(R.id.cancel);
        // The dialog is 700/720 of the screen width, e.g. 1050 pixels on a 1080-pixel screen, and
        // Gravity.CENTER centres it.
        int width = config.screenWidth * 700 / 720;
        dialog.findViewById(R.id.main_linear).setLayoutParams(new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        for (TextView view : new TextView[]{title, message, signup, cancel}) {
            view.setTypeface(config.typeface);
            // The title gets the larger scaled size (40 against 35), so it stands out from the
            // message and buttons.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(view == title ? 40 : 35));
        }
        title.setText("Sign Up");
        message.setText("Please check your details:\n" + binding.email.getText().toString().trim() + "\n" + binding.number.getText().toString().trim());
        signup.setText("Sign Up");
        cancel.setText("Cancel");
        signup.setOnClickListener(new RegisterClickListener(this, dialog));
        cancel.setOnClickListener(new DismissDialogListener(this, dialog));
        dialog.show();
    }

    private void login() {
        // Only email and password are required here, because the other fields are hidden in login
        // mode.
        if (isEmpty(binding.email, binding.password)) return;
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("email", binding.email.getText().toString().trim()));
        params.add(new BasicNameValuePair("password", binding.password.getText().toString().trim()));
        // The loading dialog stays up until onServerResponse or onRequestFailed dismisses it.
        loadingDialog.show();
        ActivityHelper.loginWithEmail(params, this);
    }

    /* A LOGGED-IN ANSWER GOES TO THE START'S OWN LOGIN HANDLING, WHICH OPENS THE DASHBOARD */
    @Override
    public void onServerResponse(int requestCode, String response) {
        // Dismissed before parsing, so every path below, including the exception path, starts with
        // the spinner closed.
        loadingDialog.dismiss();
        try {
            JSONObject obj = new JSONObject(response);
            if (obj.getInt("success") == 1) {
                Intent i = new Intent(getApplicationContext(), ActivitySplash.class);
                i.putExtra("requestCode", requestCode).putExtra("response", response);
                startActivity(i);
                // finish() drops this screen from the back stack, so Back from the next screen
                // does not return to the form.
                finish();
            } else {
                config.showInfoDialog(this, "Sorry!", obj.getString("msg"), "OK", new LoginDialogCallback(this));
            }
        } catch (Exception e) {
            // A body that is not JSON, or that lacks success or msg, ends here and is treated like
            // a failed request.
            e.printStackTrace();
            onRequestFailed();
        }
    }

    @Override
    public void onRequestFailed() {
        // Also reached from onServerResponse after a parse error, when the loading dialog has
        // already been dismissed once.
        loadingDialog.dismiss();
        config.showInfoDialog(this, "Error!", config.errorMessage, "OK", new LoginDialogCallback(this));
    }
}
