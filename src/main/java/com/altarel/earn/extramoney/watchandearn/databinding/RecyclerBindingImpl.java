/*
 * Builds the list binding for a layout with a FrameLayout root, a recycler view and a progress
 * bar. mapBindings fills a three-slot array using viewsWithIds, and the private constructor casts
 * each slot into the base fields. The dirtyFlags cycle is the only rebind state, because the
 * layout has no variables.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altarel.earn.extramoney.watchandearn.R;

public class RecyclerBindingImpl extends RecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 is the root, so R.id.recyclerview takes slot 1 and R.id.progressbar takes slot 2.
        // The base constructor receives them in the reverse order.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerview, 1);
        viewsWithIds.put(R.id.progressbar, 2);
    }

    private final FrameLayout rootLayout;
    /**
     * Starts with all bits set, so the binding reports pending until executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots: the root plus two mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    /**
     * Zeroes the flags under the lock. There is nothing else to bind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding pending and schedules a rebind after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (ProgressBar) bindings[2]
              , (RecyclerView) bindings[1]
              );
        // The root must be a FrameLayout, or this cast throws.
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag and tags the view with this binding, then schedules the first
        // rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
