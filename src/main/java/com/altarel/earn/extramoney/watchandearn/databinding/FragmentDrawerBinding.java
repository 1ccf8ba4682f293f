/*
 * Declares the drawer's view handles as public final fields that callers read directly. A subclass
 * finds the views and passes them to the protected constructor. That constructor first gives
 * bindingComponent, root and localFieldCount to ViewDataBinding and then stores each view. Every
 * field is final and is set only there, so the handles never change after construction.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

 /**
  * Holds the drawer views: a profile header (image, fullname), five rows each with a linear,
  * icon and text view, the liti image views for rows 1 to 4, and the ad bar.
  */
 public abstract class FragmentDrawerBinding extends ViewDataBinding {
  
   /**
    * Callers use these fields directly. No getters exist, and no field can be reassigned after the
    * constructor.
    */
   public final FrameLayout adBar;

     public final TextView fullname;

     public final ImageView icon1;

     public final ImageView icon2;

     public final ImageView icon3;

     public final ImageView icon4;

     public final ImageView icon5;

     public final ImageView image;

     /**
      * The linear, icon and text fields with the same number belong to one row. For example,
      * linear3, icon3 and text3 make up row 3.
      */
     public final LinearLayout linear1;

     public final LinearLayout linear2;

     public final LinearLayout linear3;

     public final LinearLayout linear4;

     public final LinearLayout linear5;

     /**
      * Only rows 1 to 4 have a liti view. There is no liti5, so row 5 has one view fewer than the
      * others.
      */
     public final ImageView liti1;

     public final ImageView liti2;

     public final ImageView liti3;

     public final ImageView liti4;

     public final LinearLayout profile;

     public final TextView text1;

     public final TextView text2;

     public final TextView text3;

     public final TextView text4;

     public final TextView text5;


    /**
     * The 23 views arrive in alphabetical order of field name, and the subclass must pass them the
     * same way. Many adjacent parameters share a type, so a swap compiles without error.
     */
    protected FragmentDrawerBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout adBar
        , TextView fullname
        , ImageView icon1
        , ImageView icon2
        , ImageView icon3
        , ImageView icon4
        , ImageView icon5
        , ImageView image
        , LinearLayout linear1
        , LinearLayout linear2
        , LinearLayout linear3
        , LinearLayout linear4
        , LinearLayout linear5
        , ImageView liti1
        , ImageView liti2
        , ImageView liti3
        , ImageView liti4
        , LinearLayout profile
        , TextView text1
        , TextView text2
        , TextView text3
        , TextView text4
        , TextView text5
        ) {
        // Must come first, because Java requires the superclass call before any field is assigned.
        // localFieldCount is the number of observable fields the parent tracks, and
        // FragmentDrawerBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
            // Each field takes the parameter of the same name. A parameter swapped by the caller
            // is stored as given, with no check.
            this.adBar = adBar;
            this.fullname = fullname;
            this.icon1 = icon1;
            this.icon2 = icon2;
            this.icon3 = icon3;
            this.icon4 = icon4;
            this.icon5 = icon5;
            this.image = image;
            this.linear1 = linear1;
            this.linear2 = linear2;
            this.linear3 = linear3;
            this.linear4 = linear4;
            this.linear5 = linear5;
            this.liti1 = liti1;
            this.liti2 = liti2;
            this.liti3 = liti3;
            this.liti4 = liti4;
            this.profile = profile;
            this.text1 = text1;
            this.text2 = text2;
            this.text3 = text3;
            this.text4 = text4;
            this.text5 = text5;
    }

}
