/*
 * Sends the app's account and reward requests as form-encoded POSTs. Each public method builds a
 * parameter list, mostly userParams plus its own fields, and hands it to post with a fixed request
 * code and a path appended to the configured base URL. post runs send on a new thread and reports
 * back through the shared main-thread Handler, so onServerResponse or onRequestFailed always runs
 * on the UI thread. The request code tells the caller which request answered. Each call gets its
 * own thread, and nothing orders the responses of two calls.
 */
package app.core.api;

import android.core.application.MyApplication;
import android.os.Handler;
import android.os.Looper;

import app.callback.ResponseListener;
import app.core.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Sends the app's requests to the API: each posts its parameters to the config's API base URL off
 * the main thread and answers the listener on the main thread with its request code.
 */
public class ActivityHelper {

    /**
     * Bound to the main looper so that both listener callbacks can touch views; it is created
     * once, when the class loads.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /* LOG IN WITH EMAIL AND PASSWORD */
    public static void loginWithEmail(List<NameValuePair> params, ResponseListener listener) {
        // The request code comes back unchanged in onServerResponse, which lets one listener
        // handle several kinds of request.
        post(103, "login", params, listener);
    }

    /* REGISTER A NEW USER */
    public static void register(List<NameValuePair> params, ResponseListener listener) {
        post(104, "register", params, listener);
    }

    /* LOG IN WITH THE DEVICE ID */
    public static void loginWithDeviceId(List<NameValuePair> params, ResponseListener listener) {
        post(110, "device", params, listener);
    }

    /* SPIN THE WHEEL */
    public static void requestSpin(ResponseListener listener) {
        post(102, "spin", userParams(), listener);
    }

    /* SCRATCH A CARD */
    public static void requestScratch(String card, ResponseListener listener) {
        List<NameValuePair> params = userParams();
        // userParams returns a new list on every call, so adding to it here leaves nothing behind
        // for later requests.
        params.add(new BasicNameValuePair("card", card));
        post(105, "scratch", params, listener);
    }

    /* CLAIM TODAY'S BONUS */
    public static void requestDaily(ResponseListener listener) {
        post(106, "daily", userParams(), listener);
    }

    /* CLAIM THE REWARD FOR RATING THE APP */
    public static void requestRate(ResponseListener listener) {
        post(107, "rate", userParams(), listener);
    }

    /* REDEEM COINS WITH THE WALLET OPTION AT index, PAID BY type ("paytm" or "paypal") TO number */
    public static void requestRedeem(String type, int index, String number, ResponseListener listener) {
        List<NameValuePair> params = userParams();
        params.add(new BasicNameValuePair("type", type));
        // The index is sent as its decimal text; for example, 2 becomes "2".
        params.add(new BasicNameValuePair("index", "" + index));
        params.add(new BasicNameValuePair("number", number));
        post(109, "redeem", params, listener);
    }

    /* CLAIM THE COINS FOR WATCHING THE STATUS VIDEO AT link */
    public static void requestVideoReward(String link, ResponseListener listener) {
        List<NameValuePair> params = userParams();
        params.add(new BasicNameValuePair("video", link));
        post(114, "video", params, listener);
    }

    /* CLAIM THE DIAMONDS FOR A WATCHED VIDEO AD */
    public static void requestDiamonds(ResponseListener listener) {
        post(108, "diamonds", userParams(), listener);
    }

    /* SAVE THE EDITED NAME, EMAIL AND NUMBER */
    public static void updateProfile(String name, String email, String number, ResponseListener listener) {
        List<NameValuePair> params = userParams();
        params.add(new BasicNameValuePair("name", name));
        params.add(new BasicNameValuePair("newEmail", email));
        params.add(new BasicNameValuePair("number", number));
        post(111, "update", params, listener);
    }

    /* CHANGE THE PASSWORD; THE SERVER CHECKS THE OLD ONE */
    public static void changePassword(String oldPassword, String newPassword, ResponseListener listener) {
        List<NameValuePair> params = userParams();
        params.add(new BasicNameValuePair("password", oldPassword));
        params.add(new BasicNameValuePair("newPassword", newPassword));
        post(112, "password", params, listener);
    }

    /* DELETE THE ACCOUNT; THE SERVER CHECKS THE PASSWORD */
    public static void deleteAccount(String password, ResponseListener listener) {
        List<NameValuePair> params = userParams();
        params.add(new BasicNameValuePair("password", password));
        post(113, "delete", params, listener);
    }

    /* WHAT IDENTIFIES THE SIGNED-IN USER */
    private static List<NameValuePair> userParams() {
        // The values are read when the request is made, before the worker thread starts, so they
        // are the ones saved at that moment.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("email", MyApplication.getEmail()));
        params.add(new BasicNameValuePair("id", MyApplication.getSavedUserId()));
        return params;
    }

    private static void post(final int requestCode, final String path, final List<NameValuePair> params, final ResponseListener listener) {
        // The base URL is read on the calling thread before the worker starts, so a later change
        // to it does not affect this request.
        final String url = AppConfig.getInstance().baseUrl + path;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any exception from send, including a status other than 200, goes to the
                    // catch and becomes onRequestFailed, never onServerResponse.
                    final String response = send(url, params);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The raw body is passed on unchanged; parsing and checking it is up
                            // to the listener.
                            listener.onServerResponse(requestCode, response);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onRequestFailed();
                        }
                    });
                }
            }
        }).start();
    }

    private static String send(String url, List<NameValuePair> params) throws Exception {
        // Builds name=value pairs joined by '&', with each side URL-encoded as UTF-8; for example,
        // email "a b@c" and id "7" give "email=a+b%40c&id=7".
        StringBuilder body = new StringBuilder();
        for (NameValuePair pair : params) {
            if (body.length() > 0) body.append('&');
            // A null value is sent as an empty string so that the encode does not fail.
            body.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(pair.getValue() == null ? "" : pair.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            // Must be set before getOutputStream, which otherwise will not give a stream for the
            // request body.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            // Only 200 counts as success; every other code, including other 2xx codes, throws with
            // the code in the message.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads to the end of the stream in 4 KB chunks, so the whole body is held in memory
            // before it is decoded.
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            // Decodes only after all bytes are in, so a multi-byte UTF-8 character that was split
            // across two chunks still reads correctly.
            return bytes.toString("UTF-8");
        } finally {
            // Runs on both the return path and the throw path, so the connection is released
            // either way.
            connection.disconnect();
        }
    }
}
