/*
 * Runs the main earning dashboard. onCreate binds the layout, and setupLayout sizes each view
 * against a 720×1280 reference screen. onCreate then prepares the rewarded-video ad objects and
 * starts a user-data fetch. Tile clicks open other screens, or go through the reward dialog built
 * in showVideoDialog, which also makes sure an ad is loading. When a rewarded ad ends, the reward
 * is routed by settings.currentScreen: on this screen refreshBalance asks for new balances, and
 * the 108 branch of onServerResponse stores them, while the wheel and scratch screens get a
 * message on their static handlers. The settings singleton, loadingDialog, countDownTimer and the
 * lazily built rewardDialog with its views are shared by all these paths.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.core.application.MyApplication;
import android.core.fragment.DrawerFragment;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.altarel.earn.extramoney.watchandearn.databinding.EarnDashboardBinding;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.core.api.ActivityHelper;
import app.callback.ResponseListener;
import app.core.api.UserDataTask;
import app.core.AdManager;
import app.core.AppConfig;
import app.core.LoadingDialog;

import java.util.Random;

import org.json.JSONObject;

/**
 * Serves as its own listener for the drawer, view clicks, server responses, Unity ads, StartApp
 * video completion and the user-data task, so every callback on this screen ends up in one of the
 * methods below.
 */
public class ActivityMain extends AppCompatActivity implements DrawerFragment.DrawerListener, View.OnClickListener, ResponseListener, IUnityAdsListener, VideoListener, UserDataTask.TaskListener {
    DrawerFragment drawerFragment;
    EarnDashboardBinding binding;
    LoadingDialog loadingDialog;
    /**
     * Shared singleton; currentScreen on it decides which screen a finished rewarded ad pays out
     * to, and its screenWidth/screenHeight drive all proportional sizing here.
     */
    AppConfig settings = AppConfig.getInstance();
    Animation zoomAnimation;
    RewardedVideoAd rewardedVideoAd;
    StartAppAd startAppAd;
    /**
     * Set only when the video tile triggers a data fetch, and cleared in onSuccess, so the fetch
     * started in onCreate does not open the video screen by itself.
     */
    boolean waitingForVideo = false;
    int retryCount = 0;
    /**
     * Built once, on the first showVideoDialog call; titleView, messageView, watchLayout,
     * watchButton, cancelButton and adBarLayout stay null until then, so any code touching them
     * must first check that rewardDialog is non-null.
     */
    Dialog rewardDialog;
    TextView titleView, messageView;
    LinearLayout watchLayout;
    TextView watchButton, cancelButton;
    FrameLayout adBarLayout;
    /**
     * Owned by startTimer and cancelTimer; cancelTimer resets it to null so repeated cancels are
     * harmless.
     */
    CountDownTimer countDownTimer;


