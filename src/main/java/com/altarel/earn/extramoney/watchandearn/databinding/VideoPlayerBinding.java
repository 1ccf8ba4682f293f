/*
 * Holds final references to the ten views of the video player screen: a UniversalVideoView with a
 * UniversalMediaController, a TimeProgress, a ProgressBar, an image, banner and ad frames, and a
 * toolbar. A subclass supplies them through the protected constructor, which passes component,
 * root and observed-field count to ViewDataBinding and then stores each view. The root view gets
 * no field here.
 */
package com.altarel.earn.extramoney.watchandearn.databinding;

import android.core.exoplayer.TimeProgress;
import android.core.exoplayer.UniversalMediaController;
import android.core.exoplayer.UniversalVideoView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adBar;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final UniversalMediaController controller;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TimeProgress timeProgress;

  @NonNull
  public final FrameLayout timerFrame;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final UniversalVideoView videoView;

  /**
   * Arguments bind by position in field order, so a subclass must keep, for example, controller
   * third and videoView last, whatever slots they come from.
   */
  protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adBar, ImageView banner, UniversalMediaController controller, ImageView mainImage,
      ProgressBar progressBar, TimeProgress timeProgress, FrameLayout timerFrame, Toolbar toolbar,
      FrameLayout videoFrame, UniversalVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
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
