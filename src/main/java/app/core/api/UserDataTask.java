/*
 * Downloads the video catalogue as JSON on a background thread. Back on the main thread, it
 * refills the per-language video lists held by AppConfig and sets the config's share link.
 * LANGUAGES gives both the JSON keys and the order of the lists that lists() returns, so the two
 * must stay in the same order. videosOf lets screens fetch a language's list by the same names.
 */
package app.core.api;

import android.content.Context;
import android.core.m.VideoModel;
import android.os.AsyncTask;

import app.core.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the video data from the config's data URL: one list of videos per language, in the order
 * of the video screen's tabs, and the share link.
 */
public class UserDataTask extends AsyncTask<Void, Void, String> {

    /**
     * A name's index in this array is its index into lists(), and the names are also the keys
     * under "videos" in the JSON.
     */
    private static final String[] LANGUAGES = {"ENGLISH", "HINDI", "PUNJABI", "GUJARATI", "MARATHI",
            "TAMIL", "TELUGU", "KANNADA", "MALAYALAM"};

    public interface TaskListener {
        void onSuccess(String result);
    }

    private final String url;
    private final TaskListener listener;

    public UserDataTask(Context context, String url, TaskListener listener) {
        this.url = url;
        this.listener = listener;
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            // Any failure while opening or reading returns null, and onPostExecute then does
            // nothing.
            InputStream in = new URL(url).openStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            return bytes.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The list that a language tab shows. */
    public static ArrayList<VideoModel> videosOf(String language) {
        // The name must match an entry exactly, in upper case; any other name gives index -1,
        // which get rejects with an exception.
        return lists().get(Arrays.asList(LANGUAGES).indexOf(language));
    }

    private static List<ArrayList<VideoModel>> lists() {
        AppConfig config = AppConfig.getInstance();
        // Returns the config's own list objects, so clearing and filling them in onPostExecute
        // changes the lists for everyone who holds them.
        return Arrays.asList(config.englishVideos, config.hindiVideos, config.punjabiVideos, config.gujaratiVideos,
                config.marathiVideos, config.tamilVideos, config.teluguVideos, config.kannadaVideos,
                config.malayalamVideos);
    }

    @Override
    protected void onPostExecute(String result) {
        // A failed download leaves every list and the share link as they were, and the listener is
        // not called.
        if (result == null) return;
        try {
            JSONObject data = new JSONObject(result);
            JSONObject videos = data.getJSONObject("videos");
            for (int i = 0; i < LANGUAGES.length; i++) {
                ArrayList<VideoModel> list = lists().get(i);
                list.clear();
                // A language missing from the JSON leaves its list empty after the clear.
                JSONArray array = videos.optJSONArray(LANGUAGES[i]);
                for (int j = 0; array != null && j < array.length(); j++) {
                    JSONObject video = array.getJSONObject(j);
                    // An entry without title, link or thumb throws. Languages already handled keep
                    // their new lists, later ones keep their old lists, and neither shareLink nor
                    // the listener is reached.
                    list.add(new VideoModel(video.getString("title"), video.getString("link"), video.getString("thumb")));
                }
            }
            AppConfig.getInstance().shareLink = data.getString("shareLink");
            listener.onSuccess(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