    /**
     * Closes the drawer first, then maps positions 1 to 5 to screens; any other position,
     * including 0, only closes the drawer.
     */
    @Override
    public void onDrawerItemSelected(int position) {
        if (binding.drawerLayout != null)
            binding.drawerLayout.closeDrawers();
        if (position == 1)
            startActivity(new Intent(getApplicationContext(), ActivityEdit.class));
        else if (position == 2)
            startActivity(new Intent(getApplicationContext(), ActivityWallet.class));
        else if (position == 3)
            startActivity(new Intent(getApplicationContext(), ActivityInvite.class));
        else if (position == 4) {
            // The market: URI needs a store app to handle it; if none is installed,
            // ActivityNotFoundException falls through to the same listing over plain HTTP.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        } else if (position == 5)
            startActivity(new Intent(getApplicationContext(), ActivityDelete.class));
    }

    @Override
    public void onDrawerClosed() {
    }

    /**
     * Sizes are scaled from a 720-wide, 1280-tall design using integer math, so results truncate;
     * for a 1080-pixel-wide screen, (1080 * 50) / 720 gives a 75-pixel right margin for the coin
     * block.
     */
    private void setupLayout() {
        // The drawer fragment is declared in the layout, so it exists once setContentView has run;
        // setupLayout must therefore be called after binding is assigned.
        drawerFragment = (DrawerFragment) getSupportFragmentManager().findFragmentById(
                R.id.fragment_drawer);
        drawerFragment.setUp(R.id.fragment_drawer,
                binding.drawerLayout,
                binding.toolbar, ActivityMain.this);

        int back_dimen = ((settings.screenWidth * 250) / 720);

        LinearLayout.LayoutParams param0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        param0.rightMargin = (settings.screenWidth * 50) / 720;
        binding.coinLinear.setLayoutParams(param0);

        LinearLayout.LayoutParams param01 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        param01.rightMargin = (settings.screenWidth * 70) / 720;
        binding.diamondLinear.setLayoutParams(param01);

        // Weight 1.0 lets the name block take the width left over between the fixed-width coin and
        // diamond blocks.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        param.leftMargin = (settings.screenWidth * 20) / 720;
        param.rightMargin = (settings.screenWidth * 20) / 720;
        binding.nameLinear.setLayoutParams(param);

        LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        param2.bottomMargin = (settings.screenHeight * 10) / 1280;
        binding.nameText.setLayoutParams(param2);


        // Coin and diamond icons share one square size; on a 1440-wide screen (1440 * 90) / 720
        // gives 180 pixels.
        int icon_dimen = (settings.screenWidth * 90) / 720;
        LinearLayout.LayoutParams param3 = new LinearLayout.LayoutParams(icon_dimen, icon_dimen);
        param3.bottomMargin = (settings.screenHeight * 5) / 1280;
        binding.coinIcon.setLayoutParams(param3);
        binding.diamondIcon.setLayoutParams(param3);

        // Reassigning icon_dimen does not change param3, because LayoutParams copied the width and
        // height when it was constructed.
        icon_dimen = (settings.screenWidth * 70) / 720;

        int row_height = (settings.screenHeight * 255) / 1280;
        int category_margin_medium = ((settings.screenWidth * 10) / 720);
        int category_margin_large = ((settings.screenWidth * 13) / 720);

        // One LayoutParams instance is shared by several tiles, so its margins must be final
        // before it is handed to them, and any later change would move all of them together.
        LinearLayout.LayoutParams row_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);

        LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(icon_dimen, icon_dimen);
        icon_param.bottomMargin = (settings.screenHeight * 5) / 1280;
        binding.dailyIcon.setLayoutParams(icon_param);
        binding.videoIcon.setLayoutParams(icon_param);
        binding.videoadIcon.setLayoutParams(icon_param);

        binding.spinIcon.setLayoutParams(icon_param);
        binding.rateIcon.setLayoutParams(icon_param);
        binding.inviteIcon.setLayoutParams(icon_param);
        binding.scratchIcon.setLayoutParams(icon_param);

        icon_dimen = (settings.screenWidth * 50) / 720;
        LinearLayout.LayoutParams edit_param = new LinearLayout.LayoutParams(icon_dimen, icon_dimen);
        edit_param.rightMargin = (settings.screenWidth * 5) / 720;
        edit_param.leftMargin = (settings.screenWidth * 5) / 720;
        binding.editIcon.setLayoutParams(edit_param);


        icon_dimen = (settings.screenWidth * 30) / 720;
        LinearLayout.LayoutParams col_param = new LinearLayout.LayoutParams(icon_dimen, icon_dimen);

        col_param.rightMargin = (settings.screenWidth * 5) / 720;
        col_param.leftMargin = (settings.screenWidth * 5) / 720;
        col_param.topMargin = (settings.screenWidth * 15) / 720;
        col_param.bottomMargin = (settings.screenWidth * 15) / 720;
        binding.icon1.setLayoutParams(col_param);
        binding.icon2.setLayoutParams(col_param);
        binding.icon3.setLayoutParams(col_param);
        binding.icon4.setLayoutParams(col_param);
        binding.icon5.setLayoutParams(col_param);
        binding.icon6.setLayoutParams(col_param);
        binding.icon7.setLayoutParams(col_param);
        binding.icon8.setLayoutParams(col_param);
        binding.icon9.setLayoutParams(col_param);
        binding.icon10.setLayoutParams(col_param);


        // Left-column tiles get the larger outer margin on the left and the medium one on the
        // right, so the gap between columns is made of two medium margins.
        row_param.leftMargin = category_margin_large;
        row_param.rightMargin = category_margin_medium;
        row_param.topMargin = category_margin_medium;
        row_param.bottomMargin = category_margin_medium;


        binding.dailyLinear.setLayoutParams(row_param);
        binding.spinLinear.setLayoutParams(row_param);
        binding.rateLinear.setLayoutParams(row_param);
        binding.videoadLinear.setLayoutParams(row_param);

        // A fresh object is required here: the previous instance is still attached to four tiles,
        // and mutating it would shift their margins too.
        row_param  = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        row_param.rightMargin = category_margin_large;
        row_param.topMargin = category_margin_medium;
        row_param.bottomMargin = category_margin_medium;

        binding.videoLinear.setLayoutParams(row_param);
        binding.scratchLinear.setLayoutParams(row_param);

        // The invite tile gets large margins on both sides, which suits a tile that spans its row
        // alone.
        row_param  = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        row_param.leftMargin = category_margin_large;
        row_param.rightMargin = category_margin_large;
        row_param.topMargin = category_margin_medium;
        row_param.bottomMargin = category_margin_medium;

        binding.inviteLinear.setLayoutParams(row_param);


        // Row height follows screen height rather than width; on a 1920-tall screen (1920 * 255) /
        // 1280 gives 382 pixels per row, with margins still taken from the width.
        row_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, row_height);
        row_param.leftMargin = (settings.screenWidth * 10) / 720;
        row_param.rightMargin = (settings.screenWidth * 10) / 720;
        row_param.topMargin = (settings.screenWidth * 10) / 720;
        row_param.bottomMargin = (settings.screenWidth * 10) / 720;

