/*
 * Tests the video screens against AppTest's server. Each language tab lists the titles from the
 * server's videos.json, and a video played to its end earns the config's video_status coins once
 * per link. A downloaded file matches the served one, and the delete dialog removes it. The
 * helpers reach ActivityVideo through the dashboard, so a user is signed in, and they open
 * ActivityPlay either from the list or directly with a video's extras.
 */
package com.altarel.earn.extramoney.watchandearn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.core.application.MyApplication;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.adapter.LanguagePagerAdapter;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class VideoTest extends AppTest {

    /** The video screen that the dashboard's video tile opens for a signed-up user. */
    private ActivityVideo videoScreen() throws Exception {
        signUp("Ann", "device-1");
        ActivityMain main = launch(ActivityMain.class);
        main.binding.videoLinear.performClick();
        return next(main, ActivityVideo.class);
    }

    private static RecyclerView list(ActivityVideo video, int tab) {
        video.binding.viewPager.setCurrentItem(tab);
        // Idling lets the pager build the selected page before its view is read.
        shadowOf(Looper.getMainLooper()).idle();
        View page = ((LanguagePagerAdapter) video.binding.viewPager.getAdapter()).getItem(tab).getView();
        return page.findViewById(R.id.recyclerview);
    }

    /** The server's videos of a language, as its video list gives them. */
    private JSONArray serverVideos(String language) throws Exception {
        // Reads the same videos.json that the server serves and replaces {server} as its file()
        // does, so the links equal the ones the app receives.
        String json = new String(getClass().getResourceAsStream("/backend/files/videos.json").readAllBytes(), "UTF-8");
        return new JSONObject(json.replace("{server}", server.url())).getJSONObject("videos").getJSONArray(language);
    }

    /** Lets the device's player know the video as a clip of the given length. */
    private static void playable(String link, int millis) {
        // The shadow player needs media info for a source before it can play it; MediaInfo(millis,
        // 0) gives the clip length and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(link), new ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    private static ActivityPlay play(JSONObject video) throws Exception {
        // Opens ActivityPlay without the list, from the video's title, link and thumb.
        Intent intent = new Intent().putExtra("title", video.getString("title")).putExtra("link", video.getString("link"))
                .putExtra("thumb", video.getString("thumb"));
        return Robolectric.buildActivity(ActivityPlay.class, intent).setup().get();
    }


    @Test
    public void tabsListTheServersVideosOfALanguage() throws Exception {
        ActivityVideo video = videoScreen();
        // Nine language tabs, with HINDI second, at index 1.
        assertEquals(9, video.binding.tabLayout.getTabCount());
        assertEquals("HINDI", video.binding.tabLayout.getTabAt(1).getText().toString());
        RecyclerView list = list(video, 1);
        JSONArray videos = serverVideos("HINDI");
        String[] expected = new String[videos.length()], shown = new String[list.getChildCount()];
        for (int i = 0; i < expected.length; i++) expected[i] = videos.getJSONObject(i).getString("title");
        // getChildCount counts only the rows that are laid out, so this holds only while the whole
        // HINDI list fits on the screen.
        for (int i = 0; i < shown.length; i++) shown[i] = ((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString();
        assertArrayEquals(expected, shown);
    }

    @Test
    public void watchingAVideoToItsEndAddsTheServersCoins() throws Exception {
        ActivityVideo video = videoScreen();
        // A 2000 ms clip, which play.videoDuration shows as 2, in seconds.
        playable(serverVideos("ENGLISH").getJSONObject(0).getString("link"), 2000);
        list(video, 0).getChildAt(0).performClick();
        ActivityPlay play = next(video, ActivityPlay.class);
        // The 10 here and below is the config's video_status; sign-up gives no coins, so the
        // balance equals that amount.
        assertEquals("You got 10 Coins for watching this video!", dialogMessage());
        assertEquals(2, play.videoDuration);
        assertEquals(View.GONE, play.binding.timerFrame.getVisibility());
        assertEquals(10, server.findUser("ann@example.com").coins);
        assertEquals(10, MyApplication.getCoins());
        pressOk();
        assertEquals(true, play.isFinishing());
    }

    @Test
    public void aVideoPaysOnlyOnce() throws Exception {
        // Called only for the sign-up; the play screens below are built directly.
        videoScreen();
        JSONObject first = serverVideos("TAMIL").getJSONObject(0);
        playable(first.getString("link"), 1000);
        play(first);
        assertEquals("You got 10 Coins for watching this video!", dialogMessage());
        pressOk();
        // The server keeps each paid link in the user's videos, so a second full play of the same
        // link is refused and the balance stays 10.
        play(first);
        assertEquals("You've already got coins for this video!", dialogMessage());
        assertEquals(10, server.findUser("ann@example.com").coins);
    }

    @Test
    public void deleteDialogRemovesTheSavedFile() throws Exception {
        videoScreen();
        // Index 1 of the HINDI list is the video whose file is hindi-love.mp4, and the saved path
        // below depends on that.
        JSONObject first = serverVideos("HINDI").getJSONObject(1);
        ActivityPlay play = play(first);
        play.onOptionsItemSelected(new RoboMenuItem(R.id.download));
        assertEquals("The video is saved in the Video Status folder.", dialogMessage());
        File saved = new File(Environment.getExternalStorageDirectory(), "Video Status/hindi-love.mp4");
        // The saved bytes must equal the file the server serves from files/videos.
        assertArrayEquals(getClass().getResourceAsStream("/backend/files/videos/hindi-love.mp4").readAllBytes(),
                Files.readAllBytes(saved.toPath()));
        play.onOptionsItemSelected(new RoboMenuItem(R.id.delete));
        play.deleteDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the click's posted work run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(saved.exists());
        assertFalse(play.deleteDialog.isShowing());
    }
}
