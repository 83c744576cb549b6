/*
 * Holds the views of a sign-out bottom sheet action: an icon, a title text, and a LinearLayout
 * named as the clickable area. The constructor stores the three children and the root, and getRoot
 * returns that root. Any click handling must be attached by whoever holds this object.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewSignOutBottomSheetActionButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView actionIconImageView;

  @NonNull
  public final TextView actionTitleText;

  @NonNull
  public final LinearLayout signedOutActionClickable;

  public ViewSignOutBottomSheetActionButtonBinding(@NonNull View rootView,
      @NonNull ImageView actionIconImageView, @NonNull TextView actionTitleText,
      @NonNull LinearLayout signedOutActionClickable) {
    this.rootView = rootView;
    this.actionIconImageView = actionIconImageView;
    this.actionTitleText = actionTitleText;
    this.signedOutActionClickable = signedOutActionClickable;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
