/*
 * Builds the wallet detail screen's binding from an inflated tree. mapBindings fills seven slots
 * using viewsWithIds. The private constructor stores slots 1 to 6 in the public final fields,
 * including the number EditText and the redeem Button, then clears the root's tag and registers
 * this binding on the root. No dirty state is kept: executeBindings is empty, hasPendingBindings
 * always returns false, and invalidateAll only requests a rebind.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.altarel.earn.extramoney.watchandearn.R;

/**
 * Binds the wallet detail layout, which has no expressions.
 */
public class WdeatilActivityBinding extends ViewDataBinding {

    /**
     * Static id-to-slot map shared by every instance. Slots 1 to 6 must stay below the count of 7
     * passed to mapBindings.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.banner, 2);
        viewsWithIds.put(R.id.detail, 3);
        viewsWithIds.put(R.id.number, 4);
        viewsWithIds.put(R.id.redeem, 5);
        viewsWithIds.put(R.id.adbar, 6);
    }

    public final FrameLayout adBar;

    public final ImageView banner;

    public final TextView detail;

    /**
     * The only editable view in this binding. Callers read what the user types from this field.
     */
    public final EditText number;

    public final Button redeem;

    public final Toolbar toolbar;

    public WdeatilActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 7 slots: the root at 0 plus toolbar, banner, detail, number, redeem and adbar at 1 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewsWithIds));
    }

    private WdeatilActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Must run before the fields are assigned. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout. For example, a view at slot 4 that is
        // not an EditText throws ClassCastException here.
        this.adBar = (FrameLayout) bindings[6];
        this.banner = (ImageView) bindings[2];
        this.detail = (TextView) bindings[3];
        this.number = (EditText) bindings[4];
        this.redeem = (Button) bindings[5];
        this.toolbar = (Toolbar) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Only schedules a rebind, which changes nothing because executeBindings is empty.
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
