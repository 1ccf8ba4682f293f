/*
 * Wraps one MediaPlayer at a time on this SurfaceView. setVideoPath releases any previous player,
 * builds a new one and prepares it asynchronously; onPrepared then marks it ready and starts
 * playback. The surface callbacks attach or detach the display as the surface comes and goes, so
 * the path may be set before or after the surface exists. Start, pause, buffering, size and
 * fullscreen changes go to the VideoViewCallback, and prepared and info events are also forwarded
 * to the separately set listeners.
 */
package android.core.exoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Plays a video from its URL with the platform's MediaPlayer on a surface, and reports the player's
 * events to its callback.
 */
public class UniversalVideoView extends SurfaceView implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener {

    /**
     * Receives playback events; each call is skipped while no callback is set.
     */
    public interface VideoViewCallback {
        void onScaleChange(boolean isFullscreen);

        void onStart(MediaPlayer mediaPlayer);

        void onPause(MediaPlayer mediaPlayer);

        void onBufferingEnd(MediaPlayer mediaPlayer);

        void onBufferingStart(MediaPlayer mediaPlayer);

        void onSize(int width, int height);
    }

    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private VideoViewCallback callback;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnInfoListener onInfoListener;
    /**
     * prepared is true only between onPrepared and the next release. Outside that window start and
     * pause do nothing and isPlaying reports false. fullscreen is only a flag; acting on it is
     * left to the callback.
     */
    private boolean prepared, fullscreen;

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        this.callback = callback;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    /**
     * Only links the controller to this view; it does not add the controller to any layout.
     */
    public void setMediaController(UniversalMediaController controller) {
        controller.setVideoView(this);
    }

    /* OPENS THE PLAYER ON THE URL; PLAYBACK STARTS ONCE IT IS PREPARED */
    public void setVideoPath(String path) {
        // Releasing first keeps at most one player alive.
        stopPlayback();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnInfoListener(this);
            mediaPlayer.setOnVideoSizeChangedListener(this);
            // If the surface does not exist yet, surfaceCreated attaches it later.
            if (surfaceHolder != null) mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // When setting the source throws, the error is only printed. prepared stays false, so
            // start and pause remain no-ops.
            e.printStackTrace();
        }
    }

    public void start() {
        if (!prepared) return;
        mediaPlayer.start();
        if (callback != null) callback.onStart(mediaPlayer);
    }

    public void pause() {
        if (!prepared || !mediaPlayer.isPlaying()) return;
        mediaPlayer.pause();
        if (callback != null) callback.onPause(mediaPlayer);
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            prepared = false;
        }
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        if (callback != null) callback.onScaleChange(fullscreen);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        // Playback starts as soon as preparation ends, and onStart reaches the callback before the
        // outside prepared listener runs.
        start();
        if (onPreparedListener != null) onPreparedListener.onPrepared(mp);
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (callback != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_START) callback.onBufferingStart(mp);
        if (callback != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_END) callback.onBufferingEnd(mp);
        // The event counts as handled only when the outside info listener says so.
        return onInfoListener != null && onInfoListener.onInfo(mp, what, extra);
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (callback != null) callback.onSize(width, height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        // Detached so the player stops drawing into the destroyed surface; the player itself is
        // kept, not released.
        if (mediaPlayer != null) mediaPlayer.setDisplay(null);
    }
}
