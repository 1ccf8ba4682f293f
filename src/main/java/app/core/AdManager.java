/*
 * Keeps one lazily created instance that holds the current interstitial and reads ad unit ids from
 * AppConfig. initialize starts the Mobile Ads SDK, loadAds creates and requests an interstitial,
 * and showInterstitial shows it only once loaded and then requests the next one. Each banner call
 * places a fresh AdView in the given container, and native places are filled by inflating the
 * given layout into them.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * The app's interstitial and banner ads, loaded through the ad network with the config's ad unit
 * ids, and its native ad places.
 */
public class AdManager {

    private static AdManager instance;
    private final AppConfig config = AppConfig.getInstance();
    private InterstitialAd interstitialAd;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void initialize(Context context) {
        MobileAds.initialize(context);
    }

    /* LOAD THE INTERSTITIAL */
    public void loadAds(Context context) {
        interstitialAd = new InterstitialAd(context.getApplicationContext());
        interstitialAd.setAdUnitId(config.interstitialAdUnitId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /* SHOW THE INTERSTITIAL WHEN ONE IS LOADED; A SHOWN ONE IS LOADED AGAIN */
    public void showInterstitial(Activity activity, boolean leaving) {
        // Nothing happens if loadAds has not run or the ad is still loading, so callers cannot
        // count on an ad appearing.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
            onInterstitialFinished();
        }
    }

    public void onInterstitialFinished() {
        if (interstitialAd != null) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    /* FILL THE CONTAINER WITH A NATIVE AD IN THE GIVEN LAYOUT */
    public void showNativeAd(Activity activity, FrameLayout container, int layout) {
        // Clearing first keeps repeated calls from stacking layouts in the same container.
        container.removeAllViews();
        LayoutInflater.from(activity).inflate(layout, container, true);
    }

    public void loadBanner(Activity activity, FrameLayout container, Handler handler) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(config.bannerAdUnitId);
        // Clearing here too means each call leaves exactly one AdView in the container.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
