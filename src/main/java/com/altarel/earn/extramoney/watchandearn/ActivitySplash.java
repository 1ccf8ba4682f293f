/*
 * Runs the splash screen's startup chain. It sizes the logo and progress views from the screen
 * metrics and starts the StartApp SDK. It then either replays a reply handed in through the
 * intent, starts authentication, or stops with a no-internet dialog. Authentication makes sure an
 * anonymous Firebase session exists, then calls config.downloadData. The reply with endpoints and
 * ad ids starts a login, by saved email and password or by device id. The login reply fills
 * MyApplication and the shared AppConfig, then checkVersion opens ActivityMain or ActivityLogin or
 * shows an update or upgrade dialog.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.core.application.MyApplication;
import android.core.m.App;
import android.core.m.WalletModel;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.core.api.ActivityHelper;
import app.callback.ResponseListener;
import app.core.AdManager;
import app.core.AppConfig;
import app.core.LoadingDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.altarel.earn.extramoney.watchandearn.databinding.ActivitySplashBinding;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements ResponseListener so it can pass itself to config.downloadData and ActivityHelper and
 * receive replies in onServerResponse or onRequestFailed.
 */
public class ActivitySplash extends AppCompatActivity implements ResponseListener {

    /**
     * Created in onCreate before any handler can run, because every reply and failure path calls
     * dismiss on it.
     */
    LoadingDialog loadingDialog;
    /**
     * Shared singleton: this activity writes screen size, typeface, endpoints, ad ids, reward
     * values and the spin, wallet and banner lists into it.
     */
    AppConfig config = AppConfig.getInstance();
    /**
     * onCreate replaces this default with the installed package's versionName, and checkVersion
     * compares the server version against it.
     */
    String versionName = "1.0";
    FirebaseAuth auth;
    /**
     * checkVersion reads this to choose the destination, so every login branch sets it before
     * calling checkVersion.
     */
    boolean loggedIn = false;

    ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.splash_activity);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        loadingDialog = new LoadingDialog(this);

        // Screen pixels are stored before any sizing below, because every size in this class
        // scales from a 720 by 1280 reference using these values.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        config.screenHeight = displayMetrics.heightPixels;
        config.screenWidth = displayMetrics.widthPixels;
        // Loaded once here; showUpdateDialog applies it to its texts and needs it set first.
        config.typeface = Typeface.createFromAsset(getAssets(), "text.otf");

        // SDK setup errors are only logged, so the splash flow goes on without StartApp.
        try {
            StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
            StartAppAd.disableAutoInterstitial();
            StartAppAd.disableSplash();
        } catch (Exception e) {
            e.printStackTrace();
        }

        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionName = packageInfo.versionName;

        // The logo is a square 230/720 of the screen width; on a 1080-pixel-wide screen that is
        // 1080*230/720 = 345 px, and integer division drops any remainder.
        int width = config.screenWidth * 230 / 720;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, width, Gravity.CENTER);
        binding.logoImage.setLayoutParams(params);

        // The progress view is a square 100/720 of the width, pinned bottom-centre and raised by
        // 70/1280 of the height; on 1080 by 1920 that is 150 px square with a 105 px margin.
        width = config.screenWidth * 100 / 720;
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(width, width, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params1.bottomMargin = config.screenHeight * 70 / 1280;
        binding.progressView.setLayoutParams(params1);
        // A reply passed in the extras skips the network check and authentication. A missing
        // requestCode defaults to 0, which matches no case in the switch, so nothing more happens.
        // Connectivity is checked only here, at start.
        if (getIntent().hasExtra("response"))
            onServerResponse(getIntent().getIntExtra("requestCode", 0), getIntent().getStringExtra("response"));
        else if (config.isNetworkAvailable(this))
            checkAuthState();
        else
            showNoInternetDialog();
    }

    /**
     * An existing anonymous session goes straight to config.downloadData. A non-anonymous user, no
     * user, or any exception during the check all fall back to a new anonymous sign-in, so the
     * download only starts with an anonymous session.
     */
    private void checkAuthState() {
        auth = FirebaseAuth.getInstance();

        try {
            if (auth.getCurrentUser() != null) {
                if (auth.getCurrentUser().isAnonymous()) {
                    StorageReference storageReference = FirebaseStorage.getInstance().getReference();
                    config.downloadData(storageReference, this);
                } else {
                    signInAnonymouslyIfNeeded();
                }
            } else {
                signInAnonymouslyIfNeeded();
            }
        } catch (Exception e) {
            e.printStackTrace();
            signInAnonymouslyIfNeeded();
        }
    }

    /**
     * Always signs in. On success it starts the same download as checkAuthState; on failure it
     * reuses onRequestFailed for the error dialog. Passing the activity to addOnCompleteListener
     * ties the callback to the activity's lifecycle.
     */
    private void signInAnonymouslyIfNeeded() {
        auth.signInAnonymously().addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    StorageReference storageReference = FirebaseStorage.getInstance().getReference();
                    config.downloadData(storageReference, ActivitySplash.this);
                } else {
                    onRequestFailed();
                }
            }
        });
    }

    /**
     * Both stored credentials must be non-empty for an email login. If either is empty, it falls
     * back to the device-id login. Either request gets this activity as its listener.
     */
    private void loginWithSavedAccount() {
        if (MyApplication.getEmail().equals("") || MyApplication.getSavedPassword().equals("")) {
            loginWithDeviceId();
            return;
        }
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("email", MyApplication.getEmail()));
        params.add(new BasicNameValuePair("password", MyApplication.getSavedPassword()));
        ActivityHelper.loginWithEmail(params, this);
    }

    /**
     * Sends Settings.Secure.ANDROID_ID as the only parameter of the device login.
     */
    private void loginWithDeviceId() {
        @SuppressLint("HardwareIds") String device_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        Log.e("androidId:: ", device_id);

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("deviceId", device_id));
        ActivityHelper.loginWithDeviceId(params, this);
    }

    /**
     * The dialog can't be cancelled, so the only way out is OK, which closes this activity and
     * every activity below it in the task through finishAffinity.
     */
    private void showNoInternetDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ActivitySplash.this);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
        alertDialogBuilder.setTitle("No Internet Connection");
        alertDialogBuilder.setMessage("Please check your internet connection and try again");
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finishAffinity();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Dispatches on the request code. The 150 reply sets endpoints and ads, then starts a login.
     * 110, 103 and 104 carry user data and end in checkVersion or a dialog. Any other code is
     * ignored.
     */
    @Override
    public void onServerResponse(int requestType, String response) {
        switch (requestType) {
            case 110: {
                loadingDialog.dismiss();
                try {
                    JSONObject obj = new JSONObject(response);
                    // When success is 1, this parses the same fields as the 103/104 branch. Any
                    // other value still runs checkVersion with loggedIn false, so the user reaches
                    // ActivityLogin (or an update dialog) rather than a message.
                    if (obj.getInt("success") == 1) {
                        JSONObject uidObj = obj.getJSONObject("uid");
                        // The user id sits under "uid" as a "$id" key; for example
                        // {"uid":{"$id":"abc"}} stores "abc".
                        MyApplication.setUserId(uidObj.getString("$id"));

                        JSONObject dataObj = obj.getJSONObject("data");
                        MyApplication.setName(dataObj.getString("name"));
                        MyApplication.setEmail(dataObj.getString("email"));
                        MyApplication.setPassword(dataObj.getString("password"));
                        MyApplication.setNumber(dataObj.getString("number"));
                        // The saved password copies the one just stored, so loginWithSavedAccount
                        // finds both credentials set.
                        MyApplication.setSavedPassword(MyApplication.getPassword());
                        MyApplication.setDiamonds(dataObj.getInt("diamonds"));
                        MyApplication.setCoins(dataObj.getInt("coins"));
                        // JSON booleans are stored as 1 or 0 flags.
                        MyApplication.setDfFlag(dataObj.getBoolean("df") ? 1 : 0);
                        MyApplication.setRfFlag(dataObj.getBoolean("rf") ? 1 : 0);
                        config.remainingSpins = dataObj.getInt("rspin");
                        config.remainingScratch = dataObj.getInt("rscratch");
                        config.scratchValues = dataObj.getString("scratch");

                        String appPackage = dataObj.getString("package");
                        int isCheck = dataObj.getInt("isCheck");
                        // If the server names another package and isCheck is 1, the upgrade dialog
                        // replaces navigation. The return skips config, spins, wallets,
                        // checkVersion and banners, so the user stays on this screen. With isCheck
                        // 0, a different package is ignored.
                        if (!appPackage.equals(getPackageName()) && isCheck == 1) {
                            String appName = dataObj.getString("appName");
                            showUpgradeDialog(appName, appPackage);
                            return;
                        }

                        JSONObject configObj  = obj.getJSONObject("config");
                        config.dailyCoins = configObj.getInt("daily");
                        config.videoCoins = configObj.getInt("video_status");
                        config.videoDiamonds = configObj.getInt("video_ad");
                        config.rateCoins = configObj.getInt("rate");
                        config.inviteCoins = configObj.getInt("invite");

                        JSONArray spinArray = obj.getJSONArray("spinArray");
                        // Lists are cleared before refilling, so a repeated reply does not append
                        // duplicates.
                        config.spinValues.clear();
                        for (int i = 0; i < spinArray.length(); ++i) {
                            config.spinValues.add(spinArray.getInt(i));
                        }

                        JSONObject walletObj  = obj.getJSONObject("wallet");
                        JSONArray paypalArray = walletObj.getJSONArray("paypal");
                        config.wallets.clear();
                        // Wallet rows are built column-wise from three parallel arrays, indexed
                        // over the paypal length; paypal [5,10], paytm [1,2], coin [100,200] give
                        // models (1,5,100) and (2,10,200). A shorter paytm or coin array throws,
                        // and the catch below opens ActivityLogin.
                        for (int i = 0; i < paypalArray.length(); ++i) {
                            WalletModel walletModel = new WalletModel(walletObj.getJSONArray("paytm").getInt(i), paypalArray.getInt(i), walletObj.getJSONArray("coin").getInt(i));
                            config.wallets.add(walletModel);
                        }
                        loggedIn = true;
                        // checkVersion may start the next activity and finish this one, but both
                        // calls return at once, so banner apps still load into config afterward.
                        checkVersion(obj);
                        JSONObject adsObj = obj.getJSONObject("ads");
                        loadBannerApps(adsObj);
                    } else {
                        loggedIn = false;
                        checkVersion(obj);
                        JSONObject adsObj = obj.getJSONObject("ads");
                        loadBannerApps(adsObj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadingDialog.dismiss();
                    Intent i = new Intent(getApplicationContext(), ActivityLogin.class);
                    startActivity(i);
                    finish();
                }
                break;
            }
            // Writes the endpoints, key and six ad unit ids into config before AdManager is loaded
            // and initialized and before the login starts, so those calls run after the values are
            // set.
            case 150: {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    config.dataUrl = jsonObject.getString("dataUrl");
                    config.bannerUrl = jsonObject.getString("bannerUrl");
                    config.prefix = jsonObject.getString("prefix");
                    config.baseUrl = jsonObject.getString("baseUrl");
                    config.apiKey = jsonObject.getString("apiKey");
                    // All ad ids come from one nested "ads" object. A missing key drops the whole
                    // branch into onRequestFailed before any login starts.
                    config.bannerAdUnitId = jsonObject.getJSONObject("ads").getString("G_BANNER");
                    config.interstitialAdUnitId = jsonObject.getJSONObject("ads").getString("G_INTERSTITIAL");
                    config.nativeAdUnitId = jsonObject.getJSONObject("ads").getString("G_NATIVE");
                    config.rewardedAdUnitId = jsonObject.getJSONObject("ads").getString("G_VIDEO");
                    config.fbInterstitialPlacementId = jsonObject.getJSONObject("ads").getString("FB_INTERSTITIAL");
                    config.fbVideoPlacementId = jsonObject.getJSONObject("ads").getString("FB_VIDEO");
                    AdManager.getInstance().loadAds(this);
                    AdManager.getInstance().initialize(this);
                    loginWithSavedAccount();
                } catch (Exception e) {
                    e.printStackTrace();
                    onRequestFailed();
                }
                break;
            }
            // Both codes share one handler. Unlike 110, a success value other than 1 shows the
            // server's "msg" and stays on this screen. A parse error shows config.errorMessage
            // with SplashFinishCallbackA.
            case 103:
            case 104: {
                loadingDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("success") == 1) {
                        JSONObject uidObj = jsonObject.getJSONObject("uid");
                        MyApplication.setUserId(uidObj.getString("$id"));

                        JSONObject obj = jsonObject.getJSONObject("data");
                        MyApplication.setName(obj.getString("name"));
                        MyApplication.setEmail(obj.getString("email"));
                        MyApplication.setPassword(obj.getString("password"));
                        MyApplication.setNumber(obj.getString("number"));
                        MyApplication.setSavedPassword(MyApplication.getPassword());
                        MyApplication.setDiamonds(obj.getInt("diamonds"));
                        MyApplication.setCoins(obj.getInt("coins"));
                        MyApplication.setDfFlag(obj.getBoolean("df") ? 1 : 0);
                        MyApplication.setRfFlag(obj.getBoolean("rf") ? 1 : 0);
                        config.remainingSpins = obj.getInt("rspin");
                        config.remainingScratch = obj.getInt("rscratch");
                        config.scratchValues = obj.getString("scratch");

                        String appPackage = obj.getString("package");
                        int isCheck = obj.getInt("isCheck");
                        if (!appPackage.equals(getPackageName()) && isCheck == 1) {
                            String appName = obj.getString("appName");
                            showUpgradeDialog(appName, appPackage);
                            return;
                        }

                        JSONObject configObj  = jsonObject.getJSONObject("config");
                        config.dailyCoins = configObj.getInt("daily");
                        config.videoCoins = configObj.getInt("video_status");
                        config.videoDiamonds = configObj.getInt("video_ad");
                        config.rateCoins = configObj.getInt("rate");
                        config.inviteCoins = configObj.getInt("invite");

                        JSONArray spinArray = jsonObject.getJSONArray("spinArray");
                        config.spinValues.clear();
                        for (int i = 0; i < spinArray.length(); ++i) {
                            config.spinValues.add(spinArray.getInt(i));
                        }

                        JSONObject walletObj  = jsonObject.getJSONObject("wallet");
                        JSONArray paypalArray = walletObj.getJSONArray("paypal");
                        config.wallets.clear();
                        for (int i = 0; i < paypalArray.length(); ++i) {
                            WalletModel walletModel = new WalletModel(walletObj.getJSONArray("paytm").getInt(i), paypalArray.getInt(i), walletObj.getJSONArray("coin").getInt(i));
                            config.wallets.add(walletModel);
                        }

                        loggedIn = true;
                        checkVersion(jsonObject);

                        JSONObject adsObj = jsonObject.getJSONObject("ads");
                        loadBannerApps(adsObj);
                    } else {
                        String msg = jsonObject.getString("msg");
                        config.showInfoDialog(this, "Sorry!", msg, "OK", new SplashNoopCallbackA(this));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadingDialog.dismiss();
                    config.showInfoDialog(this, "Error!", config.errorMessage, "OK", new SplashFinishCallbackA(this));
                }
                break;
            }
        }
    }

    /**
     * Reached on sign-in failure and on parse errors in the 150 reply and in checkVersion. It
     * dismisses the loading dialog and shows config.errorMessage with SplashCloseCallback.
     */
    @Override
    public void onRequestFailed() {
        loadingDialog.dismiss();
        config.showInfoDialog(this, "Error!", config.errorMessage, "OK", new SplashCloseCallback(this));
    }

    // Back navigation is disabled on the splash screen.
    @Override
    public void onBackPressed() {

    }

    /**
     * Reads "forcefully" and "versionName" from the same reply. A newer server version shows the
     * update dialog, which is mandatory when forcefully is true. Otherwise the user goes to
     * ActivityMain if loggedIn, else ActivityLogin. Server "1.10" against installed "1.9" shows
     * the dialog; "1.9" against "1.9" navigates. A missing key leads to onRequestFailed.
     */
    private void checkVersion(JSONObject jsonObject) {
        try {
            boolean forcefully = jsonObject.getBoolean("forcefully");
            String version = jsonObject.getString("versionName");
            if (forcefully) {
                if (isNewerVersion(version, versionName)) {
                    // runOnUiThread runs the dialog at once when already on the main thread and
                    // posts it otherwise, since dialog views must be touched there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showUpdateDialog(true);
                        }
                    });
                }
                else {
                    if (loggedIn) {
                        Intent i = new Intent(getApplicationContext(), ActivityMain.class);
                        startActivity(i);
                        finish();
                    } else {
                        Intent i = new Intent(getApplicationContext(), ActivityLogin.class);
                        startActivity(i);
                        finish();
                    }
                }
            } else {
                if (isNewerVersion(version, versionName)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showUpdateDialog(false);
                        }
                    });
                }
                else {
                    if (loggedIn) {
                        Intent i = new Intent(getApplicationContext(), ActivityMain.class);
                        startActivity(i);
                        finish();
                    } else {
                        Intent i = new Intent(getApplicationContext(), ActivityLogin.class);
                        startActivity(i);
                        finish();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            onRequestFailed();
        }
    }

    // Versions compare segment by segment, so 1.10 is newer than 1.9 and 2.0 newer than 1.10.
    private static boolean isNewerVersion(String version, String installed) {
        // Missing segments count as 0, so "1.2" and "1.2.0" are equal and return false, as do
        // identical strings. A non-numeric segment such as "2-beta" throws NumberFormatException,
        // which checkVersion catches.
        String[] server = version.split("\\."), local = installed.split("\\.");
        for (int i = 0; i < Math.max(server.length, local.length); i++) {
            int a = i < server.length ? Integer.parseInt(server[i]) : 0;
            int b = i < local.length ? Integer.parseInt(local[i]) : 0;
            if (a != b) return a > b;
        }
        return false;
    }

    /**
     * Replaces config.apps with one App per "banner" entry, using its package and logo. A
     * malformed entry stops the loop and is only logged, and the apps added so far are kept.
     */
    private void loadBannerApps(JSONObject obj) {
        try {
            config.apps.clear();
            JSONArray banners = obj.getJSONArray("banner");
            for (int i = 0; i < banners.length(); ++i) {
                App app = new App();
                app.setPackageName(banners.getJSONObject(i).getString("package"));
                app.setLogo(banners.getJSONObject(i).getString("logo"));
                config.apps.add(app);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts SplashHideBannerRunnable to the UI thread, then shows a dialog that can't be
     * cancelled. Its only button gets DownloadAppClickListener with the other app's package name.
     */
    private void showUpgradeDialog(String appName, String appPackage) {
        runOnUiThread(new SplashHideBannerRunnable(ActivitySplash.this));
        String message = "This app is upgrade with \"" + appName + "\" app. Please download this app. " +
                "Your all data(Coins and Diamonds) will remains same in this app. So don't worry about your data. " +
                "You will see all your current coins and diamonds in \"" + appName + "\" app. So download \"" + appName + "\" app for Earn Money.";
        config.showNonCancelableDialog(ActivitySplash.this, "Upgrade App", message, "Download", new DownloadAppClickListener(ActivitySplash.this, appPackage));
    }

    /**
     * Views of the update dialog, assigned only on the first showUpdateDialog call and reused
     * after that.
     */
    TextView title, messageText;
    Button signup, cancel;
    Dialog updateDialog;

    /**
     * Builds the dialog once and caches it in updateDialog. Every call resets the texts, the Later
     * button's visibility and the listeners, so a mandatory call after an optional one still hides
     * Later. The isShowing check keeps the dialog from being shown twice.
     */
    void showUpdateDialog(boolean mandatory) {
        if (updateDialog == null) {
            updateDialog = new Dialog(ActivitySplash.this, R.style.Theme_Transparent_Dim);
            updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            updateDialog.setContentView(R.layout.singup_dialog);
            updateDialog.setCancelable(false);

            LinearLayout ll = updateDialog.findViewById(R.id.main_linear);
            title = updateDialog.findViewById(R.id.title);
            messageText = updateDialog.findViewById(R.id.message);
            signup = updateDialog.findViewById(R.id.signup);
            cancel = updateDialog.findViewById(R.id.cancel);

            // The card is 700/720 of the screen width with 15/720 side margins; on a 1080-wide
            // screen that is 1050 px and 22 px.
            int width = config.screenWidth * 700 / 720;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            params.leftMargin = params.rightMargin = config.screenWidth * 15 / 720;
            ll.setLayoutParams(params);

            int height = config.screenHeight * 100 / 1280;
            LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height);
            title.setLayoutParams(params4);

            params4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params4.topMargin = params4.bottomMargin = config.screenHeight * 50 / 1280;
            params4.leftMargin = params4.rightMargin = config.screenWidth * 45 / 720;
            messageText.setLayoutParams(params4);

            params4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params4.leftMargin = params4.rightMargin = config.screenWidth * 5 / 720;
            params4.bottomMargin = config.screenHeight * 30 / 1280;
            signup.setLayoutParams(params4);
            cancel.setLayoutParams(params4);

            // Base padding is 10/720 of the width. Buttons get five times that on the sides and
            // twice that on top and bottom, for example 75 and 30 px on a 1080-wide screen.
            int padding = config.screenWidth * 10 / 720;
            signup.setPadding(padding * 5, padding * 2, padding * 5, padding * 2);
            cancel.setPadding(padding * 5, padding * 2, padding * 5, padding * 2);

            // Sizes are in pixels (COMPLEX_UNIT_PX), so the system font scale does not apply;
            // config.scaleWidth supplies the values.
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(40));
            messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(33));
            signup.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(37));
            cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scaleWidth(37));

            title.setTypeface(config.typeface);
            messageText.setTypeface(config.typeface);
            signup.setTypeface(config.typeface);
            cancel.setTypeface(config.typeface);
        }


        // Mandatory mode hides Later, so Update is the only action; only the optional branch sets
        // the Later label.
        if (mandatory) {
            title.setText("New Version");
            cancel.setVisibility(View.GONE);
            messageText.setText("Please update our new version for continue to use app.");
            signup.setText("Update");
        } else {
            title.setText("New Version");
            cancel.setVisibility(View.VISIBLE);
            messageText.setText("New version is available! Please update to make more money with awesome features.");
            signup.setText("Update");
            cancel.setText("Later");
        }

        // Both listeners are set again on every call and receive this activity.
        cancel.setOnClickListener(new SplashNavigateListener(ActivitySplash.this));

        signup.setOnClickListener(new UpdateClickListener(ActivitySplash.this));

        if (updateDialog != null && !updateDialog.isShowing()) {
            updateDialog.show();
        }
    }
}
