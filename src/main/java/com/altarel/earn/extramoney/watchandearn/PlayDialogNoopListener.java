/*
 * Dialog click listener with an empty body, for a button that needs no action beyond the click.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.content.DialogInterface;

class PlayDialogNoopListener implements DialogInterface.OnClickListener
{
    final ActivityPlay play;

    PlayDialogNoopListener(ActivityPlay play)
    {
        this.play = play;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {

    }
}
