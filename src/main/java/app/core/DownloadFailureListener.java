/*
 * Turns a failed storage download into a call to the listener's onRequestFailed, then prints the
 * exception; the stored config is never read.
 */
package app.core;

import app.callback.ResponseListener;

import com.google.android.gms.tasks.OnFailureListener;

class DownloadFailureListener implements OnFailureListener {
    final AppConfig config;
    final ResponseListener callback;

    DownloadFailureListener(AppConfig config, ResponseListener callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception e) {
        this.callback.onRequestFailed();
        e.printStackTrace();
    }
}
