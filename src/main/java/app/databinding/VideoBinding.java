/*
 * Holds a thumbnail, a play icon, a ProgressBar and a ScalableVideoView with no bindable variable,
 * so any change of playback or visibility goes through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.ScalableVideoView;

public abstract class VideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ScalableVideoView videoView;

  /**
   * thumbnailImage and playIcon are both ImageView and adjacent, so their order in the call
   * decides which is which.
   */
  protected VideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnailImage, ImageView playIcon, ProgressBar loadingBar,
      ScalableVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImage = thumbnailImage;
    this.playIcon = playIcon;
    this.loadingBar = loadingBar;
    this.videoView = videoView;
  }
}
