/*
 * Plain stand-in for the AdMob SDK's banner AdView (an ad service, not rebuilt): an empty view that
 * takes no height, as a banner with no ad to fill.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Does nothing here, while the SDK's banner view fetches an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
