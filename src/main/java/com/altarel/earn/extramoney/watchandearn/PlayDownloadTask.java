/*
 * Copies the video at the URL passed to execute into external storage, then shows a dialog with
 * the outcome. onPreExecute runs on the UI thread first and stores the target path in
 * play.filePath. doInBackground then streams into that path off the UI thread. onPostExecute picks
 * the dialog from the returned Boolean.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Saves the playing video into the external storage folder named by the config; a cancel stops
 * the copy.
 */
class PlayDownloadTask extends AsyncTask<String, Void, Boolean>
{
    final ActivityPlay play;

    PlayDownloadTask(ActivityPlay play)
    {
        this.play = play;
    }

    @Override
    protected void onPreExecute()
    {
        File folder = new File(Environment.getExternalStorageDirectory(), play.settings.videoFolderName);
        if (!folder.exists()) folder.mkdirs();
        play.filePath = folder.getPath() + File.separator + play.videoFileName;
    }

    @Override
    protected Boolean doInBackground(String... urls)
    {
        try (InputStream in = new URL(urls[0]).openStream(); OutputStream out = new FileOutputStream(play.filePath))
        {
            byte[] buffer = new byte[8192];
            // Each pass reads at most 8192 bytes and checks for a cancel before reading; a
            // 20000-byte video takes at least three reads (8192, 8192, 3616).
            for (int n; !isCancelled() && (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any failure removes the partly written file before reporting false.
            new File(play.filePath).delete();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean saved)
    {
        if (saved) play.settings.showInfoDialog(play, "Saved!", "The video is saved in the " + play.settings.videoFolderName + " folder.", "OK", new PlayNoopCallbackA(play));
        else play.settings.showInfoDialog(play, "Error!", play.settings.errorMessage, "OK", new PlayNoopCallbackB(play));
    }
}
