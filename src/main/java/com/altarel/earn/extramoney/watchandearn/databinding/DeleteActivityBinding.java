/*
 * Holds the delete-account screen's eight views as final fields that the protected constructor
 * sets once; a subclass supplies the views.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.core.exoplayer.JennyEditText;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * View handles for the delete-account layout, in alphabetical order of field name.
 */
public abstract class DeleteActivityBinding extends ViewDataBinding {

    public final FrameLayout adBar;

    public final ImageView banner;

    public final EditText confirmPassword;

    public final Button delete;

    public final LinearLayout mainLinear;

    public final TextView message;

    /**
     * The only field typed JennyEditText; confirmPassword stays a plain EditText.
     */
    public final JennyEditText password;

    public final Toolbar toolbar;

    /**
     * Views arrive in the same alphabetical order as the fields. A caller must match that order,
     * since each view is bound by position only.
     */
    protected DeleteActivityBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout adBar, ImageView banner, EditText confirmPassword, Button delete,
            LinearLayout mainLinear, TextView message, JennyEditText password, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.adBar = adBar;
        this.banner = banner;
        this.confirmPassword = confirmPassword;
        this.delete = delete;
        this.mainLinear = mainLinear;
        this.message = message;
        this.password = password;
        this.toolbar = toolbar;
    }
}
