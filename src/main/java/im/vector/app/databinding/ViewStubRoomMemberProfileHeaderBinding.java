/*
 * Holds the views of a room member profile header: avatar and decoration images, name, ID and
 * power-level texts, an info container, and a StateView. The root itself is a StateView. rootView
 * keeps that narrower type while getRoot exposes it as View.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import im.vector.app.core.platform.StateView;

public final class ViewStubRoomMemberProfileHeaderBinding implements ViewBinding {
  /**
   * Typed StateView rather than View, so callers can use StateView members on the root without
   * casting.
   */
  @NonNull
  public final StateView rootView;

  @NonNull
  public final ImageView memberProfileAvatarView;

  @NonNull
  public final ImageView memberProfileDecorationImageView;

  @NonNull
  public final TextView memberProfileIdView;

  @NonNull
  public final ConstraintLayout memberProfileInfoContainer;

  @NonNull
  public final TextView memberProfileNameView;

  @NonNull
  public final TextView memberProfilePowerLevelView;

  /**
   * A separate field from rootView. Whether both refer to the same object depends only on what the
   * caller passes to the constructor.
   */
  @NonNull
  public final StateView memberProfileStateView;

  /**
   * The two ImageViews and three of the TextViews share types, so a reordered call still compiles.
   * Keep the order avatar, decoration, ID, container, name, power level, then state view.
   */
  public ViewStubRoomMemberProfileHeaderBinding(@NonNull StateView rootView,
      @NonNull ImageView memberProfileAvatarView,
      @NonNull ImageView memberProfileDecorationImageView, @NonNull TextView memberProfileIdView,
      @NonNull ConstraintLayout memberProfileInfoContainer, @NonNull TextView memberProfileNameView,
      @NonNull TextView memberProfilePowerLevelView, @NonNull StateView memberProfileStateView,
      @NonNull TextView roomMemberProfileEncryptionTrustLevelText) {
    this.rootView = rootView;
    this.memberProfileAvatarView = memberProfileAvatarView;
    this.memberProfileDecorationImageView = memberProfileDecorationImageView;
    this.memberProfileIdView = memberProfileIdView;
    this.memberProfileInfoContainer = memberProfileInfoContainer;
    this.memberProfileNameView = memberProfileNameView;
    this.memberProfilePowerLevelView = memberProfilePowerLevelView;
    this.memberProfileStateView = memberProfileStateView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