        binding.linear1.setLayoutParams(row_param);
        binding.linear2.setLayoutParams(row_param);
        binding.linear3.setLayoutParams(row_param);

        binding.nameText.setTypeface(settings.typeface);
        binding.numberText.setTypeface(settings.typeface);
        binding.coinText.setTypeface(settings.typeface);
        binding.diamondText.setTypeface(settings.typeface);
        binding.dailyText.setTypeface(settings.typeface);
        binding.videoText.setTypeface(settings.typeface);
        binding.videoadText.setTypeface(settings.typeface);

        binding.spinText.setTypeface(settings.typeface);
        binding.rateText.setTypeface(settings.typeface);
        binding.inviteText.setTypeface(settings.typeface);
        binding.scratchText.setTypeface(settings.typeface);

        binding.dailyValue.setTypeface(settings.typeface);
        binding.videoValue.setTypeface(settings.typeface);
        binding.videoadValue.setTypeface(settings.typeface);
        binding.spinValue.setTypeface(settings.typeface);
        binding.spinUpto.setTypeface(settings.typeface);
        binding.rateValue.setTypeface(settings.typeface);
        binding.inviteValue.setTypeface(settings.typeface);
        binding.scratchValue.setTypeface(settings.typeface);
        binding.scratchUpto.setTypeface(settings.typeface);

        binding.diamondHeader.setTypeface(settings.typeface);
        binding.coinHeader.setTypeface(settings.typeface);
        binding.coinExtraHeader.setTypeface(settings.typeface);

