/*
 * Lays a centre play/pause button and a smaller fullscreen button over the video, and drives the
 * UniversalVideoView given through setVideoView. A tap on the play button starts or pauses
 * playback and refreshes its icon. A tap on the fullscreen button flips the view's fullscreen
 * flag. A tap anywhere else toggles both buttons. Until a video view is attached, every tap is
 * ignored.
 */
package android.core.exoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The player's controls over the video: play/pause in the middle and the fullscreen switch in a
 * corner. A tap on the video shows or hides them.
 */
public class UniversalMediaController extends FrameLayout implements View.OnClickListener {

    private final ImageView playButton, scaleButton;
    private UniversalVideoView videoView;

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        playButton = new ImageView(context);
        scaleButton = new ImageView(context);
        scaleButton.setImageResource(android.R.drawable.ic_menu_zoom);
        // Sized against a 720 px wide reference: on a 1080 px screen the play button is 150 px and
        // the fullscreen button 75 px.
        int size = getResources().getDisplayMetrics().widthPixels * 100 / 720;
        addView(playButton, new LayoutParams(size, size, Gravity.CENTER));
        addView(scaleButton, new LayoutParams(size / 2, size / 2, Gravity.BOTTOM | Gravity.END));
        playButton.setOnClickListener(this);
        scaleButton.setOnClickListener(this);
        setOnClickListener(this);
    }

    void setVideoView(UniversalVideoView videoView) {
        this.videoView = videoView;
    }

    public void show() {
        // The icon shows the action a tap would take: pause while playing, play otherwise.
        playButton.setImageResource(videoView != null && videoView.isPlaying()
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        playButton.setVisibility(VISIBLE);
        scaleButton.setVisibility(VISIBLE);
    }

    public void hide() {
        playButton.setVisibility(GONE);
        scaleButton.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        if (videoView == null) return;
        if (v == playButton) {
            if (videoView.isPlaying()) videoView.pause();
            else videoView.start();
            // Called again so the icon matches the state that was just changed.
            show();
        } else if (v == scaleButton) {
            videoView.setFullscreen(!videoView.isFullscreen());
        } else if (playButton.getVisibility() == VISIBLE) {
            hide();
        } else {
            show();
        }
    }
}
