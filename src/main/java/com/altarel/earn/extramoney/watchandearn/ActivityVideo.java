/*
 * Shows the video-status screen: a toolbar with an up arrow, an interstitial request on entry, and
 * a tab strip of nine LanguageFragment pages, each given its language through a "WHAT" argument.
 * Leaving by back or by the up arrow calls AdManager.showInterstitial again, this time with true.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.core.fragment.LanguageFragment;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.core.adapter.LanguagePagerAdapter;
import app.core.AdManager;
import app.core.AppConfig;
import com.altarel.earn.extramoney.watchandearn.databinding.ActivityVideoBinding;

public class ActivityVideo extends AppCompatActivity {

    ActivityVideoBinding binding;
    AppConfig config = AppConfig.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.video_activity);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Video Status");
        config.applyToolbarTypeface(binding.toolbar);

        AdManager.getInstance().showInterstitial(this, false);

        /* tabs */
        setupViewPager();
    }

    /**
     * Tabs follow the order in which fragments are added. The offscreen limit equals the fragment
     * count, so all nine pages stay alive instead of being torn down while swiping. The tab
     * typeface is applied after setupWithViewPager because the tabs only exist from then on.
     */
    private void setupViewPager() {
        LanguagePagerAdapter adapter = new LanguagePagerAdapter(getSupportFragmentManager());
        adapter.addFragment(createLanguageFragment("ENGLISH"), "ENGLISH");
        adapter.addFragment(createLanguageFragment("HINDI"), "HINDI");
        adapter.addFragment(createLanguageFragment("PUNJABI"), "PUNJABI");
        adapter.addFragment(createLanguageFragment("GUJARATI"), "GUJARATI");
        adapter.addFragment(createLanguageFragment("MARATHI"), "MARATHI");
        adapter.addFragment(createLanguageFragment("TAMIL"), "TAMIL");
        adapter.addFragment(createLanguageFragment("TELUGU"), "TELUGU");
        adapter.addFragment(createLanguageFragment("KANNADA"), "KANNADA");
        adapter.addFragment(createLanguageFragment("MALAYALAM"), "MALAYALAM");
        binding.viewPager.setOffscreenPageLimit(adapter.getFragmentCount());
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        config.applyTabTypeface(binding.tabLayout);
    }

    /**
     * The tab label doubles as the fragment argument; "HINDI" becomes WHAT="HINDI". Arguments in a
     * Bundle survive fragment recreation.
     */
    public LanguageFragment createLanguageFragment(String what){
        LanguageFragment fragment = new LanguageFragment();
        Bundle b = new Bundle();
        b.putString("WHAT", what);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * The activity starts finishing before the interstitial call.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AdManager.getInstance().showInterstitial(this, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow repeats the back behaviour by calling super.onBackPressed and the
        // interstitial directly. The method still returns the superclass result.
        if (id == android.R.id.home) {
            super.onBackPressed();
            AdManager.getInstance().showInterstitial(this, true);
        }
        return super.onOptionsItemSelected(item);
    }
}
