/*
 * Playback, the watch timer and the reward claim are linked through callbacks and shared fields.
 * onPrepared resets elapsedSeconds and starts the single progressTimer, which runs
 * PlayProgressTimerTask once a second. onPause stops the timer, while onResume and the
 * buffering-end info start it again, but only while elapsedSeconds is below videoDuration.
 * onPlaybackComplete sends the reward request, and onServerResponse stores the new coin total and
 * shows a dialog whose callback decides what follows. The menu's download and delete items work
 * apart from playback: they use the downloadTask and deleteDialog fields.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.app.AlertDialog;
import android.core.application.MyApplication;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.callback.ResponseListener;
import app.core.AdManager;
import app.core.AppConfig;
import app.core.LoadingDialog;
import app.core.api.ActivityHelper;

import com.altarel.earn.extramoney.watchandearn.databinding.VideoPlayerBinding;
import com.bumptech.glide.Glide;

import java.util.Timer;

import org.json.JSONObject;

/**
 * Plays a status video from its URL. Once the timer has run for the video's duration the watch
 * reward is claimed from the server. The menu saves the file or deletes the saved one.
 */
public class ActivityPlay extends AppCompatActivity implements ResponseListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener {

    VideoPlayerBinding binding;
    AppConfig settings = AppConfig.getInstance();
    LoadingDialog loadingDialog;
    MediaPlayer mediaPlayer;
    /**
     * While true, updateVideoLayout leaves the frame's layout as it is.
     */
    boolean fullScreen;
    /**
     * Zero until set; a zero width makes updateVideoLayout give the frame the free space instead
     * of dividing by it.
     */
    int videoWidth, videoHeight;
    /** Seconds watched and the video's length, both in whole seconds. */
    int elapsedSeconds, videoDuration;
    /**
     * Null whenever no timer is running; a cancelled java.util.Timer cannot schedule again, so a
     * fresh one is made on each start.
     */
    Timer progressTimer;
    /**
     * Kept so the download menu item can check whether the previous task is still running.
     */
    PlayDownloadTask downloadTask;
    AlertDialog deleteDialog;
    String videoUrl, videoFileName, filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.play_activity);
        // Keeps the display awake for the whole playback, so the screen does not time out while
        // the user watches.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        loadingDialog = new LoadingDialog(this);

        videoUrl = getIntent().getStringExtra("link");
        // The file name is the text after the last slash, e.g. a link ending in /clips/a1.mp4
        // gives a1.mp4; with no slash, lastIndexOf returns -1 and the whole link is kept.
        videoFileName = videoUrl.substring(videoUrl.lastIndexOf('/') + 1);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        settings.applyToolbarTypeface(binding.toolbar);

        settings.loadThumbnail(this, binding.banner);
        AdManager.getInstance().loadBanner(this, binding.adBar, new Handler());
        AdManager.getInstance().showInterstitial(this, false);
        Glide.with(this).load(getIntent().getStringExtra("thumb")).into(binding.mainImage);

        // The circular progress view is a square scaleWidth(90) pixels on each side.
        int size = settings.scaleWidth(90);
        binding.timeProgress.setLayoutParams(new FrameLayout.LayoutParams(size, size));

        binding.videoView.setMediaController(binding.controller);
        binding.videoView.setVideoViewCallback(new PlayVideoViewListener(this));
        binding.videoView.setOnPreparedListener(this);
        binding.videoView.setOnInfoListener(this);
        // The path is set after the listeners, so onPrepared and onInfo are registered before
        // preparation can finish.
        binding.videoView.setVideoPath(videoUrl);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Every preparation starts the watch count again from zero.
        elapsedSeconds = 0;
        startProgressTimer();
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Buffering stops the timer; it runs on once playback goes on.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && elapsedSeconds < videoDuration) startProgressTimer();
        // Returning false tells the player this listener did not fully consume the info event.
        return false;
    }

    void startProgressTimer() {
        // Any running timer is cancelled first, so calling this twice in a row never leaves two
        // tasks ticking.
        stopProgressTimer();
        // The max is the video length in seconds, matching the one-second ticks counted in
        // elapsedSeconds.
        binding.timeProgress.setMax(videoDuration);
        progressTimer = new Timer();
        // The first tick comes after one second and the rest follow each second; TimerTask runs on
        // the Timer's own thread, not the UI thread.
        progressTimer.scheduleAtFixedRate(new PlayProgressTimerTask(this), 1000, 1000);
    }

    void stopProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    void setControlsVisible(boolean visible) {
        if (visible) binding.controller.show();
        else binding.controller.hide();
    }

    /* THE FRAME TAKES THE VIDEO'S ASPECT AT FULL WIDTH, OR THE FREE SPACE WHILE THE SIZE IS UNKNOWN */
    void updateVideoLayout() {
        if (fullScreen) return;
        // Height follows the video's aspect at full screen width: a 1280x720 video on a 1080-pixel
        // screen gives 1080 * 720 / 1280 = 607 pixels. Multiplying before dividing keeps integer
        // precision. With no size yet, a weight of 1 fills the free space.
        LinearLayout.LayoutParams params = videoWidth > 0
                ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, settings.screenWidth * videoHeight / videoWidth)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
        binding.videoFrame.setLayoutParams(params);
    }

    /* WATCHED TO THE END: CLAIM THE COINS */
    void onPlaybackComplete() {
        loadingDialog.show();
        // The video URL identifies the claim, and the loading dialog stays up until one of the
        // listener methods dismisses it.
        ActivityHelper.requestVideoReward(videoUrl, this);
    }

    @Override
    public void onServerResponse(int requestCode, String result) {
        loadingDialog.dismiss();
        try {
            JSONObject json = new JSONObject(result);
            if (json.getInt("success") == 1) {
                // Here coins arrives as a string inside user and is parsed; a non-numeric value
                // throws and falls through to the error dialog.
                MyApplication.setCoins(Integer.parseInt(json.getJSONObject("user").getString("coins")));
                // The amount shown comes from settings.videoCoins, not from the server's response.
                settings.showInfoDialog(this, "Congratulations!", "You got " + settings.videoCoins + " Coins for watching this video!", "OK", new PlayFinishCallbackA(this));
            } else {
                settings.showInfoDialog(this, "Sorry!", json.getString("msg"), "OK", new PlayFinishCallbackB(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
            settings.showInfoDialog(this, "Error!", settings.errorMessage, "OK", new PlayFinishCallbackB(this));
        }
    }

    @Override
    public void onRequestFailed() {
        loadingDialog.dismiss();
        settings.showInfoDialog(this, "Error!", settings.errorMessage, "OK", new PlayFinishCallbackB(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.play, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // This calls super.onBackPressed rather than this class's override, so the
            // interstitial below is shown once, not twice.
            super.onBackPressed();
            AdManager.getInstance().showInterstitial(this, true);
        } else if (id == R.id.download) {
            // One download at a time.
            if (downloadTask == null || downloadTask.getStatus() != AsyncTask.Status.RUNNING) {
                // A new task each time, since an AsyncTask instance can be executed only once.
                downloadTask = new PlayDownloadTask(this);
                downloadTask.execute(videoUrl);
            }
        } else if (id == R.id.delete) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Delete");
            builder.setMessage("Delete the saved video?");
            builder.setPositiveButton("YES", new PlayDeleteFileDialogListener(this));
            builder.setNegativeButton("NO", new PlayDialogNoopListener(this));
            // Kept in a field so the dialog's listeners can reach it after the menu handler
            // returns.
            deleteDialog = builder.create();
            deleteDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AdManager.getInstance().showInterstitial(this, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Video and timer pause together, so elapsedSeconds only counts time the video was
        // actually running.
        binding.videoView.pause();
        stopProgressTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts only while the watch is unfinished, so returning after the reward does not
        // count past the end.
        if (mediaPlayer != null && elapsedSeconds < videoDuration) {
            binding.videoView.start();
            startProgressTimer();
        }
    }

    @Override
    protected void onDestroy() {
        // The timer stops before playback is torn down, so no tick runs against a released video
        // view.
        stopProgressTimer();
        binding.videoView.stopPlayback();
        super.onDestroy();
    }
}
