/*
 * Holds app-wide settings and shared mutable state in one lazily created instance, plus UI and
 * network helpers built on that state. Values designed for a 720x1280 layout are scaled by
 * screenWidth/720 or screenHeight/1280 in scaleWidth, loadThumbnail and the dialog tasks. The four
 * dialog methods hand a Runnable to the activity's UI thread; the task builds the dialog, and a
 * DismissClickListener runs the Callback when the button is pressed. The apps list and
 * currentIndex work as a rotating cursor: nextApp advances it and loadThumbnail shows the entry it
 * points at. downloadData fetches the data file from Firebase Storage and passes the outcome to a
 * ResponseListener through the two download listeners.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.core.m.App;
import android.core.m.VideoModel;
import android.core.m.WalletModel;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.callback.ResponseListener;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.storage.StorageReference;

import java.util.ArrayList;

/**
 * Every field is public and mutable, so any caller can change the shared state that the helpers
 * below read.
 */
public class AppConfig {

    /**
     * Set by getInstance on first use. Because it is public, it can also be assigned directly, and
     * that changes what later getInstance calls return.
     */
    public static AppConfig instance;

    // ==================== APP SETTINGS ====================
    public int screenWidth = 720;
    /**
     * Together with screenWidth, this must hold the real display size for scaling to come out
     * right. The defaults equal the 720x1280 reference, so until they are set every scaled value
     * comes back unchanged.
     */
    public int screenHeight = 1280;
    public String apiKey = "";
    public String baseUrl = "";
    /**
     * Joined to each app's logo value in loadThumbnail with no separator added.
     */
    public String bannerUrl = "";
    public String dataUrl = "";
    public String prefix = "";
    public int currentScreen = 1;
    /**
     * Read by the dialog tasks and by both typeface methods each time they run, so replace it
     * before they run for the change to show.
     */
    public Typeface typeface = Typeface.SERIF;
    public String videoFolderName = "Video Status";
    public String shareLink = "";
    public ArrayList<VideoModel> englishVideos = new ArrayList<>();
    public ArrayList<VideoModel> hindiVideos = new ArrayList<>();
    public ArrayList<VideoModel> punjabiVideos = new ArrayList<>();
    public ArrayList<VideoModel> gujaratiVideos = new ArrayList<>();
    public ArrayList<VideoModel> marathiVideos = new ArrayList<>();
    public ArrayList<VideoModel> tamilVideos = new ArrayList<>();
    public ArrayList<VideoModel> teluguVideos = new ArrayList<>();
    public ArrayList<VideoModel> kannadaVideos = new ArrayList<>();
    public ArrayList<VideoModel> malayalamVideos = new ArrayList<>();
    public String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
    public String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public String nativeAdUnitId = "0";
    public String rewardedAdUnitId = "YOUR_REWARDED_AD_UNIT_ID";
    public String fbInterstitialPlacementId = "0";
    public String fbVideoPlacementId = "0";
    public String videoLinkPrefix = "VID_HD_16_9_46S_LINK#";
    public int dailyCoins = 5;
    public int videoCoins = 1;
    public int videoDiamonds = 2;
    public int rateCoins = 10;
    public int inviteCoins = 25;
    public int remainingSpins = 25;
    public int remainingScratch = 25;
    public String scratchValues = "";
    public String errorMessage = "Some error, please try again!";
    /**
     * Source of the banner in loadThumbnail; an empty list makes loadThumbnail do nothing.
     */
    public ArrayList<App> apps = new ArrayList<>();
    public ArrayList<Integer> spinValues = new ArrayList<>();
    public ArrayList<WalletModel> wallets = new ArrayList<>();
    /**
     * Index into apps, moved in this class only by nextApp. loadThumbnail reads it without a
     * bounds check, so it must stay below apps.size().
     */
    public int currentIndex = 0;
    /**
     * Child path under the storage reference passed to downloadData.
     */
    public String dataFileName = "data.json";

    // ==================== STATIC METHODS ====================

