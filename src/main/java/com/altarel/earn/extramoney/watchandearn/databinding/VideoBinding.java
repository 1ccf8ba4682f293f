/*
 * Holds the views of the video screen. These are the toolbar, banner and ad container, a video
 * frame with a UniversalVideoView and UniversalMediaController, a main image, a progress bar, and
 * a timer frame with a TimeProgress view. The video, controller and timer views use library types
 * rather than framework widgets, so the subclass must supply views of exactly those types. Each
 * view is passed in once and the fields stay fixed.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.core.exoplayer.TimeProgress;
import android.core.exoplayer.UniversalMediaController;
import android.core.exoplayer.UniversalVideoView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

 public abstract class VideoBinding extends ViewDataBinding {
  
   public final FrameLayout adBar;

     public final ImageView banner;

     public final UniversalMediaController controller;

     public final ImageView mainImage;

     public final ProgressBar progressBar;

     public final TimeProgress timeProgress;

     public final FrameLayout timerFrame;

     public final Toolbar toolbar;

     public final FrameLayout videoFrame;

     public final UniversalVideoView videoView;


    /**
     * Assigns each view as given. A null leaves that field null for every later caller.
     */
    protected VideoBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout adBar
        , ImageView banner
        , UniversalMediaController controller
        , ImageView mainImage
        , ProgressBar progressBar
        , TimeProgress timeProgress
        , FrameLayout timerFrame
        , Toolbar toolbar
        , FrameLayout videoFrame
        , UniversalVideoView videoView
        ) {
        super(bindingComponent, root, localFieldCount);
            this.adBar = adBar;
            this.banner = banner;
            this.controller = controller;
            this.mainImage = mainImage;
            this.progressBar = progressBar;
            this.timeProgress = timeProgress;
            this.timerFrame = timerFrame;
            this.toolbar = toolbar;
            this.videoFrame = videoFrame;
            this.videoView = videoView;
    }

}
