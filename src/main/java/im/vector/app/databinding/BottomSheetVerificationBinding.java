/*
 * Keeps final references to the views of a scrollable verification bottom sheet: the other user's
 * avatar, name and shield icon, plus a FrameLayout meant as a fragment container. getRoot returns
 * the NestedScrollView that holds the whole layout.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetVerificationBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FrameLayout bottomSheetFragmentContainer;

  @NonNull
  public final ImageView otherUserAvatarImageView;

  @NonNull
  public final TextView otherUserNameText;

  /**
   * Only an ImageView is held here, so which shield icon or tint appears is set by the code that
   * uses the binding.
   */
  @NonNull
  public final ImageView otherUserShield;

  public BottomSheetVerificationBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout bottomSheetFragmentContainer,
      @NonNull NestedScrollView bottomSheetVerificationContainer,
      @NonNull ImageView otherUserAvatarImageView, @NonNull TextView otherUserNameText,
      @NonNull ImageView otherUserShield) {
    this.rootView = rootView;
    this.bottomSheetFragmentContainer = bottomSheetFragmentContainer;
    this.otherUserAvatarImageView = otherUserAvatarImageView;
    this.otherUserNameText = otherUserNameText;
    this.otherUserShield = otherUserShield;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
