/*
 * Creates its dialog on the first show and reuses it afterwards. The isShowing checks make
 * repeated show or dismiss calls do nothing extra.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ProgressBar;

import com.altarel.earn.extramoney.watchandearn.R;

/**
 * A spinner over the screen while a request or an ad is awaited; back cannot close it.
 */
public class LoadingDialog {

    private final Activity activity;
    private Dialog dialog;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        // Skipped for a finishing activity, whose window is going away.
        if (activity.isFinishing()) return;
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.Theme_Transparent_Dim);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(new ProgressBar(activity));
            dialog.setCancelable(false);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
