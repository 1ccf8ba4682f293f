/*
 * Wraps the rush layout's root view in a ViewDataBinding that has no view handles and no dirty
 * state. The constructor clears the root's tag, registers this binding on the root and requests a
 * rebind. executeBindings does nothing, and hasPendingBindings always returns false.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds the rush layout, which holds no views that the code uses.
 */
public class RushActivityBinding extends ViewDataBinding {

    public RushActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Passes 0 for the local field count because nothing observable is tracked.
        super(bindingComponent, view, 0);
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Only schedules a rebind. There are no flags to set, and executeBindings is empty, so the
     * rebind changes nothing.
     */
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
