/*
 * Builds the binding for one video-list row from an inflated item view. mapBindings fills three
 * slots using viewsWithIds, and the private constructor stores slots 1 and 2 in thumbnail and
 * title. It then clears the root's tag and registers this binding on the root. The class extends
 * ViewDataBinding directly and keeps no dirty state, so executeBindings is empty and
 * hasPendingBindings always returns false.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.altarel.earn.extramoney.watchandearn.R;

/**
 * Binds a row of the video list: the video's thumbnail and title.
 */
public class VideoListItemBinding extends ViewDataBinding {

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.thumbnail, 1);
        viewsWithIds.put(R.id.title, 2);
    }

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView title;

    public VideoListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 3 slots: the root at 0, thumbnail at 1 and title at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewsWithIds));
    }

    private VideoListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Must run before the fields are assigned. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.thumbnail = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind, which has nothing to do because executeBindings is empty.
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
