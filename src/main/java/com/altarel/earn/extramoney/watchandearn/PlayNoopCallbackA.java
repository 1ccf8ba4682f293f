/*
 * Callback whose onAction does nothing, for callers that need a callback but want no follow-up
 * step.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;

class PlayNoopCallbackA implements AppConfig.Callback
{
    final ActivityPlay play;

    PlayNoopCallbackA(ActivityPlay play)
    {
        this.play = play;
    }

    @Override
    public void onAction()
    {

    }
}