    /* SINGLETON INSTANCE */
    public static AppConfig getInstance() {
        // Created on the first call, with no locking; later calls return the same object.
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    // ==================== CALLBACK INTERFACE ====================

    /* CALLBACK INTERFACE */
    public interface Callback {
        /**
         * Runs after the button has closed the dialog. It must be non-null, because
         * DismissClickListener calls it without a check.
         */
        void onAction();
    }

    /**
     * Behaves the same as showCancelableDialog: both post a CancelableDialogTask. runOnUiThread
     * runs the task at once when already on the UI thread and queues it otherwise, so this can be
     * called from any thread.
     */
    public void showAlertDialog(
            final Activity activity,
            final String title,
            final String message,
            final String buttonText,
            final Callback callback
    ) {
        activity.runOnUiThread(new CancelableDialogTask(this, activity, title, message, buttonText, callback));
    }

    /**
     * The Back key cannot close this dialog, so pressing the button, which also runs the callback,
     * is the user's way to close it.
     */
    public void showNonCancelableDialog(
            final Activity activity,
            final String title,
            final String message,
            final String buttonText,
            final Callback callback
    ) {
        activity.runOnUiThread(new NonCancelableDialogTask(this, activity, title, message, buttonText, callback));
    }

    /**
     * The Back key can close this dialog without running the callback; only a button press runs
     * it.
     */
    public void showCancelableDialog(
            final Activity activity,
            final String title,
            final String message,
            final String buttonText,
            final Callback callback
    ) {
        activity.runOnUiThread(new CancelableDialogTask(this, activity, title, message, buttonText, callback));
    }

    /* ADVANCE TO THE NEXT APP, WRAPPING AROUND AT THE END */
    public void nextApp() {
        // With 3 apps, index 2 becomes 3 and wraps to 0. With an empty list, 0 becomes 1, then
        // wraps back to 0.
        currentIndex++;
        if (currentIndex >= apps.size()) {
            currentIndex = 0;
        }
    }

    /* CHECK NETWORK AVAILABILITY */
    public boolean isNetworkAvailable(Context context) {
        if (context == null) return false;

        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Only mobile and Wi-Fi are checked, mobile first. Any other network type, or both being
        // disconnected, gives false.
        if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null
                && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                .getState() == NetworkInfo.State.CONNECTED) {
            return true;
        } else if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null
                && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                .getState() == NetworkInfo.State.CONNECTED) {
            return true;
        }
        return false;
    }

    /* SCALE WIDTH FOR DIFFERENT SCREEN SIZES */
    public int scaleWidth(int baseWidth) {
        // Multiplying before dividing means integer division drops only the final fraction. For
        // example, width 1080 and base 33 give 35640/720 = 49 (49.5 truncated).
        return (screenWidth * baseWidth) / 720;
    }

    /* UNDERLINE TEXT */
    public SpannableString underline(String text) {
        SpannableString content = new SpannableString(text);
        // The span runs from 0 to the full length with no flags, so it covers the whole text.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        return content;
    }

    /* APPLY CUSTOM FONT TO TOOLBAR TITLE */
    public void applyToolbarTypeface(Toolbar toolbar) {
        // Changes the first child TextView whose text equals the toolbar title, then stops; if
        // none matches, nothing changes.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View v = toolbar.getChildAt(i);
            if (v instanceof TextView) {
                TextView textView = (TextView) v;
                if (textView.getText().equals(toolbar.getTitle())) {
                    textView.setTypeface(typeface);
                    break;
                }
            }
        }
    }

    /* APPLY CUSTOM FONT TO TAB LAYOUT */
    public void applyTabTypeface(TabLayout tabLayout) {
        // Assumes the TabLayout's first child is a ViewGroup of tab views that are each a
        // ViewGroup; any other structure fails these casts. Only TextViews that are direct
        // children of a tab get the typeface.
        ViewGroup vg1 = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg1.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg1.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View v = vgTab.getChildAt(i);
                if (v instanceof TextView) {
                    ((TextView) v).setTypeface(typeface);
                }
            }
        }
    }

    /**
     * Shows the same non-cancelable dialog as showNonCancelableDialog.
     */
    public void showInfoDialog(
            final Activity activity,
            final String title,
            final String message,
            final String buttonText,
            final Callback callback
    ) {
        activity.runOnUiThread(new NonCancelableDialogTask(this, activity, title, message, buttonText, callback));
    }

    public void loadThumbnail(Context context, ImageView iv) {
        // With no apps, the view is left untouched: it gets no size, image or click listener.
        if (apps.size() > 0) {
            // The banner is 120 px high at 720 wide, so at 1080 wide it is 1080*120/720 = 180; its
            // width fills the screen.
            final int ivHeight = (screenWidth * 120) / 720;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenWidth, ivHeight);
            iv.setLayoutParams(layoutParams);

            // Loads the logo of the app at currentIndex, so nextApp must be called first to show a
            // different one.
            Glide.with(context)
                    .load(bannerUrl + apps.get(currentIndex).getLogo())
                    .into(iv);

            iv.setOnClickListener(new AppBannerClickListener(this, context));
        }
    }

    /**
     * Results arrive asynchronously. Success goes through DownloadSuccessListener, and any
     * failure, including a file larger than the byte limit, goes through DownloadFailureListener.
     */
    public void downloadData(StorageReference storageRef, ResponseListener callback) {
        // Maximum allowed size is 1MB
        storageRef.child(dataFileName)
                .getBytes(1048576L)
                .addOnSuccessListener(new DownloadSuccessListener(this, callback))
                .addOnFailureListener(new DownloadFailureListener(this, callback));
    }
}