        // COMPLEX_UNIT_PX makes each value returned by settings.scaleWidth a raw pixel size, not
        // scaled sp, so text grows with the screen like the layout does.
        binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(45));
        binding.numberText.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(34));
        binding.coinText.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(34));
        binding.diamondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(34));
        binding.dailyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(29));
        binding.videoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(29));
        binding.videoadText.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(29));

        binding.spinText.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(29));
        binding.rateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(29));
        binding.inviteText.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(29));
        binding.scratchText.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(29));

        binding.dailyValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(32));
        binding.videoValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(32));
        binding.videoadValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(29));
        binding.spinValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(32));
        binding.spinUpto.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(29));
        binding.rateValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(32));
        binding.inviteValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(32));
        binding.scratchValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(32));
        binding.scratchUpto.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(29));

        binding.diamondHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(34));
        binding.coinHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(34));
        binding.coinExtraHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(34));

        // The empty-string concatenation turns the int into text; passing an int straight to
        // setText would be read as a string resource id.
        binding.dailyValue.setText("" + settings.dailyCoins);
        binding.videoValue.setText("" + settings.videoCoins);
        binding.videoadValue.setText("" + settings.videoDiamonds);
        // Spin and scratch show a fixed 50 instead of a value from settings.
        binding.spinValue.setText("50");
        binding.scratchValue.setText("50");
        binding.rateValue.setText("" + settings.rateCoins);
        binding.inviteValue.setText("" + settings.inviteCoins);

        zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom);
        binding.dailyLinear.setOnClickListener(this);
        binding.videoLinear.setOnClickListener(this);
        binding.videoadLinear.setOnClickListener(this);
        binding.spinLinear.setOnClickListener(this);
        binding.rateLinear.setOnClickListener(this);
        binding.inviteLinear.setOnClickListener(this);
        binding.scratchLinear.setOnClickListener(this);
        binding.editIcon.setOnClickListener(this);

        // These two tiles keep their click listeners but are hidden, and a GONE view receives no
        // clicks.
        binding.videoadLinear.setVisibility(View.GONE);
        binding.rateLinear.setVisibility(View.GONE);
    }

    /**
     * Views are compared by identity against the bound views, so only the listeners registered in
     * setupLayout lead anywhere.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.dailyLinear)
            startActivity(new Intent(getApplicationContext(), ActivityDaily.class));
        else if (v == binding.videoLinear) {
            // With no share link loaded yet, user data is fetched first and the video screen opens
            // from onSuccess once the task reports back; otherwise it opens at once.
            if (settings.shareLink.equals("")) {
                waitingForVideo = true;
                loadingDialog.show();
                new UserDataTask(ActivityMain.this, settings.dataUrl, ActivityMain.this).execute();
            } else
                startActivity(new Intent(getApplicationContext(), ActivityVideo.class));
        } else if (v == binding.spinLinear)
            startActivity(new Intent(getApplicationContext(), ActivityWheel.class));
        else if (v == binding.rateLinear)
            startActivity(new Intent(getApplicationContext(), ActivityRate.class));
        else if (v == binding.inviteLinear)
            startActivity(new Intent(getApplicationContext(), ActivityInvite.class));
        else if (v == binding.videoadLinear) {
            // Loading starts before the prompt appears, so the ad can arrive while the user reads
            // it; any load failure is only logged.
            if (!rewardedVideoAd.isLoaded()) {
                try {
                    rewardedVideoAd.loadAd(settings.rewardedAdUnitId, new AdRequest.Builder().build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            settings.showAlertDialog(ActivityMain.this, "Watch Ad!", "Watch video ad to get more Diamonds!",
                    "Watch", new MainConnectionCheckCallback(ActivityMain.this));
        }
        else if (v == binding.scratchLinear) {
            // A value of zero or below both count as no scratches left, so a negative count cannot
            // open the scratch screen.
            if (settings.remainingScratch <= 0)
                settings.showInfoDialog(ActivityMain.this, "Ohh!", "You've completed all of today's scratch! You can next scratch tomorrow!",
                        "OK", new MainNoopCallbackA(ActivityMain.this));
            else {
                // Without diamonds, the reward dialog is opened with request type 1, which also
                // starts an ad load when none is ready.
                if (MyApplication.getDiamonds() <= 0)
                    showVideoDialog("Ohh!", "You don't have enough Diamond for Scratch! Would you like to get more scratch? Watch video ad for get " +
                            settings.videoDiamonds + " Diamonds!", "Watch Video Ad", "No", 1);
                else
                    startActivity(new Intent(getApplicationContext(), ActivityScratch.class));
            }
        }
        else if (v == binding.editIcon)
            startActivity(new Intent(getApplicationContext(), ActivityEdit.class));
    }


    /**
     * Order matters: binding before setupLayout, loadingDialog before any server callback can
     * dismiss it, and both ad objects before loadAds uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.main_activity);
        // Keeps the display awake while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Unity setup failure is only logged, so the dashboard still opens without that ad
        // network.
        try {
            UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        loadingDialog = new LoadingDialog(this);

        setSupportActionBar(binding.toolbar);
        // Turns on the toolbar's navigation icon, which the drawer setup also relies on via
        // binding.toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");


        setupLayout();

        try {
            // If either ad object fails to build it stays null; loadAds wraps each use in its own
            // try, so a missing one does not stop the other.
            rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedVideoAd.setRewardedVideoAdListener(rewardedAdListener);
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


        // This fetch runs with waitingForVideo false, so its onSuccess does nothing unless the
        // video tile was tapped in the meantime.
        new UserDataTask(ActivityMain.this, settings.dataUrl, ActivityMain.this).execute();

    }

    /* THE DELETE SCREEN HANDS ITS ANSWER HERE */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing requestCode defaults to 0, which matches no branch of onServerResponse, so the
        // loading dialog is only dismissed.
        if (intent.hasExtra("response"))
            onServerResponse(intent.getIntExtra("requestCode", 0), intent.getStringExtra("response"));
    }

    /**
     * StartApp reports a finished rewarded video here; the balance is re-read and both ad networks
     * are asked to load the next ad.
     */
    @Override
    public void onVideoCompleted() {
        refreshBalance();
        loadAds();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Back never leaves directly: it shows a rate prompt, and only its EXIT button calls finish.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setCancelable(true);
        alertBuilder.setTitle("Rate this app");
        alertBuilder.setMessage("If you enjoy this app, please take a moment to rate this app. It won't take more than a minute. " +
                "Thank you for your support!\n\n- Sam Carter");
        alertBuilder.setPositiveButton("RATE", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anf) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
        alertBuilder.setNegativeButton("NO, THANKS", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        alertBuilder.setNeutralButton("EXIT", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                finish();
            }
        });
        AlertDialog alert11 = alertBuilder.create();
        alert11.show();
        // The title and button views exist only after show, so fonts are applied afterwards; the
        // title view is looked up by its framework name because it has no public id constant.
        TextView title = alert11.findViewById(getResources().getIdentifier("alertTitle", "id", "android"));
        title.setTypeface(settings.typeface);
        TextView messageText = alert11.findViewById(android.R.id.message);
        messageText.setTypeface(settings.typeface);
        Button btn1 = alert11.getButton(DialogInterface.BUTTON_NEGATIVE);
        btn1.setTypeface(settings.typeface);
        Button btn2 = alert11.getButton(DialogInterface.BUTTON_POSITIVE);
        btn2.setTypeface(settings.typeface);
        Button btn3 = alert11.getButton(DialogInterface.BUTTON_NEUTRAL);
        btn3.setTypeface(settings.typeface);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The wallet item opens its screen, and the super call still runs for every item,
        // including the home/drawer icon.
        int id = item.getItemId();
        if (id == R.id.wallet)
            startActivity(new Intent(getApplicationContext(), ActivityWallet.class));

        return super.onOptionsItemSelected(item);
    }

    /**
     * Marks this screen as the reward target and re-reads the stored balances and profile every
     * time it comes to the front, so changes made while another screen was in front are shown.
     */
    @Override
    protected void onResume() {
        super.onResume();

        settings.currentScreen = 1;
        binding.coinText.setText("" + MyApplication.getCoins());
        binding.diamondText.setText("" + MyApplication.getDiamonds());
        binding.nameText.setText("" + MyApplication.getName());
        binding.numberText.setText("" + MyApplication.getNumber());

        // Reloads the banner image each time the screen resumes.
        settings.loadThumbnail(ActivityMain.this, binding.banner);
    }

    /**
     * The rewarded ad outlives this screen, so it is released with its listener here.
     */
    @Override
    protected void onDestroy() {
        // Released before super.onDestroy; any failure is only logged so teardown continues.
        try {
            rewardedVideoAd.destroy(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Dismisses the loading dialog first for every response; only codes 101, 113 and 108 are
     * handled, and any other code does nothing more.
     */
    @Override
    public void onServerResponse(int requestCode, String response) {
        loadingDialog.dismiss();
        // On success, the user's scratch and rscratch strings are passed on unchanged to the
        // scratch screen as the ENGLISH and HINDI extras.
        if (requestCode == 101) {
            try {
                JSONObject object = new JSONObject(response);
                int success = object.getInt("success");
                if (success == 1) {
                    JSONObject jsonObject = object.getJSONObject("user");
                    String numbers = jsonObject.getString("scratch");
                    String remainingScratch = jsonObject.getString("rscratch");

                    Intent intent = new Intent(getApplicationContext(), ActivityScratch.class);
                    intent.putExtra("ENGLISH", numbers);
                    intent.putExtra("HINDI", remainingScratch);
                    startActivity(intent);
                }
                else {
                    String msg = object.getString("msg");
                    settings.showInfoDialog(ActivityMain.this, "Sorry!", msg, "OK", new MainNoopCallbackB(ActivityMain.this));
                }
            } catch (Exception error) {
                error.printStackTrace();
                try {
                    settings.showInfoDialog(ActivityMain.this, "Error!", settings.errorMessage, "OK", new MainNoopCallbackC(ActivityMain.this));
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        } else if (requestCode == 113) {
            try {
                JSONObject object = new JSONObject(response);
                int success = object.getInt("success");
                if (success == 1) {
                    String msg = object.getString("msg");
                    MyApplication.setUserId("");
                    MyApplication.setUserToken("");
                    MyApplication.setEmail("");
                    settings.showInfoDialog(ActivityMain.this, "Deleted!", msg, "OK", new MainLoginRedirectCallback(ActivityMain.this));
                }
                else {
                    String msg = object.getString("msg");
                    settings.showInfoDialog(ActivityMain.this, "Sorry!", msg, "OK", new MainNoopCallbackD(ActivityMain.this));
                }
            } catch (Exception error) {
                error.printStackTrace();
                try {
                    settings.showInfoDialog(ActivityMain.this, "Error!", settings.errorMessage, "OK", new MainCloseCallback(ActivityMain.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        } else if (requestCode == 108) {
            try {
                JSONObject object = new JSONObject(response);
                int success = object.getInt("success");
                if (success == 1) {
                    JSONObject jsonObject = object.getJSONObject("user");
                    // Diamonds are written before coins, so a failure parsing coins still leaves
                    // the new diamond count stored.
                    MyApplication.setDiamonds(Integer.parseInt(jsonObject.getString("diamonds")));
                    MyApplication.setCoins(Integer.parseInt(jsonObject.getString("coins")));

                    try {
                        // A dialog needs a live window, so once the activity is finishing the
                        // reward is reported with a toast instead.
                        if (!isFinishing()) {
                            settings.showInfoDialog(ActivityMain.this, "Congratulations!", "You got " + settings.videoDiamonds + " Diamonds for watching video ads!", "OK", new MainCallback(ActivityMain.this));
                        } else
                            Toast.makeText(ActivityMain.this, "You got " + settings.videoDiamonds + " Diamonds for watching video ads!", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else {
                    String msg = object.getString("msg");
                    settings.showInfoDialog(ActivityMain.this, "Sorry!", msg, "OK", new MainDialogCallback(ActivityMain.this));
                }
            } catch (Exception error) {
                error.printStackTrace();
            }
            return;
        }
    }

    /**
     * Network failure closes the loading dialog and shows the generic error with
     * MainCloseCallback.
     */
    @Override
    public void onRequestFailed() {
        loadingDialog.dismiss();
        settings.showInfoDialog(ActivityMain.this, "Error!", settings.errorMessage, "OK", new MainCloseCallback(ActivityMain.this));
    }

    /**
     * The loading dialog shown here is dismissed by onServerResponse or onRequestFailed, whichever
     * callback comes back.
     */
    final void refreshBalance() {
        loadingDialog.show();
        ActivityHelper.requestDiamonds(ActivityMain.this);
    }

    /**
     * Returns true only when a loaded rewarded ad is shown; before showing, it stops any countdown
     * and dismisses the loading dialog so neither runs over the ad.
     */
    final boolean tryShowRewardedAd() {
        if (new Random().nextInt(2) == 0) {
            if (rewardedVideoAd.isLoaded()) {
                cancelTimer();
                try {
                    loadingDialog.dismiss();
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
                    loadingDialog.dismiss();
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
     * Each network is loaded in its own try so one failing does not stop the other; StartApp loads
     * only when it has no ad ready, while the rewarded ad is requested every time.
     */
    final void loadAds() {
        try {
            rewardedVideoAd.loadAd(settings.rewardedAdUnitId, new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // Skips a new StartApp request while a rewarded video is already waiting.
            if (!startAppAd.isReady()) {
                startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUnityAdsReady(String s) {

    }

    @Override
    public void onUnityAdsStart(String s) {

    }

    /**
     * The reward is routed only by placement id and currentScreen; other placements are passed to
     * AdManager as finished interstitials.
     */
    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

        if (s.equals("rewardedVideo"))
        {
            // Deliver the reward to the screen that requested the video
            if (settings.currentScreen == 1)
            {
                refreshBalance();
                loadAds();
            }
            else if (settings.currentScreen == 2)
            {
                // The handler is static and null when the wheel screen is not active, so the
                // message is sent only when one is registered.
                if (ActivityWheel.handler != null) {
                    Message msg = new Message();
                    // The receiving screen acts on what == 127.
                    msg.what = 127;
                    ActivityWheel.handler.sendMessage(msg);
                }
            }
            else if (settings.currentScreen == 3)
            {
                if (ActivityScratch.handler != null)
                {
                    Message msg = new Message();
                    msg.what = 127;
                    ActivityScratch.handler.sendMessage(msg);
                }
            }
        }
        else
            AdManager.getInstance().onInterstitialFinished();
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

    }

    /**
     * Safe to call with no timer running; the null check and reset let startTimer call it
     * unconditionally.
     */
    final void cancelTimer()
    {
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
     * A field initializer, so it already exists when onCreate registers it with the rewarded ad.
     */
    RewardedVideoAdListener rewardedAdListener = new RewardedVideoAdListener() {
        // Set in onRewarded and cleared when the ad closes, so each earned reward is claimed only
        // once.
        boolean rewarded;

        @Override
        public void onRewardedVideoAdLoaded() {

        }

        @Override
        public void onRewardedVideoAdOpened() {

        }

        @Override
        public void onRewardedVideoStarted() {
        }

        @Override
        public void onRewardedVideoAdClosed() {
            // Only an ad watched to its reward is claimed; an early close just loads the next ad.
            if (!rewarded) {
                loadAds();
                return;
            }
            rewarded = false;
            // Unlike the Unity path, every value other than 1 and 2 goes to the scratch handler.
            if (settings.currentScreen == 1)
            {
                refreshBalance();
                loadAds();
            }
            else if (settings.currentScreen == 2)
            {

                if (ActivityWheel.handler != null) {
                    Message msg = new Message();
                    msg.what = 127;
                    ActivityWheel.handler.sendMessage(msg);
                }
            }
            else
            {
                if (ActivityScratch.handler != null)
                {
                    Message msg = new Message();
                    msg.what = 127;
                    ActivityScratch.handler.sendMessage(msg);
                }
            }
        }

        @Override
        public void onRewarded(RewardItem rewardItem) {
            rewarded = true;
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {

        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int i) {
            // Stops the countdown, and if the reward dialog is open, turns it into a retry prompt;
            // its views are non-null whenever rewardDialog is.
            cancelTimer();

            if (rewardDialog != null && rewardDialog.isShowing())
            {
                titleView.setText("Sorry!");
                messageView.setText("Video ad loading failed! retry!!");
                watchButton.setText("retry");
                cancelButton.setText("cancel");
            }
        }

        @Override
        public void onRewardedVideoCompleted() {
        }
    };

    /**
     * Cancels any running timer first so only one exists; with 1000 ms total and 1000 ms interval,
     * it finishes after about one second.
     */
    void startTimer() {
        cancelTimer();
        countDownTimer = new MainCountdownTimer(ActivityMain.this, 1000L, 1000L);
        countDownTimer.start();
    }

    /**
     * Opens the video screen only when the fetch was started by the video tile; the flag is
     * cleared so later fetch results do not open it again.
     */
    @Override
    public void onSuccess(String result) {
        if (waitingForVideo) {
            loadingDialog.dismiss();
            waitingForVideo = false;
            startActivity(new Intent(getApplicationContext(), ActivityVideo.class));
        }
    }

    /**
     * The dialog and its views are built only on the first call; later calls reuse them and
     * refresh only the native ad, texts, listeners and ad loading for request_type.
     */
    public void showVideoDialog(String header,String message, String ok, String cancel, int request_type) {
        if (rewardDialog == null) {
            rewardDialog = new Dialog(this, R.style.Theme_Transparent_Dim);
            rewardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            rewardDialog.setContentView(R.layout.video_dialog);
            // Not cancelable, so it closes only through the buttons' listeners.
            rewardDialog.setCancelable(false);
            LinearLayout linearLayout = rewardDialog.findViewById(R.id.main_linear);
            titleView = rewardDialog.findViewById(R.id.title);
            messageView = rewardDialog.findViewById(R.id.message);
            watchLayout = rewardDialog.findViewById(R.id.watch);
            watchButton = rewardDialog.findViewById(R.id.watchbtn);
            cancelButton = rewardDialog.findViewById(R.id.cancel);
            adBarLayout = rewardDialog.findViewById(R.id.adbar);
            ImageView diamond_image = rewardDialog.findViewById(R.id.diamond_icon);

            // The panel is 700/720 of screen width, anchored at bottom center; on a 1080-wide
            // screen this gives 1050 pixels with 22-pixel side margins.
            int back_dimen = ((settings.screenWidth * 700) / 720);

            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(back_dimen,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            param.leftMargin = param.rightMargin = (settings.screenWidth * 15) / 720;
            param.bottomMargin = (settings.screenHeight * 5) / 1280;
            linearLayout.setLayoutParams(param);

            // Title height follows screen height; on 1920 pixels (1920 * 100) / 1280 gives 150.
            int title_dimen = ((settings.screenHeight * 100) / 1280);
            LinearLayout.LayoutParams param_text = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, title_dimen);
            titleView.setLayoutParams(param_text);

            LinearLayout.LayoutParams param3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            param3.topMargin = param3.bottomMargin = (settings.screenHeight * 50) / 1280;
            param3.leftMargin = param3.rightMargin = (settings.screenWidth * 45) / 720;
            messageView.setLayoutParams(param3);

            LinearLayout.LayoutParams param4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            param4.leftMargin = param4.rightMargin = (settings.screenWidth * 5) / 720;
            param4.bottomMargin = (settings.screenHeight * 30) / 1280;
            watchLayout.setLayoutParams(param4);
            cancelButton.setLayoutParams(param4);

            // The diamond icon is sized from screen height, unlike most icons here, which use
            // width.
            int image_dimen = (settings.screenHeight * 40) / 1280;
            LinearLayout.LayoutParams image_param = new LinearLayout.LayoutParams(image_dimen, image_dimen);
            image_param.leftMargin = (settings.screenWidth * 10) / 720;
            diamond_image.setLayoutParams(image_param);

            // Reserves (screenHeight * 450) / 1280 pixels for the native ad, 675 on a 1920-tall
            // screen.
            int adbar_dimen = (settings.screenHeight * 450) / 1280;

            LinearLayout.LayoutParams adbar_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    adbar_dimen);
            adBarLayout.setLayoutParams(adbar_param);

            // With a 1080-wide screen, padding is 15, so both buttons get 60 pixels left and right
            // and 30 pixels top and bottom.
            int padding = ((settings.screenWidth * 10) / 720);

            watchLayout.setPadding(padding * 4,padding * 2,padding * 4,padding * 2);
            cancelButton.setPadding(padding * 4,padding * 2,padding * 4,padding * 2);

            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(40));
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(33));
            watchButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(37));
            cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(37));

            titleView.setTypeface(settings.typeface);
            messageView.setTypeface(settings.typeface);
            watchButton.setTypeface(settings.typeface);
            cancelButton.setTypeface(settings.typeface);
        }

        // Clears the previous native ad before loading a new one, so reopening the dialog never
        // stacks ads.
        adBarLayout.removeAllViews();
        AdManager.getInstance().showNativeAd(ActivityMain.this, adBarLayout, R.layout.ads_install);

        titleView.setText(header);
        messageView.setText(message);
        watchButton.setText(ok);
        cancelButton.setText(cancel);

        // Only request type 1 starts an ad load; if checking isLoaded throws, a load is tried
        // anyway and a second failure is swallowed.
        if (request_type == 1) {
            try {
                if (!rewardedVideoAd.isLoaded()) {
                    loadAds();
                }
            } catch (Exception e) {
                try {
                    loadAds();
                } catch (Exception err) {
                }
            }
        }

        // Listeners are replaced on every call so they act on the current request_type and not the
        // one from the first call.
        cancelButton.setOnClickListener(new MainDialogDismissListener(ActivityMain.this, request_type));
        watchLayout.setOnClickListener(new MainRetryClickListener(ActivityMain.this, request_type));

        // Shows the dialog only if it is not already visible, so a repeated call updates the open
        // dialog instead of showing it twice.
        if (rewardDialog != null && !rewardDialog.isShowing())
            rewardDialog.show();
    }
}
