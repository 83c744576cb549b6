/*
 * Holds the views of a room profile header under a ConstraintLayout root: alias and name texts,
 * and avatar and decoration images. The constructor stores each once, and getRoot returns the root
 * widened to View.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewStubRoomProfileHeaderBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout so direct field access gives layout-specific methods, unlike
   * getRoot's View return type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView roomProfileAliasView;

  @NonNull
  public final ImageView roomProfileAvatarView;

  @NonNull
  public final ImageView roomProfileDecorationImageView;

  @NonNull
  public final TextView roomProfileNameView;

  public ViewStubRoomProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView roomProfileAliasView, @NonNull ImageView roomProfileAvatarView,
      @NonNull ImageView roomProfileDecorationImageView, @NonNull TextView roomProfileNameView) {
    this.rootView = rootView;
    this.roomProfileAliasView = roomProfileAliasView;
    this.roomProfileAvatarView = roomProfileAvatarView;
    this.roomProfileDecorationImageView = roomProfileDecorationImageView;
    this.roomProfileNameView = roomProfileNameView;
  }

  /**
   * The annotations appear in a different order from the other bindings here, which has no effect
   * on behavior.
   */
  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
