/*
 * Binding for the change-password layout: the constructor locates eight views by id in one tree
 * walk and keeps them in final fields. No variables or observed fields exist, so setVariable and
 * onFieldChange answer false and executeBindings has nothing to write.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.altarel.earn.extramoney.watchandearn.R;

/**
 * Binds the change-password layout, which has no expressions.
 */
public class ChangeActivityBinding extends ViewDataBinding {

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Each id is given its own slot from 1 to 8, and the constructor reads each field from the
        // slot listed here.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.banner, 2);
        viewsWithIds.put(R.id.main_linear, 3);
        viewsWithIds.put(R.id.old_password, 4);
        viewsWithIds.put(R.id.new_password, 5);
        viewsWithIds.put(R.id.confirm_password, 6);
        viewsWithIds.put(R.id.change, 7);
        viewsWithIds.put(R.id.adbar, 8);
    }

    public final FrameLayout adBar;
    public final ImageView banner;
    public final Button change;
    public final EditText confirmPassword;
    public final LinearLayout mainLinear;
    public final EditText newPassword;
    public final EditText oldPassword;
    public final Toolbar toolbar;

    public ChangeActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 9 is the bindings array size: slots 1 to 8, plus slot 0, whose view has its tag cleared
        // below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewsWithIds));
    }

    private ChangeActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast assumes the view at that id has the named type; a different type in the layout
        // throws ClassCastException here, at binding time.
        this.toolbar = (Toolbar) bindings[1];
        this.banner = (ImageView) bindings[2];
        this.mainLinear = (LinearLayout) bindings[3];
        this.oldPassword = (EditText) bindings[4];
        this.newPassword = (EditText) bindings[5];
        this.confirmPassword = (EditText) bindings[6];
        this.change = (Button) bindings[7];
        this.adBar = (FrameLayout) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues a rebind through requestRebind; since executeBindings is empty, the rebind writes
        // nothing.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }
}
