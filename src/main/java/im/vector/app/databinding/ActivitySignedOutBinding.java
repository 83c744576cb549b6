/*
 * Holds typed references for a signed-out screen: a FrameLayout root, a second FrameLayout and a
 * Material button.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ActivitySignedOutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout signedOut;

  /**
   * Exposed as MaterialButton, so Material styling methods are available without a cast.
   */
  @NonNull
  public final MaterialButton signedOutSubmit;

  public ActivitySignedOutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout signedOut,
      @NonNull MaterialButton signedOutSubmit) {
    // These fields are final and set once.
    this.rootView = rootView;
    this.signedOut = signedOut;
    this.signedOutSubmit = signedOutSubmit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
