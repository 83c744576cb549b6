/*
 * Gives a call screen typed access to its views: two WebRTC SurfaceViewRenderer surfaces, two
 * ConstraintLayout Groups, FrameLayout containers, status and name texts, an avatar and the app's
 * CallControlsView. Every reference is passed in already resolved and held in a final field, and
 * getRoot returns the outer ConstraintLayout.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import im.vector.app.features.call.CallControlsView;

import org.webrtc.SurfaceViewRenderer;

public final class ActivityCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar callConnectingProgress;

  @NonNull
  public final CallControlsView callControlsView;

  @NonNull
  public final FrameLayout callFragmentContainer;

  /**
   * This is a ConstraintLayout Group, which applies its visibility to all the views it references
   * rather than acting as a container.
   */
  @NonNull
  public final Group callInfoGroup;

  @NonNull
  public final TextView callStatusText;

  @NonNull
  public final TextView callTypeText;

  @NonNull
  public final Group callVideoGroup;

  /**
   * It has the same type as rootView but is stored as a distinct field; the constructor does not
   * require the two to differ.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Both renderers are WebRTC SurfaceViewRenderer instances, and each must be initialised with an
   * EGL context before it can draw frames.
   */
  @NonNull
  public final SurfaceViewRenderer fullscreenRenderer;

  @NonNull
  public final FrameLayout hudFragmentContainer;

  @NonNull
  public final ImageView otherMemberAvatar;

  @NonNull
  public final TextView participantNameText;

  @NonNull
  public final SurfaceViewRenderer pipRenderer;

  public ActivityCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar callConnectingProgress, @NonNull CallControlsView callControlsView,
      @NonNull FrameLayout callFragmentContainer, @NonNull Group callInfoGroup,
      @NonNull TextView callStatusText, @NonNull TextView callTypeText,
      @NonNull Group callVideoGroup, @NonNull ConstraintLayout constraintLayout,
      @NonNull SurfaceViewRenderer fullscreenRenderer, @NonNull FrameLayout hudFragmentContainer,
      @NonNull ImageView otherMemberAvatar, @NonNull TextView participantNameText,
      @NonNull SurfaceViewRenderer pipRenderer) {
    this.rootView = rootView;
    this.callConnectingProgress = callConnectingProgress;
    this.callControlsView = callControlsView;
    this.callFragmentContainer = callFragmentContainer;
    this.callInfoGroup = callInfoGroup;
    this.callStatusText = callStatusText;
    this.callTypeText = callTypeText;
    this.callVideoGroup = callVideoGroup;
    this.constraintLayout = constraintLayout;
    this.fullscreenRenderer = fullscreenRenderer;
    this.hudFragmentContainer = hudFragmentContainer;
    this.otherMemberAvatar = otherMemberAvatar;
    this.participantNameText = participantNameText;
    this.pipRenderer = pipRenderer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
