/*
 * Keeps the submit button of the reset password success screen in a final field, beside the
 * FrameLayout root returned by getRoot.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentLoginResetPasswordSuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton resetPasswordSuccessSubmit;

  /**
   * The notice TextView comes second and the button third in the argument list.
   */
  public FragmentLoginResetPasswordSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull TextView resetPasswordSuccessNotice,
      @NonNull MaterialButton resetPasswordSuccessSubmit) {
    this.rootView = rootView;
    this.resetPasswordSuccessSubmit = resetPasswordSuccessSubmit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
