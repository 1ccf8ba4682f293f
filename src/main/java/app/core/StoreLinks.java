/*
 * A static helper whose private constructor keeps it from being instantiated.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an app's store page: the store app first, the web page when no app handles market: links.
 */
public final class StoreLinks {

    private StoreLinks() {
    }

    public static void open(Context context, String packageName) {
        try {
            // NEW_TASK lets the call work from any Context, including the application context,
            // which has no task of its own.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException leads to the web page; any other failure is not
            // caught.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
