package app.core;

import app.callback.ResponseListener;

import com.google.android.gms.tasks.OnSuccessListener;

class DownloadSuccessListener implements OnSuccessListener<byte[]> {
    final AppConfig config;
    final ResponseListener callback;

    DownloadSuccessListener(AppConfig config, ResponseListener callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void onSuccess(byte[] bytes) {
        // Bytes are decoded as UTF-8; a decoding failure, or an exception thrown inside
        // onServerResponse, also ends in onRequestFailed.
        try {
            this.callback.onServerResponse(150, new String(bytes, "UTF-8"));
        } catch (Exception e) {
            this.callback.onRequestFailed();
            e.printStackTrace();
        }
    }
}
