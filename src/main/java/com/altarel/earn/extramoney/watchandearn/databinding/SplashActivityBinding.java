/*
 * Builds the splash screen's binding from an inflated tree. mapBindings fills four slots using
 * viewsWithIds, and the private constructor casts them into ActivitySplashBinding's constructor.
 * It then clears the root's tag and registers this binding on the root. No dirty state is kept:
 * executeBindings is empty and hasPendingBindings always returns false.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.altarel.earn.extramoney.watchandearn.R;

/**
 * Binds the splash layout, which has no expressions.
 */
public class SplashActivityBinding extends ActivitySplashBinding {

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.logo_image, 1);
        viewsWithIds.put(R.id.progress_view, 2);
        viewsWithIds.put(R.id.banner, 3);
    }

    public SplashActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 4 slots: the root at 0 plus logo_image, progress_view and banner at 1 to 3. Null means
        // there are no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private SplashActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order: slot 3 (banner) is passed before slots 1 and
        // 2. The parent constructor's parameter order, not the id map, decides the sequence.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[1], (ProgressBar) bindings[2]);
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
        // Only schedules a rebind, which does nothing because executeBindings is empty.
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
