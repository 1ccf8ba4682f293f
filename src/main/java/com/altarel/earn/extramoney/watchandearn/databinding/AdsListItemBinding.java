/*
 * Binding for the ad row layout: it finds the adbar frame once at construction and exposes it as
 * adBar. The layout has no expressions or variables, so every rebind writes nothing.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.altarel.earn.extramoney.watchandearn.R;

/**
 * Binds an ad row of the video list: the frame that the native ad fills.
 */
public class AdsListItemBinding extends ViewDataBinding {

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The adbar view goes to slot 1 of the bindings array; slot 0 holds the tagged view whose
        // tag the constructor clears.
        viewsWithIds.put(R.id.adbar, 1);
    }

    @NonNull
    public final FrameLayout adBar;

    public AdsListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 2 is the array size, one more than the highest slot used, which is 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    private AdsListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.adBar = (FrameLayout) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // requestRebind schedules executeBindings, which is empty, so no view is changed.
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
