/*
 * Stores the video screen's tab strip, toolbar and pager as final fields assigned once in the
 * constructor; all three are @NonNull, so the layout must contain each.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * View handles for the video status layout: the toolbar and the language tabs with their pager.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Views are passed in alphabetical order of field name; the three types differ, so a wrong
     * order fails to compile.
     */
    protected ActivityVideoBinding(Object bindingComponent, View root, int localFieldCount,
            TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
