/*
 * Builds the drawer's content from a data-bound layout and sizes the profile image, row icons and
 * texts in proportion to the screen size held in AppConfig. It also fills the header with the
 * saved name. setUp must be called after the view exists. It stores the listener, attaches an
 * ActionBarDrawerToggle that ties the toolbar button to the drawer, rereads the name whenever the
 * drawer opens and reports closing. Every tap reaches the listener through onClick, so setUp must
 * have run before the user can tap.
 */
package android.core.fragment;

import android.core.application.MyApplication;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.altarel.earn.extramoney.watchandearn.R;
import com.altarel.earn.extramoney.watchandearn.databinding.FragmentDrawerBinding;

import app.core.AdManager;
import app.core.AppConfig;

/**
 * The dashboard's navigation drawer: the profile header and five rows. A tap reports its position
 * to the listener (0 for the header, 1 to 5 for the rows).
 */
public class DrawerFragment extends Fragment implements View.OnClickListener {
    FragmentDrawerBinding binding;
    /**
     * Supplies the screen dimensions, typeface and width scaling used for every size below.
     */
    AppConfig settings = AppConfig.getInstance();
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle drawerToggle;
    DrawerListener drawerListener;

    public interface DrawerListener {
        void onDrawerItemSelected(int position);

        void onDrawerClosed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_drawer, container, false);

        // Dimensions are scaled from a 720 by 1280 reference. On a 1080 by 1920 screen the image
        // is 225 px with a 22 px bottom margin, since integer division drops the half.
        int image_dimen = (settings.screenWidth * 150) / 720;
        LinearLayout.LayoutParams image_param = new LinearLayout.LayoutParams(image_dimen, image_dimen);
        image_param.bottomMargin = (settings.screenHeight * 15) / 1280;
        binding.image.setLayoutParams(image_param);

        int icon_dimen = (settings.screenWidth * 50) / 720;
        // One LayoutParams object is shared by all five icons, so any change to it affects every
        // row.
        LinearLayout.LayoutParams icon_param = new LinearLayout.LayoutParams(icon_dimen, icon_dimen);
        icon_param.rightMargin = (settings.screenWidth * 25) / 720;
        ImageView[] icons = {binding.icon1, binding.icon2, binding.icon3, binding.icon4, binding.icon5};
        for (ImageView icon : icons)
            icon.setLayoutParams(icon_param);

        binding.fullname.setTypeface(settings.typeface);
        // COMPLEX_UNIT_PX makes the value a pixel size, so the text follows the screen-width
        // scaling rather than the user's font scale.
        binding.fullname.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(40));
        TextView[] texts = {binding.text1, binding.text2, binding.text3, binding.text4, binding.text5};
        for (TextView text : texts) {
            text.setTypeface(settings.typeface);
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleWidth(32));
        }

        binding.fullname.setText(MyApplication.getName());
        binding.profile.setOnClickListener(this);
        binding.linear1.setOnClickListener(this);
        binding.linear2.setOnClickListener(this);
        binding.linear3.setOnClickListener(this);
        binding.linear4.setOnClickListener(this);
        binding.linear5.setOnClickListener(this);

        // Replaces whatever the adBar container holds with the given ad layout.
        AdManager.getInstance().showNativeAd(getActivity(), binding.adBar, R.layout.ads_install);
        return binding.getRoot();
    }

    /**
     * Must run after onCreateView, because the opening handler writes to binding. Until it runs
     * the listener is null, and both onClick and closing call it.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar, DrawerListener listener) {
        this.drawerLayout = drawerLayout;
        this.drawerListener = listener;
        drawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // The name can change on the profile screen, so it is read again on each opening.
                binding.fullname.setText(MyApplication.getName());
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                drawerListener.onDrawerClosed();
            }
        };
        drawerLayout.addDrawerListener(drawerToggle);
        // syncState sets the toolbar icon to match whether the drawer is open right now.
        drawerToggle.syncState();
    }

    @Override
    public void onClick(View v) {
        // Any clicked view other than the five rows can only be the profile header, which leaves
        // position at 0.
        int position = 0;
        if (v == binding.linear1)
            position = 1;
        else if (v == binding.linear2)
            position = 2;
        else if (v == binding.linear3)
            position = 3;
        else if (v == binding.linear4)
            position = 4;
        else if (v == binding.linear5)
            position = 5;
        drawerListener.onDrawerItemSelected(position);
    }
}
