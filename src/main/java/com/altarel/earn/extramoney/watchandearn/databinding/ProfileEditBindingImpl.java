/*
 * Builds the profile editing binding. It maps the inflated view tree into an array indexed by the
 * slots in viewsWithIds, then casts each slot into the matching base-class field. The layout has
 * no variables or observable fields, so the rebind cycle only moves dirtyFlags. The constructor's
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether that reset has happened.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.altarel.earn.extramoney.watchandearn.R;

public class ProfileEditBindingImpl extends ProfileEditBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
     * start at 1; for example R.id.email maps to 5, which the private constructor casts to
     * EditText.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.banner, 2);
        viewsWithIds.put(R.id.main_linear, 3);
        viewsWithIds.put(R.id.name, 4);
        viewsWithIds.put(R.id.email, 5);
        viewsWithIds.put(R.id.number, 6);
        viewsWithIds.put(R.id.update, 7);
        viewsWithIds.put(R.id.change, 8);
        viewsWithIds.put(R.id.adbar, 9);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public ProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The size 10 is the root plus nine mapped ids. It must stay one more than the highest
        // slot in viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, viewsWithIds));
    }

    /**
     * Reads and zeroes the flags under the same lock invalidateAll uses, so an invalidation on
     * another thread is not lost between the read and the reset. There are no expressions to
     * apply.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * True from construction until executeBindings first runs, and again after each invalidateAll.
     */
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
     * Any nonzero value counts as pending, so 1 is enough. The rebind request is made after the
     * lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private ProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slot order; for example adBar comes
        // first but reads slot 9.
        super(bindingComponent, root, 0
              , (FrameLayout) bindings[9]
              , (ImageView) bindings[2]
              , (TextView) bindings[8]
              , (EditText) bindings[5]
              , (LinearLayout) bindings[3]
              , (EditText) bindings[4]
              , (EditText) bindings[6]
              , (Toolbar) bindings[1]
              , (Button) bindings[7]
              );
        // Slot 0 is the root view. It must be a LinearLayout or this cast throws
        // ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag, then tags the root with this binding so the binding can be
        // found from the view later.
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
