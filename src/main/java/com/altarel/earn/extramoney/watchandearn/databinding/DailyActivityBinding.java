/*
 * Binding for the daily bonus layout: five views are found by id in one tree walk and kept in
 * final fields. With no variables or observed fields, every rebind writes nothing.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.altarel.earn.extramoney.watchandearn.R;

/**
 * Binds the daily bonus layout, which has no expressions.
 */
public class DailyActivityBinding extends ViewDataBinding {

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // These slot numbers decide which array entry each field reads, not the order of the
        // fields or assignments below.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.banner, 2);
        viewsWithIds.put(R.id.bonus, 3);
        viewsWithIds.put(R.id.claim, 4);
        viewsWithIds.put(R.id.adbar, 5);
    }

    public final FrameLayout adBar;

    public final ImageView banner;

    public final TextView bonus;

    public final Button claim;

    public final Toolbar toolbar;

    public DailyActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 6 is one more than the highest slot, 5, leaving slot 0 for the tagged view cleared
        // below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewsWithIds));
    }

    private DailyActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Assigned out of slot order, which is fine because each field names its own slot, so
        // adBar reads slot 5 though it is set first.
        this.adBar = (FrameLayout) bindings[5];
        this.banner = (ImageView) bindings[2];
        this.bonus = (TextView) bindings[3];
        this.claim = (Button) bindings[4];
        this.toolbar = (Toolbar) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // requestRebind queues a pass of the empty executeBindings.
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
