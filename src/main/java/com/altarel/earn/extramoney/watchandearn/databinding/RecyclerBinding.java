/*
 * Holds a screen's progress bar and recycler view, passed in once by a subclass that finds them in
 * the inflated layout.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

 public abstract class RecyclerBinding extends ViewDataBinding {
  
     public final ProgressBar progressBar;

     public final RecyclerView recyclerView;


    protected RecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , ProgressBar progressBar
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
            this.progressBar = progressBar;
            this.recyclerView = recyclerView;
    }

}
