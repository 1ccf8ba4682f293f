/*
 * Builds the video screen binding. mapBindings walks the inflated tree and fills an eleven-slot
 * array, placing the root at slot 0 and each view in viewsWithIds at its slot. The private
 * constructor casts those slots, including the library video, controller and timer views, into the
 * base fields. Because there are no variables, rebinding only clears dirtyFlags: invalidateAll
 * sets it to 1, executeBindings sets it to 0, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.core.exoplayer.TimeProgress;
import android.core.exoplayer.UniversalMediaController;
import android.core.exoplayer.UniversalVideoView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.altarel.earn.extramoney.watchandearn.R;

public class VideoBindingImpl extends VideoBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Id-to-slot table. For example R.id.videoview maps to 4, cast to UniversalVideoView, and
     * R.id.time_progress maps to 9, cast to TimeProgress.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.banner, 2);
        viewsWithIds.put(R.id.video_frame, 3);
        viewsWithIds.put(R.id.videoview, 4);
        viewsWithIds.put(R.id.controller, 5);
        viewsWithIds.put(R.id.main_image, 6);
        viewsWithIds.put(R.id.progressbar, 7);
        viewsWithIds.put(R.id.timer_frame, 8);
        viewsWithIds.put(R.id.time_progress, 9);
        viewsWithIds.put(R.id.adbar, 10);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set, so the binding is pending from the moment it exists.
     */
    private long dirtyFlags = -1;

    public VideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Eleven slots: the root plus ten mapped ids. It must stay one above the highest slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewsWithIds));
    }

    /**
     * Swaps the flags to zero under the lock, so an invalidation from another thread is not lost
     * between the read and the reset. There are no expressions to evaluate.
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
     * True until executeBindings runs, and again after any invalidateAll.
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
     * Sets a nonzero flag under the lock, then requests a rebind once the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private VideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, not slot order; adBar reads slot 10 and
        // videoView reads slot 4.
        super(bindingComponent, root, 0
              , (FrameLayout) bindings[10]
              , (ImageView) bindings[2]
              , (UniversalMediaController) bindings[5]
              , (ImageView) bindings[6]
              , (ProgressBar) bindings[7]
              , (TimeProgress) bindings[9]
              , (FrameLayout) bindings[8]
              , (Toolbar) bindings[1]
              , (FrameLayout) bindings[3]
              , (UniversalVideoView) bindings[4]
              );
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag and tags the root view with this binding, then marks it
        // pending for the first rebind.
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
