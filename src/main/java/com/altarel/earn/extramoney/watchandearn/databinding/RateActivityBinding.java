/*
 * Declares the rate screen's view handles as @NonNull public final fields, which
 * RateActivityBindingImpl fills. The protected constructor passes its first three arguments to
 * ViewDataBinding and then stores each view under the field of the same name.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * View handles for the rate layout. Each field is assigned once by the constructor.
 */
public abstract class RateActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adBar;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button rateButton;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical field order, and the subclass must match it. The layout has no
   * variables, so _localFieldCount is 0.
   */
  protected RateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adBar, ImageView banner, TextView description, Button rateButton,
      ImageView startIcon, Toolbar toolbar) {
    // Must run first, because Java requires the superclass call before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adBar = adBar;
    this.banner = banner;
    this.description = description;
    this.rateButton = rateButton;
    this.startIcon = startIcon;
    this.toolbar = toolbar;
  }
}
