/*
 * Holds the views of the referral screen: the toolbar, banner, title, code, tap and description
 * texts, invite button and ad container. A subclass passes each view in once, and the fields stay
 * fixed for the binding's life.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

 public abstract class ReferralBinding extends ViewDataBinding {
  
   public final FrameLayout adBar;

     public final ImageView banner;

     public final TextView description;

     public final Button invite;

     public final TextView referellCode;

     public final TextView referellTitle;

     public final TextView tap;

     public final Toolbar toolbar;


    /**
     * Assigns each view as given. A null argument leaves its field null.
     */
    protected ReferralBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout adBar
        , ImageView banner
        , TextView description
        , Button invite
        , TextView referellCode
        , TextView referellTitle
        , TextView tap
        , Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
            this.adBar = adBar;
            this.banner = banner;
            this.description = description;
            this.invite = invite;
            this.referellCode = referellCode;
            this.referellTitle = referellTitle;
            this.tap = tap;
            this.toolbar = toolbar;
    }

}
