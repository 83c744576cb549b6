/*
 * Exposes the views of a change-password dialog: old, new and confirmation password fields,
 * TextInputLayouts for the old and confirmation entries, a progress bar and a show-passwords icon.
 * The constructor stores the views it is given, and getRoot returns the LinearLayout to use as the
 * dialog body.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogChangePasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText changePasswordConfirmNewPwdText;

  /**
   * A TextInputLayout is the Material container that can show a hint and an error message for a
   * field; one is held for the confirmation entry and one for the old password, while none is held
   * for the new password.
   */
  @NonNull
  public final TextInputLayout changePasswordConfirmNewPwdTil;

  @NonNull
  public final ProgressBar changePasswordLoader;

  @NonNull
  public final TextInputEditText changePasswordNewPwdText;

  @NonNull
  public final TextInputEditText changePasswordOldPwdText;

  @NonNull
  public final TextInputLayout changePasswordOldPwdTil;

  @NonNull
  public final ImageView changePasswordShowPasswords;

  public DialogChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText changePasswordConfirmNewPwdText,
      @NonNull TextInputLayout changePasswordConfirmNewPwdTil,
      @NonNull ProgressBar changePasswordLoader,
      @NonNull TextInputEditText changePasswordNewPwdText,
      @NonNull TextInputEditText changePasswordOldPwdText,
      @NonNull TextInputLayout changePasswordOldPwdTil,
      @NonNull ImageView changePasswordShowPasswords) {
    this.rootView = rootView;
    this.changePasswordConfirmNewPwdText = changePasswordConfirmNewPwdText;
    this.changePasswordConfirmNewPwdTil = changePasswordConfirmNewPwdTil;
    this.changePasswordLoader = changePasswordLoader;
    this.changePasswordNewPwdText = changePasswordNewPwdText;
    this.changePasswordOldPwdText = changePasswordOldPwdText;
    this.changePasswordOldPwdTil = changePasswordOldPwdTil;
    this.changePasswordShowPasswords = changePasswordShowPasswords;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
