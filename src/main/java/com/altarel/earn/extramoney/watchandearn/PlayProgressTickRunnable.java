/*
 * Runs one tick of the playback progress timer on the UI thread. Each tick adds one second to the
 * elapsed count. Once the count reaches the video's duration, it stops the timer, hides the timer
 * frame and reports playback complete.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.view.View;

class PlayProgressTickRunnable implements Runnable
{
    final PlayProgressTimerTask parent;

    PlayProgressTickRunnable(PlayProgressTimerTask parent)
    {
        this.parent = parent;
    }

    @Override
    public void run()
    {
        try
        {
            parent.play.elapsedSeconds += 1;

            // Uses >= so a duration of 0 also completes on the first tick.
            if(parent.play.elapsedSeconds >= parent.play.videoDuration)
            {
                parent.play.stopProgressTimer();
                parent.play.binding.timerFrame.setVisibility(View.GONE);
                parent.play.onPlaybackComplete();
            }

            // Set after the completion check, so the bar also shows the final second.
            parent.play.binding.timeProgress.setProgress(parent.play.elapsedSeconds);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
