/*
 * Gives the reset password screen's views final fields under a FrameLayout root returned by
 * getRoot. There is an email input and a new password input, each with its own TextInputLayout,
 * plus a reveal icon, a submit button and a title.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginResetPasswordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout passwordContainer;

  @NonNull
  public final TextInputEditText passwordField;

  @NonNull
  public final TextInputLayout passwordFieldTil;

  @NonNull
  public final ImageView passwordReveal;

  @NonNull
  public final TextInputEditText resetPasswordEmail;

  @NonNull
  public final TextInputLayout resetPasswordEmailTil;

  @NonNull
  public final MaterialButton resetPasswordSubmit;

  @NonNull
  public final TextView resetPasswordTitle;

  /**
   * Argument order matters among the two TextInputEditText and two TextInputLayout parameters:
   * swapping the email and password ones still compiles but crosses the inputs.
   */
  public FragmentLoginResetPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull TextView resetPasswordNotice, @NonNull FrameLayout passwordContainer,
      @NonNull TextInputEditText passwordField, @NonNull TextInputLayout passwordFieldTil,
      @NonNull ImageView passwordReveal,
      @NonNull TextInputEditText resetPasswordEmail, @NonNull TextInputLayout resetPasswordEmailTil,
      @NonNull MaterialButton resetPasswordSubmit, @NonNull TextView resetPasswordTitle) {
    this.rootView = rootView;
    this.passwordContainer = passwordContainer;
    this.passwordField = passwordField;
    this.passwordFieldTil = passwordFieldTil;
    this.passwordReveal = passwordReveal;
    // The email fields are assigned after the password ones. This order has no effect, since each
    // field is final and set exactly once.
    this.resetPasswordEmail = resetPasswordEmail;
    this.resetPasswordEmailTil = resetPasswordEmailTil;
    this.resetPasswordSubmit = resetPasswordSubmit;
    this.resetPasswordTitle = resetPasswordTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the FrameLayout passed as rootView.
    return rootView;
  }
}
