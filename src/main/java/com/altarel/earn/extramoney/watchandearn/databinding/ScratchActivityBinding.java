/*
 * Builds the scratch screen's binding from an inflated tree. mapBindings fills a 23-slot array
 * using viewsWithIds, and the private constructor passes slots 1 to 22, in ascending order, to
 * ActivityScratchBinding's constructor. It then clears the root's tag and registers this binding
 * on the root. No flags are kept: executeBindings does nothing, hasPendingBindings always returns
 * false, and invalidateAll only requests a rebind.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.core.scratch.ScratchCard;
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

/**
 * Binds the scratch layout, which has no expressions.
 */
public class ScratchActivityBinding extends ActivityScratchBinding {

    /**
     * Static map from view id to slot. Slots run 1 to 22, and 0 is left for the root.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        // Ids are listed in alphabetical order of name and numbered in that order. That matches
        // the order of the casts in the private constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ad_container, 1);
        viewsWithIds.put(R.id.card_frame1, 2);
        viewsWithIds.put(R.id.card_frame2, 3);
        viewsWithIds.put(R.id.card_frame3, 4);
        viewsWithIds.put(R.id.cards_container, 5);
        viewsWithIds.put(R.id.coin_icon, 6);
        viewsWithIds.put(R.id.coins_text, 7);
        viewsWithIds.put(R.id.diamond_icon, 8);
        viewsWithIds.put(R.id.diamonds_text, 9);
        viewsWithIds.put(R.id.hint_text1, 10);
        viewsWithIds.put(R.id.hint_text2, 11);
        viewsWithIds.put(R.id.hint_text3, 12);
        viewsWithIds.put(R.id.remaining_text, 13);
        viewsWithIds.put(R.id.reward_text1, 14);
        viewsWithIds.put(R.id.reward_text2, 15);
        viewsWithIds.put(R.id.reward_text3, 16);
        viewsWithIds.put(R.id.scratch_card1, 17);
        viewsWithIds.put(R.id.scratch_card2, 18);
        viewsWithIds.put(R.id.scratch_card3, 19);
        viewsWithIds.put(R.id.start_button, 20);
        viewsWithIds.put(R.id.toolbar, 21);
        viewsWithIds.put(R.id.watch_ad_button, 22);
    }

    public ScratchActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 23 slots: the root plus 22 ids. The null argument means there are no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, null, viewsWithIds));
    }

    private ScratchActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in strictly ascending, so the parent constructor's parameters must follow that
        // order. For example, slots 17 to 19 go in as ScratchCard, and a layout with another view
        // type there throws ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2],
                (FrameLayout) bindings[3], (FrameLayout) bindings[4], (LinearLayout) bindings[5],
                (ImageView) bindings[6], (TextView) bindings[7], (ImageView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13],
                (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16],
                (ScratchCard) bindings[17], (ScratchCard) bindings[18], (ScratchCard) bindings[19],
                (Button) bindings[20], (Toolbar) bindings[21], (ImageView) bindings[22]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Only calls requestRebind. Because executeBindings is empty, the rebind changes nothing.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because this class keeps no dirty state.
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
