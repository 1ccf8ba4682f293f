/*
 * Finds the views of the spin wheel layout and hands them to WheelActivityBinding. A static table
 * maps each view id to a slot number. The public constructor asks ViewDataBinding.mapBindings to
 * walk the inflated tree and fill a 14-slot array, and the private constructor casts each slot to
 * its view type before passing it up. The layout declares no variables and no observable fields,
 * so the binding lifecycle methods either do nothing or report that there is no work.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.core.wheel.LuckyWheelView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.altarel.earn.extramoney.watchandearn.R;

/**
 * Binds the spin wheel layout, which has no expressions.
 */
public class WheelActivityBindingImpl extends WheelActivityBinding {

    /**
     * Filled once when the class loads. Slots start at 1 because slot 0 holds the root view.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.coin_icon, 2);
        viewsWithIds.put(R.id.coins_text, 3);
        viewsWithIds.put(R.id.diamond_icon, 4);
        viewsWithIds.put(R.id.diamonds_text, 5);
        viewsWithIds.put(R.id.spins_label, 6);
        viewsWithIds.put(R.id.close, 7);
        viewsWithIds.put(R.id.wheel_layout, 8);
        viewsWithIds.put(R.id.wheel, 9);
        viewsWithIds.put(R.id.top_icon, 10);
        viewsWithIds.put(R.id.center_icon, 11);
        viewsWithIds.put(R.id.spin, 12);
        viewsWithIds.put(R.id.adbar, 13);
    }

    public WheelActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 14 is the root's slot 0 plus the 13 mapped ids. Adding an id to the table without
        // raising this count leaves its slot outside the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewsWithIds));
    }

    private WheelActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast trusts the slot number set in the static table. If a layout view's type
        // changes, construction fails here with a ClassCastException.
        super(bindingComponent, root, 0, (Toolbar) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
                (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (ImageView) bindings[7],
                (FrameLayout) bindings[8], (LuckyWheelView) bindings[9], (ImageView) bindings[10],
                (ImageView) bindings[11], (Button) bindings[12], (FrameLayout) bindings[13]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Goes through requestRebind, which only schedules a pass of the empty executeBindings, so
        // nothing on screen changes.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because there are no expressions that could fall out of date.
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
