/*
 * Builds and shows the shared dialog layout on the UI thread, sized from the AppConfig screen
 * dimensions, for dialogs that the Back key cannot close. The button's DismissClickListener closes
 * the dialog and then runs the stored callback. If showing fails, the message appears as a short
 * toast instead, and the callback does not run.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.altarel.earn.extramoney.watchandearn.R;

/**
 * Title, message, button text and callback are fixed at construction, while screen size and
 * typeface are read from config when run executes.
 */
class NonCancelableDialogTask implements Runnable {
    final AppConfig config;
    final Activity activity;
    final String title;
    final String message;
    final String buttonText;
    final AppConfig.Callback callback;

    NonCancelableDialogTask(AppConfig config, Activity activity, String title, String message, String buttonText, AppConfig.Callback callback) {
        this.config = config;
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.callback = callback;
    }

    @Override
    public void run() {
        Dialog dialog = new Dialog(activity, R.style.Theme_Transparent_Dim);
        // It must come before setContentView or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.common_dialog);
        // Back cannot close this dialog, so pressing the button, which also runs the callback, is
        // how the user leaves it.
        dialog.setCancelable(false);
        // These ids must exist in common_dialog; a missing one leaves a null view, and the layout
        // calls below then throw.
        LinearLayout linear = dialog.findViewById(R.id.main_linear);
        TextView title = dialog.findViewById(R.id.title);
        TextView msg = dialog.findViewById(R.id.message);
        Button btn = dialog.findViewById(R.id.ok);
        // The panel is 700/720 of the screen width and centered: at 1080 wide it is 1050 px, with
        // side margins of 22 px (1080*15/720 = 22.5 truncated).
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((this.config.screenWidth * 700) / 720, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        layoutParams.leftMargin = (this.config.screenWidth * 15) / 720;
        layoutParams.rightMargin = (this.config.screenWidth * 15) / 720;
        layoutParams.bottomMargin = (this.config.screenHeight * 5) / 1280;
        linear.setLayoutParams(layoutParams);
        // The title height follows screen height: 100 px at 1280 and 150 px at 1920.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (this.config.screenHeight * 100) / 1280);
        title.setLayoutParams(titleParams);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        messageParams.topMargin = (this.config.screenHeight * 60) / 1280;
        messageParams.bottomMargin = (this.config.screenHeight * 60) / 1280;
        messageParams.leftMargin = (this.config.screenWidth * 45) / 720;
        messageParams.rightMargin = (this.config.screenWidth * 45) / 720;
        msg.setLayoutParams(messageParams);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonParams.bottomMargin = (this.config.screenHeight * 50) / 1280;
        btn.setLayoutParams(buttonParams);
        // padH is 10 px at 720 wide. The button gets five times that on the sides and twice that
        // above and below, for example 75 and 30 px at 1080.
        int padH = (this.config.screenWidth * 10) / 720;
        btn.setPadding(padH * 5, padH * 2, padH * 5, padH * 2);
        // Pixel units, so values already scaled by scaleWidth are not scaled again.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.config.scaleWidth(40));
        msg.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.config.scaleWidth(33));
        btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.config.scaleWidth(37));
        title.setTypeface(this.config.typeface);
        msg.setTypeface(this.config.typeface);
        btn.setTypeface(this.config.typeface);
        title.setText(this.title);
        msg.setText(this.message);
        btn.setText(this.buttonText);
        btn.setOnClickListener(new DismissClickListener(this, dialog));
        // Showing is skipped if the dialog is already up; if show throws, the message falls back
        // to a toast.
        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this.activity, this.message, Toast.LENGTH_SHORT).show();
        }
    }
}
