/*
 * Builds the video player binding. The static table maps ten ids to slots 1 to 10, mapBindings
 * fills an 11-slot array from the root, and the private constructor casts each slot to its view
 * type. The root LinearLayout sits in slot 0 and is kept in a private field, since the abstract
 * class exposes no root. One lock-guarded flag word is set to 1 by invalidateAll and cleared by
 * executeBindings, and there are no variables or observed fields to bind.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VideoPlayerBindingImpl extends VideoPlayerBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.toolbar, 1);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.banner, 2);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.video_frame, 3);
        // The id is videoview, all lower case, while the field is videoView; slot 4 links the two
        // in the constructor.
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.videoview, 4);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.controller, 5);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.main_image, 6);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.progressbar, 7);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.timer_frame, 8);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.time_progress, 9);
        sViewsWithIds.put(com.altarel.earn.extramoney.watchandearn.R.id.adbar, 10);
    }
    /**
     * Holds slot 0 cast to LinearLayout. The layout's root must therefore be a LinearLayout, or
     * construction fails with ClassCastException.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public VideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot, 10 for adbar, plus one, because the root fills slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the superclass parameter order, not slot numbers. For example, progressBar
     * takes slot 7 from R.id.progressbar and timerFrame takes slot 8, but both appear after
     * mainImage's slot 6 and before toolbar's slot 1.
     */
    private VideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.core.exoplayer.UniversalMediaController) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.core.exoplayer.TimeProgress) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.core.exoplayer.UniversalVideoView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        // invalidateAll then runs only once every field is assigned.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0 is set under the lock, and requestRebind is called after the lock is released.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero between an invalidateAll and the next executeBindings; zero after that.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen in one locked step, so a concurrent invalidateAll is either
        // cleared here or left set for its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
