/*
 * Turns a layout resource id and an inflated view into the matching generated binding object for
 * the app's 21 layouts. A static table maps each R.layout id to a local index from 1 to 21. The
 * single-view getDataBinder switches on that index and checks the root view's tag against
 * "layout/<name>_0" before it constructs the binding. getLayoutId runs the same table backwards
 * through layoutNames to turn such a tag into a layout id. The local index ties layoutIds, the
 * switch cases and layoutNames together, so all three must change in step; convertBrIdToString and
 * collectDependencies answer the remaining mapper queries.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.altarel.earn.extramoney.watchandearn.databinding.AdsListItemBinding;
import com.altarel.earn.extramoney.watchandearn.databinding.ChangeActivityBinding;
import com.altarel.earn.extramoney.watchandearn.databinding.DailyActivityBinding;
import com.altarel.earn.extramoney.watchandearn.databinding.FragmentDrawerBindingImpl;
import com.altarel.earn.extramoney.watchandearn.databinding.EarnDashboardBindingImpl;
import com.altarel.earn.extramoney.watchandearn.databinding.ProfileEditBindingImpl;
import com.altarel.earn.extramoney.watchandearn.databinding.RecyclerBindingImpl;
import com.altarel.earn.extramoney.watchandearn.databinding.ReferralBindingImpl;
import com.altarel.earn.extramoney.watchandearn.databinding.DeleteActivityBindingImpl;
import com.altarel.earn.extramoney.watchandearn.databinding.RushActivityBinding;
import com.altarel.earn.extramoney.watchandearn.databinding.ScratchActivityBinding;
import com.altarel.earn.extramoney.watchandearn.databinding.SignUpBindingImpl;
import com.altarel.earn.extramoney.watchandearn.databinding.SplashActivityBinding;
import com.altarel.earn.extramoney.watchandearn.databinding.RateActivityBindingImpl;
import com.altarel.earn.extramoney.watchandearn.databinding.VideoActivityBinding;
import com.altarel.earn.extramoney.watchandearn.databinding.VideoBindingImpl;
import com.altarel.earn.extramoney.watchandearn.databinding.VideoListItemBinding;
import com.altarel.earn.extramoney.watchandearn.databinding.VideoPlayerBindingImpl;
import com.altarel.earn.extramoney.watchandearn.databinding.WalletActivityBinding;
import com.altarel.earn.extramoney.watchandearn.databinding.WdeatilActivityBinding;
import com.altarel.earn.extramoney.watchandearn.databinding.WheelActivityBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class LayoutDataBinderMapper extends androidx.databinding.DataBinderMapper {

  /**
   * Keys are R.layout ids and values are the local indices 1 to 21, and capacity 21 holds every
   * entry without growing. Index 0 is kept free because SparseIntArray.get returns 0 for an absent
   * key.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(21);

  static {
    // Each value must be unique and at least 1, and must equal both the position of the same name
    // in layoutNames and the case that builds its binding. For example, wallet_activity is 19 in
    // all three places.
    layoutIds.put(R.layout.ads_list_item, 1);
    layoutIds.put(R.layout.change_activity, 2);
    layoutIds.put(R.layout.daily_activity, 3);
    layoutIds.put(R.layout.delete_activity, 4);
    layoutIds.put(R.layout.edit_activity, 5);
    layoutIds.put(R.layout.fragment_drawer, 6);
    layoutIds.put(R.layout.fragment_video, 7);
    layoutIds.put(R.layout.invite_activity, 8);
    layoutIds.put(R.layout.link_activity, 9);
    layoutIds.put(R.layout.login_activity, 10);
    layoutIds.put(R.layout.main_activity, 11);
    layoutIds.put(R.layout.play_activity, 12);
    layoutIds.put(R.layout.rate_activity, 13);
    layoutIds.put(R.layout.rush_activity, 14);
    layoutIds.put(R.layout.scratch_activity, 15);
    layoutIds.put(R.layout.splash_activity, 16);
    layoutIds.put(R.layout.video_activity, 17);
    layoutIds.put(R.layout.video_list_item, 18);
    layoutIds.put(R.layout.wallet_activity, 19);
    layoutIds.put(R.layout.wdeatil_activity, 20);
    layoutIds.put(R.layout.wheel_activity, 21);
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id not in the table reads as 0 and falls through to the null return below without
    // touching the view.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root view has no tag fails
      // with a RuntimeException rather than the per-layout IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 21 has a case, and each case either returns a binding or throws, so
      // no known layout reaches the null return.
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly, suffix _0 included. For instance, a view tagged
          // "layout/ads_list_item_1" under R.layout.ads_list_item throws with that tag in the
          // message.
          if ("layout/ads_list_item_0".equals(tag)) {
            return new AdsListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ads_list_item is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/change_activity_0".equals(tag)) {
            return new ChangeActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for change_activity is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/daily_activity_0".equals(tag)) {
            return new DailyActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for daily_activity is invalid. Received: " + tag);
        }
        // Some binding class names do not follow the layout names: edit_activity builds
        // ProfileEditBindingImpl, and so on. Keep these pairings when renaming either side.
        case  4: {
          if ("layout/delete_activity_0".equals(tag)) {
            return new DeleteActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for delete_activity is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/edit_activity_0".equals(tag)) {
            return new ProfileEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_activity is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_drawer_0".equals(tag)) {
            return new FragmentDrawerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drawer is invalid. Received: " + tag);
        }
        // The other pairings that differ from the layout name are fragment_video to
        // RecyclerBindingImpl, invite_activity to ReferralBindingImpl, link_activity to
        // VideoBindingImpl, login_activity to SignUpBindingImpl, main_activity to
        // EarnDashboardBindingImpl and play_activity to VideoPlayerBindingImpl.
        case  7: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new RecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/invite_activity_0".equals(tag)) {
            return new ReferralBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for invite_activity is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/link_activity_0".equals(tag)) {
            return new VideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for link_activity is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/login_activity_0".equals(tag)) {
            return new SignUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/main_activity_0".equals(tag)) {
            return new EarnDashboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/play_activity_0".equals(tag)) {
            return new VideoPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for play_activity is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/rate_activity_0".equals(tag)) {
            return new RateActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rate_activity is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/rush_activity_0".equals(tag)) {
            return new RushActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rush_activity is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/scratch_activity_0".equals(tag)) {
            return new ScratchActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scratch_activity is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/video_activity_0".equals(tag)) {
            return new VideoActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_activity is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/video_list_item_0".equals(tag)) {
            return new VideoListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_list_item is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/wallet_activity_0".equals(tag)) {
            return new WalletActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_activity is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/wdeatil_activity_0".equals(tag)) {
            return new WdeatilActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wdeatil_activity is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/wheel_activity_0".equals(tag)) {
            return new WheelActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wheel_activity is invalid. Received: " + tag);
        }
      }
    }
    // Only layout ids absent from layoutIds end here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout only the first view's tag is checked, and a missing tag throws. Every
    // path that does not throw returns null, for known and unknown ids alike.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The layout names by local index, for the root tags that getLayoutId reads.
   */
  private static final String[] layoutNames = {null, "ads_list_item", "change_activity", "daily_activity",
      "delete_activity", "edit_activity", "fragment_drawer", "fragment_video", "invite_activity", "link_activity",
      "login_activity", "main_activity", "play_activity", "rate_activity", "rush_activity", "scratch_activity",
      "splash_activity", "video_activity", "video_list_item", "wallet_activity", "wdeatil_activity", "wheel_activity"};

  /**
   * Scans the table linearly. For each entry it rebuilds the candidate tag from layoutNames at the
   * entry's local index and, on a match, returns the entry's key, the R.layout id. For example,
   * "layout/rate_activity_0" matches the entry valued 13, since layoutNames[13] is
   * "rate_activity", and yields R.layout.rate_activity. A null tag matches nothing, because
   * equals(null) is false, and gives 0, as does a tag with any other suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    // A root tag reads "layout/<name>_0"; 0 means no layout of this mapper.
    for (int i = 0; i < layoutIds.size(); i++) {
      // layoutNames[0] is null but is never read here, as every stored value is 1 or more.
      if (("layout/" + layoutNames[layoutIds.valueAt(i)] + "_0").equals(tag)) {
        return layoutIds.keyAt(i);
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // The layouts declare no variables, so the only binding id is _all (0).
    return id == 0 ? "_all" : null;
  }

  /**
   * Builds a new list on each call holding one mapper, the library's base adapters mapper; the
   * list is sized 1 for that single entry.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
