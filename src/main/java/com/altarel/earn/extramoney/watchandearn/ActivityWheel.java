/*
 * Runs a prize-wheel screen. It sizes its views from the screen dimensions held in AppConfig,
 * fills the wheel from settings.spinValues, and asks the server for a spin when the spin button is
 * pressed. Replies come back through onServerResponse, which first closes the loading dialog: code
 * 102 carries a spin result with new balances, and code 108 carries the balances after a video
 * reward. A finished rewarded video, from the Google ad or the StartApp ad, leads to
 * finishVideoWatch. The package-level helper classes receive this activity and call back into its
 * package-private members and fields.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.res.TypedArray;
import android.core.application.MyApplication;
import android.core.wheel.model.WheelItem;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.core.api.ActivityHelper;
import app.callback.ResponseListener;
import app.core.AdManager;
import app.core.AppConfig;
import app.core.LoadingDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.altarel.earn.extramoney.watchandearn.databinding.WheelActivityBinding;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.VideoListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class ActivityWheel extends AppCompatActivity implements View.OnClickListener, ResponseListener, VideoListener {
    /**
     * Public and static, so it can be reached without a reference to this screen. It is null
     * before onCreate runs and after onDestroy, so any caller has to check for null.
     */
    public static Handler handler;
    /**
     * Shared singleton that holds the screen size, spin values, remaining spins, ad unit id and
     * dialog helpers used throughout this screen.
     */
    AppConfig settings = AppConfig.getInstance();
    WheelActivityBinding binding;
    Animation zoomAnimation, giftAnimation;
    LoadingDialog loadingDialog;
    RewardedVideoAd rewardedAd;
    /**
     * Created when the field is initialised, but only attached to rewardedAd in onCreate.
     */
    RewardedVideoAdListener rewardedAdListener = new WheelAdListener(this);
    /**
     * At most one countdown is kept here, because startTimer cancels the old one before it assigns
     * a new one.
     */
    CountDownTimer timer;
    StartAppAd startAppAd;

    /**
     * Filled once by setupWheel. Calling that method again would append a second set of ten items.
     */
    List<WheelItem> spinItems = new ArrayList<>();
    /**
     * While this is true, the back key and the toolbar home button only show a toast and leave the
     * screen open.
     */
    boolean spinning = false;
    int retries = 0;

    Dialog videoDialog;
    TextView titleView, messageView, watchButton, cancelButton;
    LinearLayout watchLayout;
    FrameLayout adContainer;

    /**
     * Scales every size against a 720 by 1280 reference layout using integer division. For
     * example, on a 1080 px wide screen the wheel is 1080 * 570 / 720 = 855 px square.
     */
    private void applyLayoutSizes() {
        LinearLayout.LayoutParams lp;
        FrameLayout.LayoutParams flp;

        lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = settings.screenHeight * 20 / 1280;
        lp.topMargin = margin;
        lp.bottomMargin = margin;

        binding.spinButton.setLayoutParams(lp);

        int wheelSize = settings.screenWidth * 570 / 720;
        lp = new LinearLayout.LayoutParams(wheelSize, wheelSize);
        lp.topMargin = settings.screenHeight * 30 / 1280;
        binding.wheelLayout.setLayoutParams(lp);

        int iconWidth = settings.screenWidth * 48 / 720;
        // Keeps the top icon at a 56:86 ratio. With screenWidth 1080, iconWidth is 72 and the
        // height is 72 * 86 / 56 = 110 after truncation.
        int iconHeight = iconWidth * 86 / 56;
        flp = new FrameLayout.LayoutParams(iconWidth, iconHeight, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        binding.topIcon.setLayoutParams(flp);

        iconWidth = settings.screenWidth * 83 / 720;
        // The centre icon gets a new width but reuses the top icon's height computed above.
        flp = new FrameLayout.LayoutParams(iconWidth, iconHeight, Gravity.CENTER);
        binding.centerIcon.setLayoutParams(flp);

        // The coin and diamond icons are square at 35% of the theme's action bar height. For
        // example, 168 px gives 58 px. If the attribute is missing the height is -1, and the cast
        // turns -0.35 into 0.
        double height = getActionBarHeight();
        iconWidth = (int) (height * .35);
        iconHeight = iconWidth;
        lp = new LinearLayout.LayoutParams(iconWidth, iconHeight);
        lp.rightMargin = settings.screenWidth * 5 / 720;
        // One params object is shared by both icons, so they always get the same size and margin.
        binding.coinIcon.setLayoutParams(lp);
        binding.diamondIcon.setLayoutParams(lp);

        iconWidth = settings.screenHeight * 70 / 1280;
        iconHeight = iconWidth;
        flp = new FrameLayout.LayoutParams(iconWidth, iconHeight, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        flp.rightMargin = settings.screenWidth * 15 / 720;
        // This top margin is scaled by screen width, the same as the right margin, and not by
        // height.
        flp.topMargin = settings.screenWidth * 15 / 720;
        binding.closeButton.setLayoutParams(flp);

        flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.LEFT);
        flp.leftMargin = settings.screenWidth * 15 / 720;
        flp.topMargin = settings.screenWidth * 15 / 720;
        binding.spinsLabel.setLayoutParams(flp);

        lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = settings.screenWidth * 10 / 720;
        binding.coinsText.setLayoutParams(lp);

        lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = settings.screenWidth * 25 / 720;
        binding.diamondsText.setLayoutParams(lp);

        int padding = settings.screenWidth * 10 / 720;
        // Horizontal padding is five times the vertical padding on the spin button and twice it on
        // the spins label.
        binding.spinButton.setPadding(padding * 5, padding, padding * 5, padding);
        binding.spinsLabel.setPadding(padding * 2, padding, padding * 2, padding);

        binding.spinButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(37));
        binding.spinButton.setTypeface(settings.typeface);


        binding.spinsLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(35));
        binding.spinsLabel.setTypeface(settings.typeface);

        binding.coinsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(37));
        binding.coinsText.setTypeface(settings.typeface);

        binding.diamondsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(37));
        binding.diamondsText.setTypeface(settings.typeface);

        // Shows the stored balances as they are now; later changes are animated through
        // animateCounter.
        binding.coinsText.setText("" + MyApplication.getCoins());
        binding.diamondsText.setText("" + MyApplication.getDiamonds());
        // Hidden at the start. When it is visible, a click goes through onClick to offer the
        // watch-ad dialog.
        binding.closeButton.setVisibility(View.GONE);

        binding.spinsLabel.setText("Today Remaining Spin: " + settings.remainingSpins);

        // Must run after the views are sized. It needs at least ten entries in settings.spinValues.
        setupWheel();

        // Listeners are attached only after the wheel has data, so a click can't start a request
        // before the wheel exists.
        binding.spinButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
        AdManager.getInstance().showNativeAd(this, binding.adBar, R.layout.ads_wheel);
    }

    /**
     * Called once a rewarded video watched from this screen has paid out. The loading dialog stays up until
     * onServerResponse or onRequestFailed dismisses it.
     */
    final void finishVideoWatch() {
        loadingDialog.show();
        // Passes this activity as the listener, so the reply arrives in onServerResponse or
        // onRequestFailed.
        ActivityHelper.requestDiamonds(this);
    }

    /**
     * Returns true only when the Google rewarded ad is already loaded and shown. In that case the
     * retry countdown is stopped and the loading dialog is closed before the video starts. Both
     * outcomes of the random draw go through the same steps, so the draw does not change the
     * result.
     */
    final boolean showRewardedAd() {
        boolean ret = false;

        if (new Random().nextInt(2) == 0) {
            if (rewardedAd.isLoaded()) {
                cancelTimer();
                try {
                    // A failure to dismiss is logged and does not stop the ad from showing.
                    loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                rewardedAd.show();
                ret = true;
            }
        } else {
            if (rewardedAd.isLoaded()) {
                cancelTimer();
                try {
                    loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                rewardedAd.show();
                ret = true;
            }
        }

        return ret;
    }

    /**
     * Each network is loaded in its own try block, so a failure in one still lets the other load.
     * The Google ad is asked to load on every call. The StartApp ad is only loaded when it is not
     * already ready, so a ready ad is not discarded.
     */
    final void loadAds() {
        try {
            rewardedAd.loadAd(settings.rewardedAdUnitId, new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (!startAppAd.isReady()) {
                startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to exist before applyLayoutSizes and setupWheel, since both reach views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.wheel_activity);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Records this screen's number in the shared settings.
        settings.currentScreen = 2;
        loadingDialog = new LoadingDialog(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Spin");
        settings.applyToolbarTypeface(binding.toolbar);
        AdManager.getInstance().showInterstitial(this, false);

        zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom);
        giftAnimation = AnimationUtils.loadAnimation(this, R.anim.gift);

        // Runs after the animations are loaded and before the handler and ad objects are created.
        applyLayoutSizes();
        handler = new Handler(new WheelMessageHandler(this));

        try {
            // If creation throws, the error is logged and rewardedAd stays null.
            rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedAd.setRewardedVideoAdListener(rewardedAdListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            startAppAd = new StartAppAd(getApplicationContext());
            startAppAd.setVideoListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Preloads both video sources so that one may be ready when the user asks for a video.
        loadAds();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //respond to menu item selection
        int id = item.getItemId();

        // Uses the same spinning guard as onBackPressed. Returning false reports the item as not
        // handled.
        if (id == android.R.id.home) {
            if (spinning) {
                Toast.makeText(getApplicationContext(), "Please wait...", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Calls the superclass directly, so this class's own onBackPressed guard is not run a
            // second time.
            super.onBackPressed();
            AdManager.getInstance().showInterstitial(this, true);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (spinning) {
            Toast.makeText(getApplicationContext(), "Please wait...", Toast.LENGTH_SHORT).show();
            return;
        }
        super.onBackPressed();
        AdManager.getInstance().showInterstitial(this, true);
    }

    @Override
    protected void onDestroy() {
        // The handler is static: dropped so that it no longer holds this screen.
        handler = null;
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.spinButton) {
            List<NameValuePair> nameValuePairs = new ArrayList<>();
            nameValuePairs.add(new BasicNameValuePair("email", MyApplication.getEmail()));
            nameValuePairs.add(new BasicNameValuePair("id", MyApplication.getSavedUserId()));

            // Shown before the request is sent. It is closed in onServerResponse or
            // onRequestFailed.
            loadingDialog.show();

            ActivityHelper.requestSpin(this);
        } else if (view == binding.closeButton) {
            // Starts loading the Google ad ahead of time if needed, so it may be ready when the
            // user accepts the dialog, which then runs WheelWatchAdAction.
            if (!rewardedAd.isLoaded()) {
                try {
                    rewardedAd.loadAd(settings.rewardedAdUnitId, new AdRequest.Builder().build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            settings.showAlertDialog(this, "Watch Ad!", "Watch video ad to get more " + settings.videoDiamonds + " diamonds for spin", "Watch", new WheelWatchAdAction(this));
        }
    }

    /**
     * Does nothing when no timer is set. Clearing the field lets startTimer and showRewardedAd
     * share the same single countdown.
     */
    final void cancelTimer() {
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any running countdown with a new one-second countdown that ticks every second.
     */
    void startTimer() {
        cancelTimer();

        timer = new WheelRewardCountdownTimer(this, 1000, 1000).start();
    }

    // Inserts a space after the first character, e.g. "100" -> "1 00"
    private String spaceDigits(String digits) {
        // A single character is returned unchanged. An empty string falls through the loop and
        // also comes back empty.
        if (digits.length() == 1) return digits;

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); ++i) {
            if (i == 0) {
                sb.append(digits.charAt(i)).append(" ");
            } else {
                sb.append(digits.charAt(i));
            }
        }

        return sb.toString();
    }

    /**
     * The ten fixed colours make exactly ten segments, one for each of spinValues indexes 0 to 9,
     * and the colour sequence repeats after five entries. A list shorter than ten makes get throw.
     */
    private void setupWheel() {
        int[] colors = {-12645067, -5240574, -16287633, -1474816, -16691710, -12645067, -5240574, -16287633, -1474816, -16691710};
        int len = colors.length;

        for (int i = 0; i < len; i++) {
            WheelItem item = new WheelItem();
            item.text = spaceDigits(String.valueOf(settings.spinValues.get(i)));
            item.color = colors[i];
            spinItems.add(item);
        }

        binding.wheel.setData(spinItems);
        // WheelStopListener is told when the wheel stops on an item.
        binding.wheel.setLuckyRoundItemSelectedListener(new WheelStopListener(this));
    }

    @Override
    public void onServerResponse(int requestCode, String result) {
        // Closed first for every request code, including codes that neither branch below handles.
        loadingDialog.dismiss();

        try {
            if (requestCode == 102) {
                JSONObject json = new JSONObject(result);
                int success = json.getInt("success");

                if (success == 1) {
                    JSONObject jsonObject = json.getJSONObject("user");
                    // The user fields come back as strings and are parsed here. For example,
                    // {"diamonds":"4","coins":"120","rspin":"9","spin":"3"} stores 4 diamonds, 120
                    // coins and 9 remaining spins, and passes 3 to WheelSpinRunnable. The balances
                    // are stored before the wheel animates.
                    MyApplication.setDiamonds(Integer.parseInt(jsonObject.getString("diamonds")));
                    MyApplication.setCoins(Integer.parseInt(jsonObject.getString("coins")));
                    settings.remainingSpins = Integer.parseInt(jsonObject.getString("rspin"));
                    final int winning = Integer.parseInt(jsonObject.getString("spin"));

                    // Posted to the UI thread because the wheel animation has to start there.
                    runOnUiThread(new WheelSpinRunnable(this, winning));
                } else {
                    // Compares against the locally stored diamond count, which this failed reply
                    // has not changed. Remaining spins with no diamonds leads to the no-diamonds
                    // prompt; any other failure shows the server's msg text.
                    if (settings.remainingSpins > 0 && MyApplication.getDiamonds() <= 0) {
                        runOnUiThread(new WheelNoDiamondsRunnable(this));
                    } else {
                        final String message = json.getString("msg");
                        settings.showInfoDialog(this, "Sorry!", message, "OK", new WheelIdleAction(this));
                    }
                }
            } else if (requestCode == 108) {
                JSONObject json = new JSONObject(result);
                int success = json.getInt("success");

                if (success == 1) {
                    JSONObject jsonObject = json.getJSONObject("user");
                    MyApplication.setDiamonds(Integer.parseInt(jsonObject.getString("diamonds")));
                    MyApplication.setCoins(Integer.parseInt(jsonObject.getString("coins")));
                    // The amount shown comes from settings.videoDiamonds, not from the server
                    // reply.
                    settings.showInfoDialog(this, "Congratulations!", "You got " + settings.videoDiamonds + " Diamonds for watching video ads!\nEnjoy the spin!!!", "OK", new WheelRefreshAction(this));
                } else {
                    final String message = json.getString("msg");
                    settings.showInfoDialog(this, "Sorry!", message, "OK", new WheelIdleAction(this));
                }
            }
        } catch (Exception e) {
            // A malformed reply, a missing key or a non-numeric field ends here and shows the
            // generic error dialog with WheelFinishCallbackA.
            e.printStackTrace();
            settings.showInfoDialog(this, "Error!", settings.errorMessage, "OK", new WheelFinishCallbackA(this));
        }
    }

    @Override
    public void onRequestFailed() {
        loadingDialog.dismiss();
        settings.showInfoDialog(this, "Error!", settings.errorMessage, "OK", new WheelFinishCallbackB(this));
    }

    /**
     * Reads actionBarSize from the current theme and returns -1 when it is absent. The TypedArray
     * is recycled before returning.
     */
    public int getActionBarHeight() {
        int actionBarHeight = 0;
        TypedArray tv = obtainStyledAttributes(new int[]{R.attr.actionBarSize});
        actionBarHeight = tv.getDimensionPixelSize(0, -1);
        tv.recycle();
        return actionBarHeight;
    }

    @Override
    public void onVideoCompleted() {
        finishVideoWatch();
        loadAds();
    }


    /**
     * Counts the view from start to end over one second, with WheelTextUpdater writing each value,
     * for example 100 up to 150. The coin icon zooms only when the coins text is the target.
     */
    public void animateCounter(final int start, final int end, final TextView counterView) {
        if (counterView == binding.coinsText) {
            binding.coinIcon.startAnimation(zoomAnimation);
        }
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(1000);
        animator.addUpdateListener(new WheelTextUpdater(this, counterView));
        animator.start();
    }

    /**
     * Builds the dialog once and reuses it after that. Sizes and fonts are set only on the first
     * call. Every call refreshes the native ad, the texts and both click listeners with the given
     * index. The dialog can't be cancelled, so only code can close it.
     */
    public void showVideoDialog(final String title, final String message, final String positiveText, final String negativeText, final int index) {
        int height, margin;
        FrameLayout.LayoutParams flp;
        LinearLayout.LayoutParams llp;

        if (videoDialog == null) {
            videoDialog = new Dialog(this, R.style.Theme_Transparent_Dim);
            videoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            videoDialog.setContentView(R.layout.video_dialog);
            videoDialog.setCancelable(false);

            LinearLayout mainLinear = videoDialog.findViewById(R.id.main_linear);
            titleView = videoDialog.findViewById(R.id.title);
            messageView = videoDialog.findViewById(R.id.message);
            watchLayout = videoDialog.findViewById(R.id.watch);
            watchButton = videoDialog.findViewById(R.id.watchbtn);
            cancelButton = videoDialog.findViewById(R.id.cancel);
            adContainer = videoDialog.findViewById(R.id.adbar);
            ImageView diamondIcon = videoDialog.findViewById(R.id.diamond_icon);

            int width = settings.screenWidth * 700 / 720;
            flp = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            flp.leftMargin = flp.rightMargin = settings.screenWidth * 15 / 720;
            flp.bottomMargin = settings.screenHeight * 5 / 1280;
            mainLinear.setLayoutParams(flp);

            height = settings.screenHeight * 100 / 1280;
            llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
            titleView.setLayoutParams(llp);

            llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            margin = settings.screenHeight * 50 / 1280;
            llp.topMargin = llp.bottomMargin = margin;
            margin = settings.screenWidth * 45 / 720;
            llp.leftMargin = llp.rightMargin = margin;
            messageView.setLayoutParams(llp);

            llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            margin = settings.screenWidth * 5 / 720;
            llp.leftMargin = llp.rightMargin = margin;
            margin = settings.screenHeight * 30 / 1280;
            llp.bottomMargin = margin;
            watchLayout.setLayoutParams(llp);
            cancelButton.setLayoutParams(llp);

            height = settings.screenHeight * 40 / 1280;
            llp = new LinearLayout.LayoutParams(height, height);
            llp.leftMargin = settings.screenWidth * 10 / 720;
            diamondIcon.setLayoutParams(llp);

            height = settings.screenHeight * 450 / 1280;
            llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            adContainer.setLayoutParams(llp);

            int padding = settings.screenWidth * 10 / 720;
            watchLayout.setPadding(4 * padding, 2 * padding, 4 * padding, 2 * padding);
            cancelButton.setPadding(4 * padding, 2 * padding, 4 * padding, 2 * padding);

            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(40));
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(33));
            watchButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(37));
            cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(37));

            titleView.setTypeface(settings.typeface);
            messageView.setTypeface(settings.typeface);
            watchButton.setTypeface(settings.typeface);
            cancelButton.setTypeface(settings.typeface);
        }

        // Cleared first so that a new native ad does not stack on top of the previous one.
        adContainer.removeAllViews();
        AdManager.getInstance().showNativeAd(this, adContainer, R.layout.ads_install);

        titleView.setText(title);
        messageView.setText(message);

        watchButton.setText(positiveText);
        cancelButton.setText(negativeText);

        if (index == 1) {
            // ad
            try {
                // If rewardedAd is null, isLoaded throws, and the catch block still attempts
                // loadAds.
                if (!rewardedAd.isLoaded()) {
                    loadAds();
                }
            } catch (Exception e) {
                try {
                    loadAds();
                } catch (Exception ignored) {
                }
            }


        }

        cancelButton.setOnClickListener(new WheelDialogDismissListener(this, index));
        watchLayout.setOnClickListener(new WheelClaimClickListener(this, index));

        // If the dialog is already showing, the call only updates its contents instead of showing
        // it again.
        if (videoDialog != null && !videoDialog.isShowing()) {
            videoDialog.show();
        }
    }
}
