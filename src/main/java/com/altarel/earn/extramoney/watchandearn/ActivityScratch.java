/*
 * Runs a daily scratch-card screen with three cards whose prize labels come from the
 * comma-separated app.scratchValues string. Starting a round checks a stored error message, the
 * remaining daily count and the diamond balance, then labels, shows and resets the cards.
 * Scratching goes through requestScratch to the server, and finishScratch pairs a card's
 * completion with the server's coin difference held in pendingCoin. When diamonds run out, a
 * rewarded video from one of two ad sources can be watched, after which finishVideoWatch asks the
 * server for diamonds. Server replies arrive in onServerResponse or onRequestFailed, which update
 * balances, counters and dialogs.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.res.TypedArray;
import android.core.application.MyApplication;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.altarel.earn.extramoney.watchandearn.databinding.ActivityScratchBinding;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.VideoListener;

import app.core.AdManager;
import app.core.AppConfig;
import app.core.LoadingDialog;
import app.core.api.ActivityHelper;
import app.callback.ResponseListener;

import java.util.Random;

import org.json.JSONObject;

/**
 * Acts as its own ResponseListener for server calls, click listener for the start and watch-ad
 * buttons, and video listener for the second ad source, so all three kinds of callback land in
 * this one object.
 */
public class ActivityScratch extends AppCompatActivity implements ResponseListener, View.OnClickListener, VideoListener {

    // Ads
    RewardedVideoAd rewardedVideoAd;
    StartAppAd startAppAd;
    public static Handler handler;
    /**
     * Shared singleton holding screen size, typeface, scratch values, remaining count and ad
     * settings; this screen both reads it and writes to it.
     */
    AppConfig app = AppConfig.getInstance();
    /**
     * Sent as a string with each scratch request.
     */
    int cardIndex = 0;
    /**
     * Guards requestScratch so one scratch request is in flight at a time; set true when a request
     * goes out and cleared in finishScratch.
     */
    boolean calling = false;
    /**
     * -1 means no scratch reply yet; otherwise it holds the coins won by the last scratch, or 0
     * after a failed one.
     */
    int pendingCoin = -1;
    /**
     * Empty means no error; a failed scratch reply stores the server message here and a successful
     * one clears it.
     */
    String errorMessage = "";
    int watchCount = 0;
    /**
     * Set by finishScratch when a card was finished before the server reply arrived, so the result
     * is still owed.
     */
    boolean pendingResult = false;
    Animation anim_zoom, anim_gift;
    // Data Binding
    ActivityScratchBinding binding;
    // Dialogs
    LoadingDialog loader;

    Button cancel_btn, actionButton;
    TextView title, message;
    Dialog rewardDialog;
    CountDownTimer countDownTimer;
    View.OnTouchListener disableTouch = new ScratchTouchBlocker(this);
    /**
     * Attached to all three cards at the start of each round.
     */
    private View.OnTouchListener onTouchListener = new ScratchTouchPassthrough(this);

    /**
     * Reset to 0 each time checkAndShowAd starts the wait timer because no video is ready.
     */
    int retryCount = 0;

    /**
     * Receives events for rewardedVideoAd; registered in onCreate.
     */
    RewardedVideoAdListener listener = new ScratchRewardListener(this);

