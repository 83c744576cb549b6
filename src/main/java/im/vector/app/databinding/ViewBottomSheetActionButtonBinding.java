/*
 * Holds the views of an action row for a bottom sheet. These are a left icon, an action icon,
 * title and subtitle texts, and a ConstraintLayout named as the clickable zone. Each reference is
 * stored once by the constructor, and getRoot returns the root passed in.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewBottomSheetActionButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView itemVerificationActionIcon;

  @NonNull
  public final TextView itemVerificationActionSubTitle;

  @NonNull
  public final TextView itemVerificationActionTitle;

  @NonNull
  public final ConstraintLayout itemVerificationClickableZone;

  @NonNull
  public final ImageView itemVerificationLeftIcon;

  /**
   * The two ImageView parameters and the two TextView parameters share types, so swapped arguments
   * still compile. The order is action icon, subtitle, title, clickable zone, then left icon,
   * which puts subtitle before title.
   */
  public ViewBottomSheetActionButtonBinding(@NonNull View rootView,
      @NonNull ImageView itemVerificationActionIcon,
      @NonNull TextView itemVerificationActionSubTitle,
      @NonNull TextView itemVerificationActionTitle,
      @NonNull ConstraintLayout itemVerificationClickableZone,
      @NonNull ImageView itemVerificationLeftIcon) {
    this.rootView = rootView;
    this.itemVerificationActionIcon = itemVerificationActionIcon;
    this.itemVerificationActionSubTitle = itemVerificationActionSubTitle;
    this.itemVerificationActionTitle = itemVerificationActionTitle;
    this.itemVerificationClickableZone = itemVerificationClickableZone;
    this.itemVerificationLeftIcon = itemVerificationLeftIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
