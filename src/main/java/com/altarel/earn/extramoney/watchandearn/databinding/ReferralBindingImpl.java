/*
 * Builds the referral binding. mapBindings places each view found under the ids in viewsWithIds
 * into a nine-slot array, with the root at slot 0. The private constructor then casts every slot
 * to its field's type. With no variables, the only state is dirtyFlags: set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.altarel.earn.extramoney.watchandearn.R;

public class ReferralBindingImpl extends ReferralBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Id-to-slot table. For example R.id.referell_code maps to 4, which becomes the referellCode
     * TextView.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.banner, 2);
        viewsWithIds.put(R.id.referell_title, 3);
        viewsWithIds.put(R.id.referell_code, 4);
        viewsWithIds.put(R.id.tap, 5);
        viewsWithIds.put(R.id.description, 6);
        viewsWithIds.put(R.id.invite, 7);
        viewsWithIds.put(R.id.adbar, 8);
    }

    private final LinearLayout rootLayout;
    /**
     * All bits set at start, so the binding is pending before the first rebind.
     */
    private long dirtyFlags = -1;

    public ReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root plus eight mapped ids. This must exceed the highest slot by one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
    }

    /**
     * Takes and zeroes the flags under the lock, so an invalidation on another thread between the
     * two steps is not lost.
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
     * Sets a nonzero flag and schedules a rebind outside the lock.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private ReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order; for example description reads slot 6 and
        // invite reads slot 7.
        super(bindingComponent, root, 0
              , (FrameLayout) bindings[8]
              , (ImageView) bindings[2]
              , (TextView) bindings[6]
              , (Button) bindings[7]
              , (TextView) bindings[4]
              , (TextView) bindings[3]
              , (TextView) bindings[5]
              , (Toolbar) bindings[1]
              );
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag and attaches this binding to the root view, then marks it
        // for a first rebind.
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
