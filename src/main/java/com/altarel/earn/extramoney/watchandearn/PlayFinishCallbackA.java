/*
 * Closes the ActivityPlay screen when the callback's action fires, by calling finish on it.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class PlayFinishCallbackA implements AppConfig.Callback
{
    final ActivityPlay play;

    PlayFinishCallbackA(ActivityPlay play)
    {
        this.play = play;
    }

    @Override
    public void onAction()
    {
        play.finish();
    }
}
