/*
 * Two callbacks: one receives the request code with the raw response string, the other reports a
 * failed request.
 */
package app.callback;

/**
 * Receives a request's answer on the main thread, with the request code that the screens switch on.
 */
public interface ResponseListener {

    void onServerResponse(int requestCode, String response);

    void onRequestFailed();
}
