/*
 * Click listener that hands the splash activity and its own package name to StoreLinks.open.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.view.View;

import app.core.StoreLinks;

/**
 * Opens this app's store page for the new version.
 */
class UpdateClickListener implements View.OnClickListener {
    final ActivitySplash splash;

    UpdateClickListener(ActivitySplash splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(View v) {
        // The package name comes from the running app, so no id is written into the code.
        StoreLinks.open(splash, splash.getPackageName());
    }
}