    /**
     * Gatekeeps and starts a round, with checks in a fixed order: a stored error stops everything;
     * with scratches left but no diamonds, ads are preloaded and the watch-ad dialog with code 1
     * is shown; an exhausted daily count ends in an info dialog. The cards are labelled, shown and
     * reset only when all three checks pass.
     */
    final void startScratch() {

        if (!errorMessage.equals("")) {
            app.showInfoDialog(ActivityScratch.this, "Sorry!", errorMessage, "OK", new ScratchFinishCallback(this));
            return;
        }
        if (app.remainingScratch > 0 && MyApplication.getDiamonds() <= 0) {

            try {
                // If rewardedVideoAd is null because its creation failed in onCreate, isLoaded
                // throws, and the catch still tries loadAds.
                if (!rewardedVideoAd.isLoaded()) {
                    loadAds();
                }
            } catch (Exception e) {

                loadAds();

            }
            showDialog("Ohh!", "You don't have enough Diamond for Scratch! Would you like to get more scratch? Watch video ad for get " + app.videoDiamonds + " Diamonds!", "Watch Video Ad", "No", 1);
            return;

        } else if (app.remainingScratch <= 0) {

            app.showInfoDialog(ActivityScratch.this, "Ohh!", "You've completed all of today's scratch! You can next scratch tomorrow!", "OK", new ScratchFinishCallback(this));
            return;
        }
        // Needs at least three comma-separated entries or indexing throws. Example: "10,0,25"
        // gives "10 coins", the consolation text for the 0 entry, and "25 coins".
        final String[] scratch = app.scratchValues.split(",");
        binding.rewardText1.setText(scratch[0] + " coins");
        binding.rewardText2.setText(scratch[1] + " coins");
        binding.rewardText3.setText(scratch[2] + " coins");
        if (scratch[0].equals("0"))
            binding.rewardText1.setText("Better luck\nnext time!");
        if (scratch[1].equals("0"))
            binding.rewardText2.setText("Better luck\nnext time!");
        if (scratch[2].equals("0"))
            binding.rewardText3.setText("Better luck\nnext time!");


        binding.scratchCard1.setVisibility(View.VISIBLE);
        binding.scratchCard2.setVisibility(View.VISIBLE);
        binding.scratchCard3.setVisibility(View.VISIBLE);
        binding.hintText1.setVisibility(View.VISIBLE);
        binding.hintText2.setVisibility(View.VISIBLE);
        binding.hintText3.setVisibility(View.VISIBLE);


        binding.rewardText1.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.rewardText2.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.rewardText3.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        binding.scratchCard1.setOnTouchListener(onTouchListener);
        binding.scratchCard2.setOnTouchListener(onTouchListener);
        binding.scratchCard3.setOnTouchListener(onTouchListener);
        binding.scratchCard1.reset();
        binding.scratchCard2.reset();
        binding.scratchCard3.reset();
        // While a round is in play, the watch-ad and start buttons are hidden and the banner
        // container is shown.
        hideAdButton(true);
        binding.startButton.setVisibility(View.GONE);
        binding.adContainer.setVisibility(View.VISIBLE);

    }

