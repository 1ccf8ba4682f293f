/*
 * Builds the sign-up binding. mapBindings collects the root and ten id-mapped views into an
 * eleven-slot array, and the private constructor casts each slot into the base fields. The only
 * runtime state is dirtyFlags: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings tests it, since the layout defines no variables or observable fields.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.core.exoplayer.JennyEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.altarel.earn.extramoney.watchandearn.R;

public class SignUpBindingImpl extends SignUpBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slot 0 is the root, so ids take slots 1 to 10. For example R.id.password maps to 4, which is
     * cast to JennyEditText.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.main_linear, 1);
        viewsWithIds.put(R.id.name, 2);
        viewsWithIds.put(R.id.email, 3);
        viewsWithIds.put(R.id.password, 4);
        viewsWithIds.put(R.id.confirm_password, 5);
        viewsWithIds.put(R.id.number, 6);
        viewsWithIds.put(R.id.referell, 7);
        viewsWithIds.put(R.id.forgot, 8);
        viewsWithIds.put(R.id.signup, 9);
        viewsWithIds.put(R.id.already, 10);
    }

    private final FrameLayout rootLayout;
    /**
     * All bits set at start, so the binding reports pending until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public SignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Eleven slots: the root plus ten mapped ids. Adding an id to viewsWithIds means raising
        // this count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewsWithIds));
    }

    /**
     * Reads and zeroes the flags in one locked step, so a concurrent invalidateAll cannot slip
     * between them.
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
     * Sets a nonzero flag under the lock, then requests a rebind after releasing it.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private SignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor; for example already reads slot 10, and the
        // LinearLayout mainLinear reads slot 1.
        super(bindingComponent, root, 0
              , (TextView) bindings[10]
              , (EditText) bindings[5]
              , (EditText) bindings[3]
              , (TextView) bindings[8]
              , (LinearLayout) bindings[1]
              , (EditText) bindings[2]
              , (EditText) bindings[6]
              , (JennyEditText) bindings[4]
              , (EditText) bindings[7]
              , (Button) bindings[9]
              );
        // The root here is a FrameLayout. A layout with a different root type makes this cast
        // throw.
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag, ties this binding to the root view, and schedules the first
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
