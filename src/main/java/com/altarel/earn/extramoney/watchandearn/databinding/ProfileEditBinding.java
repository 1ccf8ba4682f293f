/*
 * Holds the views of the profile editing screen: the toolbar, banner, name, email and number
 * inputs, update button, change text and ad container. Callers reach them through these fields
 * instead of looking them up by id. A subclass finds each view and passes it in once through the
 * constructor, and the fields never change afterwards.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

 public abstract class ProfileEditBinding extends ViewDataBinding {
  
   public final FrameLayout adBar;

     public final ImageView banner;

     public final TextView change;

     public final EditText email;

     public final LinearLayout mainLinear;

     public final EditText name;

     public final EditText number;

     public final Toolbar toolbar;

     public final Button update;


    /**
     * Stores each view exactly as it is given. The subclass decides which view fills which slot,
     * so a null argument leaves that field null.
     */
    protected ProfileEditBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout adBar
        , ImageView banner
        , TextView change
        , EditText email
        , LinearLayout mainLinear
        , EditText name
        , EditText number
        , Toolbar toolbar
        , Button update
        ) {
        super(bindingComponent, root, localFieldCount);
            this.adBar = adBar;
            this.banner = banner;
            this.change = change;
            this.email = email;
            this.mainLinear = mainLinear;
            this.name = name;
            this.number = number;
            this.toolbar = toolbar;
            this.update = update;
    }

}
