/*
 * Holds typed references to an overlay for an attachment viewer. It has back and share icons,
 * counter and info text, top and bottom background views, and video controls made of a play/pause
 * icon, a SeekBar and a Group. Its root is a plain View, not a layout type, and getRoot returns
 * that stored view.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class MergeImageAttachmentOverlayBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView overlayBackButton;

  @NonNull
  public final View overlayBottomBackground;

  @NonNull
  public final TextView overlayCounterText;

  @NonNull
  public final TextView overlayInfoText;

  @NonNull
  public final ImageView overlayPlayPauseButton;

  @NonNull
  public final SeekBar overlaySeekBar;

  @NonNull
  public final ImageView overlayShareButton;

  @NonNull
  public final View overlayTopBackground;

  /**
   * A ConstraintLayout Group sets the visibility of all views it references at once, so hiding the
   * video controls goes through this one field.
   */
  @NonNull
  public final Group overlayVideoControlsGroup;

  /**
   * Stores all ten arguments in the matching fields with no checks.
   */
  public MergeImageAttachmentOverlayBinding(@NonNull View rootView, @NonNull ImageView overlayBackButton,
      @NonNull View overlayBottomBackground, @NonNull TextView overlayCounterText,
      @NonNull TextView overlayInfoText, @NonNull ImageView overlayPlayPauseButton,
      @NonNull SeekBar overlaySeekBar, @NonNull ImageView overlayShareButton,
      @NonNull View overlayTopBackground, @NonNull Group overlayVideoControlsGroup) {
    this.rootView = rootView;
    this.overlayBackButton = overlayBackButton;
    this.overlayBottomBackground = overlayBottomBackground;
    this.overlayCounterText = overlayCounterText;
    this.overlayInfoText = overlayInfoText;
    this.overlayPlayPauseButton = overlayPlayPauseButton;
    this.overlaySeekBar = overlaySeekBar;
    this.overlayShareButton = overlayShareButton;
    this.overlayTopBackground = overlayTopBackground;
    this.overlayVideoControlsGroup = overlayVideoControlsGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
