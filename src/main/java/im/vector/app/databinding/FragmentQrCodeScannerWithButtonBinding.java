/*
 * Binds the scanner screen variant that adds two buttons beside the scanner view, one for the
 * user's own code and one for opening the gallery. All three views sit under a ConstraintLayout
 * root, which getRoot returns.
 */
package im.vector.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class FragmentQrCodeScannerWithButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton userCodeMyCodeButton;

  @NonNull
  public final MaterialButton userCodeOpenGalleryButton;

  @NonNull
  public final ZXingScannerView userCodeScannerView;

  /**
   * Both buttons are MaterialButtons, so passing them in swapped order compiles but attaches the
   * my-code and gallery behaviour to the wrong buttons. Each argument is stored as given.
   */
  public FragmentQrCodeScannerWithButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton userCodeMyCodeButton,
      @NonNull MaterialButton userCodeOpenGalleryButton,
      @NonNull ZXingScannerView userCodeScannerView) {
    this.rootView = rootView;
    this.userCodeMyCodeButton = userCodeMyCodeButton;
    this.userCodeOpenGalleryButton = userCodeOpenGalleryButton;
    this.userCodeScannerView = userCodeScannerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
