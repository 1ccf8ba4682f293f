/*
 * Builds the dashboard binding from an inflated view tree. A static table maps 61 view ids to
 * slots 1 to 61, ViewDataBinding.mapBindings walks the root and fills a 62-slot array, and the
 * private constructor casts each slot into the matching superclass argument. After that, one
 * 64-bit dirty-flag word is guarded by the object's lock: invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero. The
 * layout has no variables or observed fields, so setVariable and onFieldChange always return
 * false, and a rebind touches no view.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EarnDashboardBindingImpl extends EarnDashboardBinding  {

    /**
     * Stays null: no included layouts are registered, so mapBindings has none to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. SparseIntArray keys on
     * the int ids without boxing them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id maps to 0, because slot 0 holds the root, which the private constructor casts to
        // DrawerLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.main_linear, 1);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.toolbar, 2);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.top_linear, 3);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.name_linear, 4);
        // Ids here differ from field names. R.id.name lands in slot 5, which the constructor
        // passes as nameText; number goes to slot 6 as numberText, and edit to slot 7 as editIcon.
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.name, 5);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.number, 6);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.edit, 7);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.coin_linear, 8);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.coin_icon, 9);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.coin_text, 10);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.diamond_linear, 11);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.diamond_icon, 12);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.diamond_text, 13);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.linear1, 14);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.diamond_header, 15);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.icon8, 16);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.daily_linear, 17);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.daily_icon, 18);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.daily_text, 19);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.icon1, 20);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.daily_value, 21);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.video_linear, 22);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.video_icon, 23);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.video_text, 24);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.icon2, 25);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.video_value, 26);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.videoad_linear, 27);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.videoad_icon, 28);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.videoad_text, 29);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.icon3, 30);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.videoad_value, 31);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.linear2, 32);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.coin_header, 33);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.icon9, 34);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.spin_linear, 35);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.spin_icon, 36);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.spin_text, 37);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.spin_upto, 38);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.icon4, 39);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.spin_value, 40);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.scratch_linear, 41);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.scratch_icon, 42);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.scratch_text, 43);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.scratch_upto, 44);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.icon5, 45);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.scratch_value, 46);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.linear3, 47);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.coin_extra_header, 48);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.icon10, 49);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.rate_linear, 50);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.rate_icon, 51);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.rate_text, 52);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.icon6, 53);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.rate_value, 54);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.invite_linear, 55);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.invite_icon, 56);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.invite_text, 57);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.icon7, 58);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.invite_value, 59);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.banner, 60);
        // adbar takes the highest slot, 61. That is why the array length given to mapBindings is
        // 62.
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.adbar, 61);
    }

    /**
     * mapBindings gets 62 slots, one more than the highest index 61, so the root and every mapped
     * view fit. A slot that mapBindings does not fill stays null, and the cast in the private
     * constructor passes that null on unchanged.
     */
    public EarnDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is one slot cast to its widget type, in the superclass's parameter order
     * rather than slot order. For example, adBar comes first and takes slot 61 (R.id.adbar), while
     * drawerLayout takes slot 0. A view of the wrong type at a slot fails here with
     * ClassCastException while the binding is built. The 0 after root says no local fields are
     * observed.
     */
    private EarnDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[61]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            );
        // drawerLayout is the same view as the root in slot 0. Its tag is cleared first, and
        // setRootTag then records this binding on the root view so it can be found from the view
        // later.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, so the rebind it requests sees a complete
        // binding. It also replaces the all-ones starting value of mDirtyFlags with 1.
        invalidateAll();
    }

    /**
     * Writes only bit 0 while holding the lock. requestRebind is called after the block, so the
     * lock covers just the write and not the scheduling.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use, so it sees
     * their latest write. It is true between an invalidateAll and the next executeBindings, and
     * false after that.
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
     * Copies and zeroes the flags in one locked step. An invalidateAll that runs just before is
     * cleared here; one that runs just after leaves bit 0 set and requests its own rebind. With no
     * variables, nothing is applied to the views.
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

    /**
     * Returning false for every id tells the caller the variable was not taken; nothing is stored
     * and no flag changes.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Returning false means a reported change never marks the binding dirty or schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }
}
