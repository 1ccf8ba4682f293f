/*
 * Builds the view handles for the delete-account screen from an inflated view tree. The public
 * constructor has mapBindings walk the tree once and fill a 9-slot array, using viewsWithIds to
 * place each view. The private constructor then casts those slots and hands them to
 * DeleteActivityBinding. A dirty-flag long, guarded by the instance lock, is the only mutable
 * state: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.core.exoplayer.JennyEditText;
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

/**
 * Binds the delete-account layout. Each view with an id is looked up once by slot and passed to
 * the superclass. No variables are bound.
 */
public class DeleteActivityBindingImpl extends DeleteActivityBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind in this tree.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each view id to its slot in the array built by mapBindings, with slot 0 being the
        // root. Slots must stay unique and below the count passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.banner, 2);
        viewsWithIds.put(R.id.main_linear, 3);
        viewsWithIds.put(R.id.message, 4);
        viewsWithIds.put(R.id.password, 5);
        viewsWithIds.put(R.id.confirm_password, 6);
        viewsWithIds.put(R.id.delete, 7);
        viewsWithIds.put(R.id.adbar, 8);
    }

    /**
     * The root view from slot 0. It has no public field and is kept only so its tag can be cleared
     * during construction.
     */
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so a rebind is reported as pending from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    public DeleteActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 9 slots: the root plus the 8 ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
    }

    /**
     * Swaps the flags to zero under the lock and writes nothing to the views. After it runs,
     * hasPendingBindings returns false until invalidateAll is called again.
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
     * Reads the flags under the same lock the writers use, so it is true from construction, and
     * after each invalidateAll, until executeBindings runs.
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
     * Marks the binding dirty with bit 0, then calls requestRebind outside the lock. The rebind
     * that requestRebind schedules reaches executeBindings, which clears the flag.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private DeleteActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. A wrong index gives a
        // ClassCastException or silently binds the wrong view.
        super(bindingComponent, root, 0
              , (FrameLayout) bindings[8]
              , (ImageView) bindings[2]
              , (EditText) bindings[6]
              , (Button) bindings[7]
              , (LinearLayout) bindings[3]
              , (TextView) bindings[4]
              , (JennyEditText) bindings[5]
              , (Toolbar) bindings[1]
              );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout put on the root. setRootTag then stores this binding on the
        // root view so it can be retrieved from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it schedules sees a fully built
        // binding.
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
