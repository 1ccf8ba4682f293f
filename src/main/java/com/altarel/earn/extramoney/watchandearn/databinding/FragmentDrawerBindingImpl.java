/*
 * Creates the drawer binding from an inflated view tree. The public constructor has mapBindings
 * fill a 24-slot array using the id-to-slot map. The private constructor casts each slot and
 * passes the views to FragmentDrawerBinding in its alphabetical parameter order. A long of dirty
 * flags, read and written under the instance lock, ties invalidateAll, executeBindings and
 * hasPendingBindings together. The layout binds no data, so a rebind only clears the flags.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.altarel.earn.extramoney.watchandearn.R;

/**
 * Concrete drawer binding. All views are looked up once during construction, and the class keeps
 * no other view state.
 */
public class FragmentDrawerBindingImpl extends FragmentDrawerBinding {

    /**
     * Null tells mapBindings that the drawer tree has no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Static, so the id map is built once and shared by every instance. mapBindings only reads it.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots follow layout order. The header takes slots 1 to 3. Each row then takes four slots
        // (linear, icon, text, liti); for example, row 2 uses slots 8 to 11. The linear5 row has
        // no liti, so adbar lands on slot 23.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.profile, 1);
        viewsWithIds.put(R.id.image, 2);
        viewsWithIds.put(R.id.fullname, 3);
        viewsWithIds.put(R.id.linear1, 4);
        viewsWithIds.put(R.id.icon1, 5);
        viewsWithIds.put(R.id.text1, 6);
        viewsWithIds.put(R.id.liti1, 7);
        viewsWithIds.put(R.id.linear2, 8);
        viewsWithIds.put(R.id.icon2, 9);
        viewsWithIds.put(R.id.text2, 10);
        viewsWithIds.put(R.id.liti2, 11);
        viewsWithIds.put(R.id.linear3, 12);
        viewsWithIds.put(R.id.icon3, 13);
        viewsWithIds.put(R.id.text3, 14);
        viewsWithIds.put(R.id.liti3, 15);
        viewsWithIds.put(R.id.linear4, 16);
        viewsWithIds.put(R.id.icon4, 17);
        viewsWithIds.put(R.id.text4, 18);
        viewsWithIds.put(R.id.liti4, 19);
        viewsWithIds.put(R.id.linear5, 20);
        viewsWithIds.put(R.id.icon5, 21);
        viewsWithIds.put(R.id.text5, 22);
        viewsWithIds.put(R.id.adbar, 23);
    }

    /**
     * The root view from slot 0. It is kept to clear its tag and has no public field.
     */
    private final LinearLayout rootLayout;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public FragmentDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 24 slots: the root plus ids at slots 1 to 23.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, includes, viewsWithIds));
    }

    /**
     * Swaps the flags to zero under the lock. The layout has no expressions, so no view is
     * written.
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
     * True from construction until the first executeBindings, and again after each invalidateAll,
     * because both conditions leave a nonzero flag.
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
     * Sets the flags to 1 under the lock, then calls requestRebind outside it. That schedules
     * executeBindings, which clears the flag again.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private FragmentDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Same-typed arguments sit side by side, so a wrong index compiles but binds the wrong
        // view. Row n's icon is slot 4n+1; for example, icon3 is slot 13.
        super(bindingComponent, root, 0
              , (FrameLayout) bindings[23]
              , (TextView) bindings[3]
              , (ImageView) bindings[5]
              , (ImageView) bindings[9]
              , (ImageView) bindings[13]
              , (ImageView) bindings[17]
              , (ImageView) bindings[21]
              , (ImageView) bindings[2]
              , (LinearLayout) bindings[4]
              , (LinearLayout) bindings[8]
              , (LinearLayout) bindings[12]
              , (LinearLayout) bindings[16]
              , (LinearLayout) bindings[20]
              , (ImageView) bindings[7]
              , (ImageView) bindings[11]
              , (ImageView) bindings[15]
              , (ImageView) bindings[19]
              , (LinearLayout) bindings[1]
              , (TextView) bindings[6]
              , (TextView) bindings[10]
              , (TextView) bindings[14]
              , (TextView) bindings[18]
              , (TextView) bindings[22]
              );
        // The cast must match the layout's root element. Any other root type fails here with a
        // ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout placed on the root view before the binding claims the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Runs last so the rebind it requests sees every view assigned.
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
