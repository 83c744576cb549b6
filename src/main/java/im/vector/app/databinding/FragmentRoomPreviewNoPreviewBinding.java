/*
 * Groups the views of a room preview screen into one object with a typed, non-null field per
 * widget, so callers reach the avatar, name, topic, error text, join control, toolbar parts and
 * progress bar without looking them up by ID. The constructor only stores the views it is handed,
 * so the caller must pass views taken from one inflated hierarchy. getRoot returns the outer
 * CoordinatorLayout, the view a host attaches or returns as its content.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import im.vector.app.core.platform.ButtonStateView;

public final class FragmentRoomPreviewNoPreviewBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Kept apart from rootView; the constructor stores whatever it receives, so this may or may not
   * be the same object as the root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView roomPreviewNoPreviewAvatar;

  @NonNull
  public final TextView roomPreviewNoPreviewError;

  @NonNull
  public final ButtonStateView roomPreviewNoPreviewJoin;

  @NonNull
  public final TextView roomPreviewNoPreviewLabel;

  @NonNull
  public final TextView roomPreviewNoPreviewName;

  @NonNull
  public final Toolbar roomPreviewNoPreviewToolbar;

  @NonNull
  public final ImageView roomPreviewNoPreviewToolbarAvatar;

  @NonNull
  public final TextView roomPreviewNoPreviewToolbarTitle;

  @NonNull
  public final TextView roomPreviewNoPreviewTopic;

  @NonNull
  public final ProgressBar roomPreviewPeekingProgress;

  public FragmentRoomPreviewNoPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView roomPreviewNoPreviewAvatar,
      @NonNull TextView roomPreviewNoPreviewError, @NonNull ButtonStateView roomPreviewNoPreviewJoin,
      @NonNull TextView roomPreviewNoPreviewLabel, @NonNull TextView roomPreviewNoPreviewName,
      @NonNull Toolbar roomPreviewNoPreviewToolbar, @NonNull ImageView roomPreviewNoPreviewToolbarAvatar,
      @NonNull TextView roomPreviewNoPreviewToolbarTitle, @NonNull TextView roomPreviewNoPreviewTopic,
      @NonNull ProgressBar roomPreviewPeekingProgress) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.roomPreviewNoPreviewAvatar = roomPreviewNoPreviewAvatar;
    this.roomPreviewNoPreviewError = roomPreviewNoPreviewError;
    this.roomPreviewNoPreviewJoin = roomPreviewNoPreviewJoin;
    this.roomPreviewNoPreviewLabel = roomPreviewNoPreviewLabel;
    this.roomPreviewNoPreviewName = roomPreviewNoPreviewName;
    this.roomPreviewNoPreviewToolbar = roomPreviewNoPreviewToolbar;
    this.roomPreviewNoPreviewToolbarAvatar = roomPreviewNoPreviewToolbarAvatar;
    this.roomPreviewNoPreviewToolbarTitle = roomPreviewNoPreviewToolbarTitle;
    this.roomPreviewNoPreviewTopic = roomPreviewNoPreviewTopic;
    this.roomPreviewPeekingProgress = roomPreviewPeekingProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored root, not a fresh view, so every call yields the same instance.
    return rootView;
  }

}
