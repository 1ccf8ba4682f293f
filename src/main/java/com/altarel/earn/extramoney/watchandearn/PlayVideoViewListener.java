/*
 * Reacts to the video view's player events by updating state and views on ActivityPlay. Fullscreen
 * changes hide the bars and enlarge the frame, or restore the toolbar and recompute the layout.
 * The first start records the player and the duration in seconds. Buffering events toggle the
 * spinner, the controls and the progress timer. Size events store the video dimensions before the
 * layout is recomputed.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.core.exoplayer.UniversalVideoView;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Receives the player events of the video screen.
 */
class PlayVideoViewListener implements UniversalVideoView.VideoViewCallback
{
    final ActivityPlay play;

    PlayVideoViewListener(ActivityPlay play)
    {
        this.play = play;
    }

    @Override
    public void onScaleChange(boolean isFullscreen)
    {
        Log.d("WWWWWWWW MEDIAPLAYER", "onScaleChange");

        play.fullScreen = isFullscreen;

        if(isFullscreen)
        {
            play.binding.toolbar.setVisibility(View.GONE);
            play.binding.adBar.setVisibility(View.GONE);
            play.binding.banner.setVisibility(View.GONE);

            // Matching the parent in both directions lets the video frame fill the screen while
            // the bars are hidden.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            play.binding.videoFrame.setLayoutParams(params);
        }
        else
        {
            // Only the toolbar is restored here; adBar and banner keep their state unless
            // updateVideoLayout changes them.
            play.binding.toolbar.setVisibility(View.VISIBLE);

            play.updateVideoLayout();
        }
    }

    @Override
    public void onStart(MediaPlayer mediaPlayer)
    {
        Log.d("WWWWWWWW MEDIAPLAYER", "onStart");

        // A null mediaPlayer marks the first start, the only time the loading views are hidden,
        // the duration read and the controls hidden.
        if(play.mediaPlayer == null)
        {
            play.mediaPlayer = mediaPlayer;

            play.mediaPlayer.start();

            play.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            play.binding.progressBar.setVisibility(View.GONE);

            play.binding.mainImage.setVisibility(View.GONE);

            // getDuration returns milliseconds, so integer division gives whole seconds; for
            // example, 125400 becomes 125, the value the progress tick compares against.
            play.videoDuration = play.mediaPlayer.getDuration() / 1000;

            play.setControlsVisible(false);
        }
        else
        {
            // Later starts only swap in the player and resume it; the duration and views keep the
            // values set on the first start.
            play.mediaPlayer = mediaPlayer;

            play.mediaPlayer.start();

            play.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
    }

    @Override
    public void onPause(MediaPlayer mediaPlayer)
    {
        Log.d("WWWWWWWW MEDIAPLAYER", "onPause");
    }

    @Override
    public void onBufferingEnd(MediaPlayer mediaPlayer)
    {
        Log.d("WWWWWWWW MEDIAPLAYER", "onBufferingEnd");
        // When buffering ends, the spinner is hidden and the controls come back.
        play.binding.progressBar.setVisibility(View.GONE);
        play.setControlsVisible(true);
    }

    @Override
    public void onBufferingStart(MediaPlayer mediaPlayer)
    {
        Log.d("WWWWWWWW MEDIAPLAYER", "onBufferingStart");
        // While buffering, playback is restarted, the loading indicator shown and the progress
        // timer stopped.
        mediaPlayer.start();
        play.binding.progressBar.setVisibility(View.VISIBLE);
        play.binding.mainImage.setVisibility(View.GONE);
        play.stopProgressTimer();
    }

    @Override
    public void onSize(int width, int height)
    {
        Log.d("WWWWWWWW MEDIAPLAYER", "onSize");

        // Set before updateVideoLayout runs, so any use of videoWidth and videoHeight there sees
        // the new size.
        play.videoWidth = width;
        play.videoHeight = height;

        play.updateVideoLayout();
    }
}
