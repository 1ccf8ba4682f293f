/*
 * Keeps the splash activity and a package name from construction. When the dialog action fires,
 * StoreLinks.open receives both, with the activity serving as the context.
 */
package com.altarel.earn.extramoney.watchandearn;

import app.core.AppConfig;
import app.core.StoreLinks;

/**
 * Opens the store page of the app that this app was upgraded to.
 */
class DownloadAppClickListener implements AppConfig.Callback {
    final ActivitySplash splash;
    final String packageName;

    DownloadAppClickListener(ActivitySplash splash, String packageName) {
        this.splash = splash;
        this.packageName = packageName;
    }

    @Override
    public void onAction() {
        StoreLinks.open(splash, packageName);
    }
}
