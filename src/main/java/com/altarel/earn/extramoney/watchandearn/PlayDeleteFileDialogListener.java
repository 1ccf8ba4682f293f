/*
 * Handles the delete choice on the play screen. It cancels a running download, builds the video's
 * path inside the external storage folder named in settings, deletes that file if it exists, and
 * finally dismisses the delete dialog.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;

class PlayDeleteFileDialogListener implements DialogInterface.OnClickListener
{
    final ActivityPlay play;

    PlayDeleteFileDialogListener(ActivityPlay play)
    {
        this.play = play;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Cancelled first, with interruption, so the running task stops before its target file is
        // removed.
        if(play.downloadTask != null && play.downloadTask.getStatus() == AsyncTask.Status.RUNNING) play.downloadTask.cancel(true);

        try
        {
            File folder = new File(Environment.getExternalStorageDirectory(), play.settings.videoFolderName);

            if (!folder.exists()) folder.mkdirs();

            // The built path is also stored on the activity, so filePath afterwards names the
            // deleted file.
            play.filePath = folder.getPath() + File.separator + play.videoFileName;

            if(new File(play.filePath).exists()) new File(play.filePath).delete();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        // Runs even when the delete threw, so the dialog still closes.
        if(play.deleteDialog != null && play.deleteDialog.isShowing()) play.deleteDialog.dismiss();
    }
}
