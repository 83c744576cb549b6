/*
 * Holds the notice text and submit button of the reset password mail confirmation screen in final
 * fields, under a FrameLayout root.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentLoginResetPasswordMailConfirmationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView resetPasswordMailConfirmationNotice;

  @NonNull
  public final MaterialButton resetPasswordMailConfirmationSubmit;

  /**
   * Each argument is stored under the field of the same name.
   */
  public FragmentLoginResetPasswordMailConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView resetPasswordMailConfirmationNotice,
      @NonNull MaterialButton resetPasswordMailConfirmationSubmit) {
    this.rootView = rootView;
    this.resetPasswordMailConfirmationNotice = resetPasswordMailConfirmationNotice;
    this.resetPasswordMailConfirmationSubmit = resetPasswordMailConfirmationSubmit;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the FrameLayout given first to the constructor, which is the view to place on
    // screen.
    return rootView;
  }
}