    /**
     * Sizes and styles the cards, header and buttons once, and wires each card to its own scratch
     * listener.
     */
    private void setupLayout() {

        // Every size below scales a 720x1280 reference layout to the screen.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Integer division truncates: on a 1920-pixel-tall screen the top margin is 1920*25/1280 =
        // 37 px.
        param.topMargin = ((app.screenHeight * 25) / 1280);


        binding.cardsContainer.setLayoutParams(param);
        // Square card side: on a 1080-pixel-wide screen 1080*330/720 = 495 px, with each side
        // margin 1080*15/720 = 22 px.
        int size = ((app.screenWidth * 330) / 720);
        LinearLayout.LayoutParams paramItem = new LinearLayout.LayoutParams(size, size);
        paramItem.leftMargin = paramItem.rightMargin = ((app.screenWidth * 15) / 720);
        binding.cardFrame1.setLayoutParams(paramItem);
        binding.cardFrame2.setLayoutParams(paramItem);
        binding.cardFrame3.setLayoutParams(paramItem);
        // Text Size Manage
        binding.rewardText1.setTextSize(TypedValue.COMPLEX_UNIT_PX, app.scaleWidth(37));
        binding.rewardText2.setTextSize(TypedValue.COMPLEX_UNIT_PX, app.scaleWidth(37));
        binding.rewardText3.setTextSize(TypedValue.COMPLEX_UNIT_PX, app.scaleWidth(37));
        binding.hintText1.setTextSize(TypedValue.COMPLEX_UNIT_PX, app.scaleWidth(37));
        binding.hintText2.setTextSize(TypedValue.COMPLEX_UNIT_PX, app.scaleWidth(37));
        binding.hintText3.setTextSize(TypedValue.COMPLEX_UNIT_PX, app.scaleWidth(37));
        binding.rewardText1.setTypeface(app.typeface);
        binding.rewardText2.setTypeface(app.typeface);
        binding.rewardText3.setTypeface(app.typeface);
        binding.hintText1.setTypeface(app.typeface);
        binding.hintText2.setTypeface(app.typeface);
        binding.hintText3.setTypeface(app.typeface);
        // Each card is given a separate listener class.
        binding.scratchCard1.setOnScratchListener(new ScratchFirstCardListener(this));
        binding.scratchCard2.setOnScratchListener(new ScratchMiddleListener(this));
        binding.scratchCard3.setOnScratchListener(new ScratchLastCardListener(this));

        // Icons are 35% of the theme's action bar height; a 168 px bar gives (int)(168*0.35) = 58
        // px. A missing attribute yields -1, and the cast then gives 0.
        double abs = getActionBarSize();
        int action_size = (int) (abs * 0.35d);
        LinearLayout.LayoutParams coin_pr = new LinearLayout.LayoutParams(action_size, action_size);
        coin_pr.rightMargin = ((app.screenWidth * 5) / 720);
        binding.coinIcon.setLayoutParams(coin_pr);
        binding.diamondIcon.setLayoutParams(coin_pr);
        LinearLayout.LayoutParams txt_pr = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txt_pr.rightMargin = ((app.screenWidth * 10) / 720);
        binding.coinsText.setLayoutParams(txt_pr);
        LinearLayout.LayoutParams scratch_pr = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        scratch_pr.rightMargin = ((app.screenWidth * 25) / 720);
        binding.diamondsText.setLayoutParams(scratch_pr);
        FrameLayout.LayoutParams rsCratch_pr = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.CENTER_VERTICAL);
        rsCratch_pr.leftMargin = ((app.screenWidth * 15) / 720);
        rsCratch_pr.topMargin = ((app.screenWidth * 10) / 720);

