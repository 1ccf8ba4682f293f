/*
 * Opens the store page of the app at the config's currentIndex. The index is read at click time,
 * so the tap follows whichever app that index points to when it happens.
 */
package app.core;

import android.content.Context;
import android.view.View;

/**
 * Opens the store page of the app that the banner shows.
 */
class AppBannerClickListener implements View.OnClickListener {
    final AppConfig config;
    final Context context;

    AppBannerClickListener(AppConfig config, Context context) {
        this.config = config;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        StoreLinks.open(context, config.apps.get(config.currentIndex).getPackageName());
    }
}
