/*
 * Builds the rate screen's binding from an inflated tree. mapBindings fills seven slots using
 * sIncludes and sViewsWithIds. The private constructor casts those slots into
 * RateActivityBinding's fields, clears the root's tag and then calls invalidateAll, which
 * schedules a rebind. mDirtyFlags, guarded by the instance lock, is the only mutable state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the rate layout, which has no expressions, so binding only clears dirty flags.
 */
public class RateActivityBindingImpl extends RateActivityBinding  {

    /**
     * Null tells mapBindings that no included layouts are bound in this tree.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Static id-to-slot map, built once and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.toolbar, 1);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.banner, 2);
        // The fields use different names from these ids: R.id.start fills startIcon and R.id.rate
        // fills rateButton.
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.start, 3);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.description, 4);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.rate, 5);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.adbar, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RateActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RateActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow RateActivityBinding's parameter order, not slot order. So bindings[6],
        // the adbar slot, goes first and bindings[1], the toolbar slot, goes last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 is the root LinearLayout. It has no public field and is used only to clear its
        // tag.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding in the root view's tag so it can be fetched from the view later.
        setRootTag(root);
        // Runs after every assignment, because it schedules a rebind.
        invalidateAll();
    }

    /**
     * Sets bit 0 under the lock, then calls requestRebind. The rebind that requestRebind schedules
     * ends in executeBindings, which clears the flag.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, because mDirtyFlags starts with all 64 bits set. It stays true until
     * executeBindings zeroes it, and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock. Nothing is written to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
