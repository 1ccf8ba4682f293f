/*
 * Builds the video screen's binding from an inflated tree. mapBindings fills four slots using
 * viewsWithIds, and the private constructor casts them into ActivityVideoBinding's constructor. It
 * then clears the root's tag and registers this binding on the root. No flags are kept:
 * executeBindings is empty, hasPendingBindings always returns false, and invalidateAll only
 * requests a rebind.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.altarel.earn.extramoney.watchandearn.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the video status layout, which has no expressions.
 */
public class VideoActivityBinding extends ActivityVideoBinding {

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.tab_layout, 2);
        viewsWithIds.put(R.id.view_pager, 3);
    }

    public VideoActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 4 slots: the root plus toolbar, tab_layout and view_pager at 1 to 3. Null means there
        // are no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private VideoActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's parameter order, not slot order. Slot 2 (TabLayout) comes first,
        // then slot 1 (Toolbar), then slot 3 (ViewPager).
        super(bindingComponent, root, 0, (TabLayout) bindings[2], (Toolbar) bindings[1], (ViewPager) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because no dirty state exists to report.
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
