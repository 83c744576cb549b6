/*
 * Holds typed references to a screen that shows a user's code: an avatar, a card with name and
 * user ID text, a QR code image, and close, scan and share controls. The constructor stores the
 * views it receives, and getRoot returns the ScrollView root.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import im.vector.app.core.ui.views.QrCodeImageView;

public final class FragmentUserCodeShowBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView showUserCodeAvatar;

  @NonNull
  public final TextView showUserCodeCardNameText;

  @NonNull
  public final TextView showUserCodeCardUserIdText;

  /**
   * Close is a plain ImageView, not a button; a click listener set on it is what makes it act.
   */
  @NonNull
  public final ImageView showUserCodeClose;

  /**
   * Typed as the app's QrCodeImageView rather than ImageView, so callers use that class's own
   * members.
   */
  @NonNull
  public final QrCodeImageView showUserCodeQRImage;

  @NonNull
  public final MaterialButton showUserCodeScanButton;

  @NonNull
  public final MaterialButton showUserCodeShareButton;

  /**
   * Copies the kept arguments to fields in order, without null checks.
   */
  public FragmentUserCodeShowBinding(@NonNull ScrollView rootView, @NonNull ImageView showUserCodeAvatar,
      @NonNull CardView showUserCodeCard, @NonNull TextView showUserCodeCardNameText,
      @NonNull Barrier showUserCodeCardTextBarrier, @NonNull TextView showUserCodeCardUserIdText,
      @NonNull ImageView showUserCodeClose, @NonNull TextView showUserCodeTitle,
      @NonNull QrCodeImageView showUserCodeQRImage, @NonNull MaterialButton showUserCodeScanButton,
      @NonNull MaterialButton showUserCodeShareButton, @NonNull TextView showUserCodeDescription,
      @NonNull Toolbar showUserCodeToolbar) {
    this.rootView = rootView;
    this.showUserCodeAvatar = showUserCodeAvatar;
    this.showUserCodeCardNameText = showUserCodeCardNameText;
    this.showUserCodeCardUserIdText = showUserCodeCardUserIdText;
    this.showUserCodeClose = showUserCodeClose;
    this.showUserCodeQRImage = showUserCodeQRImage;
    this.showUserCodeScanButton = showUserCodeScanButton;
    this.showUserCodeShareButton = showUserCodeShareButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
