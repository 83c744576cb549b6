/*
 * Holds the controls of a call screen: two ConstraintLayouts named for connected and ringing
 * controls, and separate ImageViews. The ImageViews are for ending the call, muting, toggling
 * video, a left mini control, more options, and accepting or declining a ringing call. The
 * constructor stores all nine child references plus the root, and getRoot returns that root.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewCallControlsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout connectedControls;

  @NonNull
  public final ImageView ivEndCall;

  @NonNull
  public final ImageView ivLeftMiniControl;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final ImageView ringingControlAccept;

  @NonNull
  public final ImageView ringingControlDecline;

  @NonNull
  public final ConstraintLayout ringingControls;

  @NonNull
  public final ImageView videoToggleIcon;

  /**
   * Seven of the ten parameters are ImageView and two are ConstraintLayout. Argument order is
   * therefore the only guard against, for example, binding accept and decline the wrong way round.
   */
  public ViewCallControlsBinding(@NonNull View rootView,
      @NonNull ConstraintLayout connectedControls, @NonNull ImageView ivEndCall,
      @NonNull ImageView ivLeftMiniControl, @NonNull ImageView ivMore, @NonNull ImageView muteIcon,
      @NonNull ImageView ringingControlAccept, @NonNull ImageView ringingControlDecline,
      @NonNull ConstraintLayout ringingControls, @NonNull ImageView videoToggleIcon) {
    this.rootView = rootView;
    this.connectedControls = connectedControls;
    this.ivEndCall = ivEndCall;
    this.ivLeftMiniControl = ivLeftMiniControl;
    this.ivMore = ivMore;
    this.muteIcon = muteIcon;
    this.ringingControlAccept = ringingControlAccept;
    this.ringingControlDecline = ringingControlDecline;
    this.ringingControls = ringingControls;
    this.videoToggleIcon = videoToggleIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
