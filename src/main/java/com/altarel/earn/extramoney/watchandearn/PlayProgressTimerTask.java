/*
 * Timer task that passes each tick to the activity's UI thread, where its views may be changed.
 */
package com.altarel.earn.extramoney.watchandearn;

import java.util.TimerTask;

class PlayProgressTimerTask extends TimerTask
{
    final ActivityPlay play;

    PlayProgressTimerTask(ActivityPlay play)
    {
        this.play = play;
    }

    @Override
    public void run()
    {
        play.runOnUiThread(new PlayProgressTickRunnable(this));
    }
}