        binding.remainingText.setLayoutParams(rsCratch_pr);
        int padd_lr = ((app.screenWidth * 10) / 720);
        binding.remainingText.setPadding(padd_lr * 2, padd_lr, padd_lr * 2, padd_lr);
        int spin_size = (app.screenHeight * 70) / 1280;
        FrameLayout.LayoutParams spin_pr = new FrameLayout.LayoutParams(spin_size, spin_size, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        spin_pr.rightMargin = ((app.screenWidth * 15) / 720);
        spin_pr.topMargin = ((app.screenWidth * 10) / 720);
        binding.watchAdButton.setLayoutParams(spin_pr);
        int padd = ((app.screenWidth * 10) / 720);
        binding.startButton.setPadding(padd * 5, padd, padd * 5, padd);
        binding.startButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, app.scaleWidth(37));
        binding.startButton.setTypeface(app.typeface);
        binding.watchAdButton.setVisibility(View.GONE);
        binding.coinsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, app.scaleWidth(37));
        binding.coinsText.setTypeface(app.typeface);
        binding.diamondsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, app.scaleWidth(37));
        binding.diamondsText.setTypeface(app.typeface);
        binding.remainingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, app.scaleWidth(30));
        binding.remainingText.setTypeface(app.typeface);
        // Shows the stored balances as they are when the screen is built.
        binding.coinsText.setText(MyApplication.getCoins() + "");
        binding.diamondsText.setText(MyApplication.getDiamonds() + "");

        binding.watchAdButton.setOnClickListener(this);
        binding.startButton.setOnClickListener(this);
        binding.startButton.setVisibility(View.GONE);


    }

    /**
     * Called when a card is done. It clears calling, then shows the result at once if the server's
     * coin difference is already in pendingCoin; otherwise it sets pendingResult and shows the
     * loader while the reply is awaited.
     */
    final void finishScratch() {
        calling = false;
        if (pendingCoin == -1) {
            pendingResult = true;

            loader.show();
        } else {
            pendingResult = false;
            showResult(pendingCoin);
        }
    }

    /**
     * Refreshes the remaining-count banner and the three card labels from app.scratchValues, with
     * the same three-entry requirement and the same rule that a 0 entry becomes the consolation
     * text, as in startScratch.
     */
    private void refreshScratchLabels() {
        binding.remainingText.setText("Today Remaining Scratch: " + app.remainingScratch);
        final String[] scratch = app.scratchValues.split(",");
        binding.rewardText1.setText(scratch[0] + " coins");
        binding.rewardText2.setText(scratch[1] + " coins");
        binding.rewardText3.setText(scratch[2] + " coins");
        if (scratch[0].equals("0"))
            binding.rewardText1.setText("Better luck\nnext time!");
        if (scratch[1].equals("0"))
            binding.rewardText2.setText("Better luck\nnext time!");
        if (scratch[2].equals("0"))
            binding.rewardText3.setText("Better luck\nnext time!");
    }

    /**
     * Shows the loader and asks the server for the video diamonds; the reply comes back through
     * onServerResponse because this activity is passed as the listener.
     */
    final void finishVideoWatch() {

        loader.show();
        ActivityHelper.requestDiamonds(this);

    }

    /**
     * Returns true after stopping the wait timer, dismissing the loader and showing the rewarded
     * video when one is loaded. It returns false when none is loaded, which lets checkAndShowAd
     * start waiting.
     */
    final boolean showRewardedAd() {
        if (new Random().nextInt(2) == 0) {
            if (rewardedVideoAd.isLoaded()) {
                cancelTimer();
                try {
                    // An exception from dismissing is only logged, so the video still shows.
                    loader.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                rewardedVideoAd.show();
                return true;
            }
        } else {
            if (rewardedVideoAd.isLoaded()) {
                cancelTimer();
                try {
                    loader.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                rewardedVideoAd.show();
                return true;
            }

        }


        return false;
    }

    /**
     * Requests a fresh rewarded video from the first ad source on every call, and from the second
     * source only when it has nothing ready. Each attempt has its own try, so a failure in one, a
     * null ad object included, does not stop the other.
     */
    final void loadAds() {

        try {
            rewardedVideoAd.loadAd(app.rewardedAdUnitId, new AdRequest.Builder().build());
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

    /**
     * Sends one scratch request for cardIndex; while calling is true, further calls do nothing.
     * pendingCoin goes back to -1 first so finishScratch can tell that no reply has come yet.
     */
    final void requestScratch() {

        if (!calling) {
            pendingResult = false;
            pendingCoin = -1;
            hideAdButton(false);
            calling = true;
            ActivityHelper.requestScratch("" + cardIndex, ActivityScratch.this);
        }

    }

    /**
     * countDownTimer is nulled after cancelling so a second call is a no-op.
     */
    final void cancelTimer() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * With a network, shows a video if one is ready; otherwise shows the loader and starts the
     * wait timer. Without a network, an error dialog is shown. Any exception, such as one from a
     * null ad object, is only logged.
     */
    final void checkAndShowAd() {
        try {
            if (app.isNetworkAvailable(ActivityScratch.this)) {
                if (!showRewardedAd()) {
                    loader.show();
                    retryCount = 0;
                    startTimer();
                }
            } else {
                app.showInfoDialog(ActivityScratch.this, "Error!", "Please check your internet connection!", "OK", new ScratchIdleAction(this));

            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Reads the theme's action bar height in pixels, or -1 if the attribute is absent; the
     * TypedArray is recycled before returning, as the platform requires.
     */
    public int getActionBarSize() {
        TypedArray arr = obtainStyledAttributes(new int[]{R.attr.actionBarSize});
        int result = arr.getDimensionPixelSize(0, -1);
        arr.recycle();

        return result;
    }

    /**
     * Leaves the screen first, then asks the ad manager for an interstitial with true.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AdManager.getInstance().showInterstitial(this, true);
    }

    @Override
    protected void onDestroy() {
        // The handler is static: dropped so that it no longer holds this screen.
        handler = null;
        super.onDestroy();
    }

    /**
     * Handles the two header buttons, matched by identity against the bound views.
     */
    @Override
    public void onClick(final View v) {
        if (v == binding.watchAdButton) {
            if (!rewardedVideoAd.isLoaded()) {
                try {
                    rewardedVideoAd.loadAd(app.rewardedAdUnitId, new AdRequest.Builder().build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Starts a video load if none is ready, then asks the user to confirm before watching.
            app.showAlertDialog(ActivityScratch.this, "Watch Ad!", "Watch video ad to get more " + app.videoDiamonds + " diamonds for scratch", "Watch", new ScratchWatchAdAction(this));


        } else if (v == binding.startButton) {
            // Checks the daily count before diamonds; startScratch then runs its own checks again,
            // including the stored error message.
            if (app.remainingScratch == 0) {

                app.showInfoDialog(ActivityScratch.this, "Ohh!", "You've completed all of today's scratch! You can next scratch tomorrow!", "OK", new ScratchFinishCallback(this));
                return;
            }
            if (MyApplication.getDiamonds() <= 0) {

                if (!rewardedVideoAd.isLoaded()) {

                    loadAds();
                }
                showDialog("Ohh!", "You don't have enough Diamond for Scratch! Would you like to get more scratch? Watch video ad for get " + app.videoDiamonds + " Diamonds!", "Watch Video Ad", "No", 1);
                return;

            }
            startScratch();
        }
    }

    /**
     * Setup order matters here: the binding must exist before setupLayout and refreshScratchLabels
     * touch its views, the loader before any dialog, and both ad objects before loadAds. A failure
     * creating either ad object is logged and leaves that field null.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.scratch_activity);
        // Keeps the display on while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (app.currentScreen != 3) {
            app.currentScreen = 3;
        }
        loader = new LoadingDialog(this);
        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Scratch Reward");

        app.applyToolbarTypeface(binding.toolbar);
        AdManager.getInstance().showInterstitial(this, false);
        anim_zoom = AnimationUtils.loadAnimation(this, R.anim.zoom);
        anim_gift = AnimationUtils.loadAnimation(this, R.anim.gift);
        setupLayout();
        // Replaces the static handler with one bound to this instance; onDestroy clears it.
        handler = new Handler(new ScratchMessageHandler(this));

        refreshScratchLabels();

        try {
            rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedVideoAd.setRewardedVideoAdListener(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            startAppAd = new StartAppAd(getApplicationContext());
            startAppAd.setVideoListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadAds();
        // The banner load gets a new Handler of its own, not the static handler field.
        AdManager.getInstance().loadBanner(this, binding.adContainer, new Handler());
    }

    /**
     * Home navigation calls the base onBackPressed directly and shows the interstitial itself,
     * matching onBackPressed, then still passes on to the base handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            super.onBackPressed();
            AdManager.getInstance().showInterstitial(this, true);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Called by the second ad source when its video completes: requests the diamond reward, then
     * starts loading the next ads.
     */
    @Override
    public void onVideoCompleted() {
        finishVideoWatch();
        loadAds();
    }

    /**
     * Shows the result dialog with code 0, which offers another round; 0 coins gets the
     * consolation text. Example: a reply raising coins from 120 to 150 shows "You got 30 coins!".
     */
    final void showResult(int coins) {

        if (coins == 0) {
            showDialog("Sorry!", "Better Luck next time!\n\nWould you like to scratch again?", "Yes", "No", 0);
        } else {
            showDialog("Congratulations!", "You got " + coins + " coins!\n\nWould you like to scratch again?", "Yes", "No", 0);
        }
        hideAdButton(true);

    }

    /**
     * Cancels any running timer first, so at most one exists. The new one runs 1000 ms with a 1000
     * ms tick interval.
     */
    void startTimer() {
        cancelTimer();
        countDownTimer = new ScratchCountDownTimer(this, 1000L, 1000L).start();
    }

    /**
     * Clears any animation on the watch-ad button before hiding it, so no animation keeps running
     * on a gone view.
     */
    void hideAdButton(boolean forceStop) {


        if (binding.watchAdButton.getAnimation() != null) {
            binding.watchAdButton.clearAnimation();
        }
        binding.watchAdButton.setVisibility(View.GONE);
    }

    /**
     * Builds the dialog on the first call and reuses it afterwards. Size and fonts are set once,
     * but the texts and both button listeners are replaced on every call with the given res_code.
     * If the dialog is already showing, only its content changes.
     */
    public void showDialog(String t, String m, String pos, String neg, int res_code) {

        if (rewardDialog == null) {
            rewardDialog = new Dialog(this, R.style.Theme_Transparent_Dim);

            rewardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            rewardDialog.setContentView(R.layout.singup_dialog);
            rewardDialog.setCancelable(false);

            LinearLayout dContainer = rewardDialog.findViewById(R.id.main_linear);

            title = rewardDialog.findViewById(R.id.title);
            message = rewardDialog.findViewById(R.id.message);

            actionButton = rewardDialog.findViewById(R.id.signup);
            cancel_btn = rewardDialog.findViewById(R.id.cancel);

            // Dialog width is 700/720 of the screen: 1050 px on a 1080-pixel-wide display.
            int d_width = ((app.screenWidth * 700) / 720);

            FrameLayout.LayoutParams con_param = new FrameLayout.LayoutParams(d_width, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            con_param.leftMargin = con_param.rightMargin = ((app.screenWidth * 15) / 720);
            dContainer.setLayoutParams(con_param);

            int head_height = ((app.screenHeight * 100) / 1280);

            LinearLayout.LayoutParams h_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, head_height);

            title.setLayoutParams(h_param);

            LinearLayout.LayoutParams m_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            m_param.topMargin = m_param.bottomMargin = ((app.screenHeight * 50) / 1280);
            m_param.leftMargin = m_param.rightMargin = ((app.screenWidth * 45) / 720);
            message.setLayoutParams(m_param);

            LinearLayout.LayoutParams b_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);


            b_param.leftMargin = b_param.rightMargin = ((app.screenWidth * 5) / 720);

            b_param.bottomMargin = ((app.screenHeight * 30) / 1280);

            actionButton.setLayoutParams(b_param);
            cancel_btn.setLayoutParams(b_param);

            int padd_lr = ((app.screenWidth * 10) / 720);
            actionButton.setPadding(padd_lr * 5, padd_lr * 2, padd_lr * 5, padd_lr * 2);
            cancel_btn.setPadding(padd_lr * 5, padd_lr * 2, padd_lr * 5, padd_lr * 2);


            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, app.scaleWidth(40));
            message.setTextSize(TypedValue.COMPLEX_UNIT_PX, app.scaleWidth(33));
            actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, app.scaleWidth(37));
            cancel_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, app.scaleWidth(37));

            title.setTypeface(app.typeface);
            message.setTypeface(app.typeface);
            actionButton.setTypeface(app.typeface);
            cancel_btn.setTypeface(app.typeface);
        }
        title.setText(t);
        message.setText(m);
        actionButton.setText(pos);
        cancel_btn.setText(neg);


        cancel_btn.setOnClickListener(new ScratchDismissListener(this, res_code));
        actionButton.setOnClickListener(new ScratchActionClickListener(this, res_code));

        if (rewardDialog != null && !rewardDialog.isShowing())
            rewardDialog.show();
    }

    /**
     * Hides the loader first, whatever the flag; flags other than 105 and 108 do nothing more. Any
     * parse error, a non-numeric balance string included, falls to the catch and shows the shared
     * error message.
     */
    @Override
    public void onServerResponse(int flag, String server_response) {
        loader.dismiss();

        try {
            if (flag == 105) {
                JSONObject jObject = new JSONObject(server_response);

                if (jObject.getInt("success") == 1) {
                    JSONObject user = jObject.getJSONObject("user");
                    MyApplication.setDiamonds(Integer.parseInt(user.getString("diamonds")));

                    int currentCoin = Integer.parseInt(user.getString("coins"));
                    // Coins won are the server total minus the local total before it is replaced:
                    // 150 from the server against 120 locally gives pendingCoin 30. The
                    // subtraction must come before setCoins.
                    pendingCoin = currentCoin - MyApplication.getCoins();
                    MyApplication.setCoins(currentCoin);
                    app.scratchValues = user.getString("scratch");
                    app.remainingScratch = user.getInt("rscratch");
                    errorMessage = "";
                    // UI work goes through runOnUiThread, which runs it at once when this is
                    // already the main thread.
                    runOnUiThread(new ScratchUpdateRunnable(this));
                } else {
                    // A failed scratch keeps the server message in errorMessage, and startScratch
                    // shows it and stops until a later success clears it. The card wins nothing,
                    // so an opened card shows its result instead of waiting behind the loader.
                    errorMessage = jObject.getString("msg");
                    pendingCoin = 0;
                    runOnUiThread(new ScratchUpdateRunnable(this));
                }

            } else if (flag == 108) {
                JSONObject jObject = new JSONObject(server_response);

                if (jObject.getInt("success") == 1) {
                    JSONObject user = jObject.getJSONObject("user");
                    MyApplication.setDiamonds(Integer.parseInt(user.getString("diamonds")));

                    MyApplication.setCoins(Integer.parseInt(user.getString("coins")));


                    // The amount shown is the locally configured app.videoDiamonds, not a figure
                    // from the reply; from the reply, only the balances are stored.
                    app.showInfoDialog(ActivityScratch.this, "Congratulations!", "You got " + app.videoDiamonds + " Diamonds for watching video ads!", "OK", new ScratchIdleAction(this));

                } else {
                    String msg = jObject.getString("msg");

                    app.showInfoDialog(ActivityScratch.this, "Sorry!", msg, "OK", new ScratchFinishCallback(this));

                }

            }
        } catch (Exception e2) {
            e2.printStackTrace();

            app.showInfoDialog(ActivityScratch.this, "Error!", app.errorMessage, "OK", new ScratchFinishCallback(this));

        }
    }

    /**
     * On a failed request, hides the loader and shows the shared error text, with
     * ScratchIdleAction as the dialog's action.
     */
    @Override
    public void onRequestFailed() {
        loader.dismiss();

        app.showInfoDialog(ActivityScratch.this, "Error!", app.errorMessage, "OK", new ScratchIdleAction(this));


    }

    /**
     * Counts a TextView from start to end over one second with a ValueAnimator; the coin icon
     * zooms only when the target is the coins text.
     */
    public void animateCounter(int start, int end, final TextView mcounter) {
        if (mcounter == binding.coinsText) {
            binding.coinIcon.startAnimation(anim_zoom);
        }
        ValueAnimator anim = ValueAnimator.ofInt(start, end);
        anim.setDuration(1000);
        anim.addUpdateListener(new ScratchTextUpdater(this, mcounter));
        anim.start();
    }


}
