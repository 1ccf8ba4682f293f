/*
 * Holds one public final reference for each view of the dashboard screen: a drawer layout, a
 * toolbar, a header with name and number texts, coin and diamond counters, and several rows that
 * each pair an icon with label and value texts. The class is abstract, so a subclass must find the
 * views in an inflated hierarchy and pass them to the protected constructor. That constructor
 * gives the binding component, root view and observed-field count to ViewDataBinding, then stores
 * each view in its field. Screen code then reads the fields directly instead of looking views up
 * by id.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Only a subclass can build an instance, because the constructor is protected. Every field is
 * final, so the set of views is fixed once the constructor returns.
 */
public abstract class EarnDashboardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adBar;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView coinExtraHeader;

  @NonNull
  public final TextView coinHeader;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final LinearLayout coinLinear;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final ImageView dailyIcon;

  @NonNull
  public final LinearLayout dailyLinear;

  @NonNull
  public final TextView dailyText;

  @NonNull
  public final TextView dailyValue;

  @NonNull
  public final TextView diamondHeader;

  @NonNull
  public final ImageView diamondIcon;

  @NonNull
  public final LinearLayout diamondLinear;

  @NonNull
  public final TextView diamondText;

  /**
   * Typed as DrawerLayout, so whatever view the subclass passes for it must be one; the dashboard
   * subclass casts its root, slot 0, to this type.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView editIcon;

  /**
   * icon1 to icon10 are ten separate ImageView fields rather than an array. They are declared in
   * string order, so icon10 comes right after icon1, both here and in the constructor's parameter
   * list.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon10;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final ImageView icon9;

  @NonNull
  public final ImageView inviteIcon;

  @NonNull
  public final LinearLayout inviteLinear;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView inviteValue;

  /**
   * linear1, linear2 and linear3 are LinearLayouts separate from the named row containers such as
   * dailyLinear or spinLinear.
   */
  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout nameLinear;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final ImageView rateIcon;

  @NonNull
  public final LinearLayout rateLinear;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView rateValue;

  @NonNull
  public final ImageView scratchIcon;

  @NonNull
  public final LinearLayout scratchLinear;

  @NonNull
  public final TextView scratchText;

  /**
   * The spin and scratch rows each carry an extra TextView, spinUpto and scratchUpto. The daily,
   * video, video ad, rate and invite rows have only a text and value pair, and the coin and
   * diamond groups have only a text.
   */
  @NonNull
  public final TextView scratchUpto;

  @NonNull
  public final TextView scratchValue;

  @NonNull
  public final ImageView spinIcon;

  @NonNull
  public final LinearLayout spinLinear;

  @NonNull
  public final TextView spinText;

  @NonNull
  public final TextView spinUpto;

  @NonNull
  public final TextView spinValue;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLinear;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final LinearLayout videoLinear;

  @NonNull
  public final TextView videoText;

  @NonNull
  public final TextView videoValue;

  @NonNull
  public final ImageView videoadIcon;

  @NonNull
  public final LinearLayout videoadLinear;

  @NonNull
  public final TextView videoadText;

  @NonNull
  public final TextView videoadValue;

  /**
   * The 62 view parameters follow the field declaration order and are matched by position, not by
   * name. A subclass that swaps two arguments of the same type still compiles, but binds the wrong
   * view to a field.
   */
  protected EarnDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adBar, ImageView banner, TextView coinExtraHeader, TextView coinHeader,
      ImageView coinIcon, LinearLayout coinLinear, TextView coinText, ImageView dailyIcon,
      LinearLayout dailyLinear, TextView dailyText, TextView dailyValue, TextView diamondHeader,
      ImageView diamondIcon, LinearLayout diamondLinear, TextView diamondText,
      DrawerLayout drawerLayout, ImageView editIcon, ImageView icon1, ImageView icon10,
      ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5, ImageView icon6,
      ImageView icon7, ImageView icon8, ImageView icon9, ImageView inviteIcon,
      LinearLayout inviteLinear, TextView inviteText, TextView inviteValue, LinearLayout linear1,
      LinearLayout linear2, LinearLayout linear3, LinearLayout mainLinear, TextView nameText,
      LinearLayout nameLinear, TextView numberText, ImageView rateIcon, LinearLayout rateLinear,
      TextView rateText, TextView rateValue, ImageView scratchIcon, LinearLayout scratchLinear,
      TextView scratchText, TextView scratchUpto, TextView scratchValue, ImageView spinIcon,
      LinearLayout spinLinear, TextView spinText, TextView spinUpto, TextView spinValue,
      Toolbar toolbar, LinearLayout topLinear, ImageView videoIcon, LinearLayout videoLinear,
      TextView videoText, TextView videoValue, ImageView videoadIcon, LinearLayout videoadLinear,
      TextView videoadText, TextView videoadValue) {
    // The superclass receives the binding component, the root view and the count of observed local
    // fields before any field is assigned; the dashboard subclass passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is assigned as is; no view is searched for, checked or replaced here.
    this.adBar = adBar;
    this.banner = banner;
    this.coinExtraHeader = coinExtraHeader;
    this.coinHeader = coinHeader;
    this.coinIcon = coinIcon;
    this.coinLinear = coinLinear;
    this.coinText = coinText;
    this.dailyIcon = dailyIcon;
    this.dailyLinear = dailyLinear;
    this.dailyText = dailyText;
    this.dailyValue = dailyValue;
    this.diamondHeader = diamondHeader;
    this.diamondIcon = diamondIcon;
    this.diamondLinear = diamondLinear;
    this.diamondText = diamondText;
    this.drawerLayout = drawerLayout;
    this.editIcon = editIcon;
    this.icon1 = icon1;
    this.icon10 = icon10;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.inviteIcon = inviteIcon;
    this.inviteLinear = inviteLinear;
    this.inviteText = inviteText;
    this.inviteValue = inviteValue;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.mainLinear = mainLinear;
    this.nameText = nameText;
    this.nameLinear = nameLinear;
    this.numberText = numberText;
    this.rateIcon = rateIcon;
    this.rateLinear = rateLinear;
    this.rateText = rateText;
    this.rateValue = rateValue;
    this.scratchIcon = scratchIcon;
    this.scratchLinear = scratchLinear;
    this.scratchText = scratchText;
    this.scratchUpto = scratchUpto;
    this.scratchValue = scratchValue;
    this.spinIcon = spinIcon;
    this.spinLinear = spinLinear;
    this.spinText = spinText;
    this.spinUpto = spinUpto;
    this.spinValue = spinValue;
    this.toolbar = toolbar;
    this.topLinear = topLinear;
    this.videoIcon = videoIcon;
    this.videoLinear = videoLinear;
    this.videoText = videoText;
    this.videoValue = videoValue;
    this.videoadIcon = videoadIcon;
    this.videoadLinear = videoadLinear;
    this.videoadText = videoadText;
    this.videoadValue = videoadValue;
  }
}
