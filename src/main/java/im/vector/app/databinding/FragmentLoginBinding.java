/*
 * Exposes the views of the login form as final fields set once by the constructor. These range
 * from the credential inputs and their layouts to the submit, social login and password reveal
 * controls. getRoot returns the FrameLayout stored as rootView.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import im.vector.app.features.login.SocialLoginButtonsView;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton forgetPasswordButton;

  @NonNull
  public final TextInputEditText loginField;

  @NonNull
  public final TextInputLayout loginFieldTil;

  @NonNull
  public final FrameLayout loginFragment;

  @NonNull
  public final TextView loginNotice;

  @NonNull
  public final TextView loginPasswordNotice;

  @NonNull
  public final ImageView loginServerIcon;

  @NonNull
  public final SocialLoginButtonsView loginSocialLoginButtons;

  @NonNull
  public final LinearLayout loginSocialLoginContainer;

  @NonNull
  public final MaterialButton loginSubmit;

  @NonNull
  public final TextView loginTitle;

  /**
   * Holds the password input area as its own FrameLayout, separate from the root and loginFragment
   * fields of the same type.
   */
  @NonNull
  public final FrameLayout passwordContainer;

  @NonNull
  public final TextInputEditText passwordField;

  @NonNull
  public final TextInputLayout passwordFieldTil;

  @NonNull
  public final ImageView passwordReveal;

  /**
   * The seventeen parameters include runs of the same type, such as loginNotice and
   * loginPasswordNotice, so an argument out of place still compiles and attaches the wrong view to
   * a field.
   */
  public FragmentLoginBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton forgetPasswordButton, @NonNull TextInputEditText loginField,
      @NonNull TextInputLayout loginFieldTil, @NonNull FrameLayout loginFragment,
      @NonNull TextView loginNotice,
      @NonNull TextView loginPasswordNotice, @NonNull ImageView loginServerChangeImageView,
      @NonNull SocialLoginButtonsView loginSocialLoginButtons,
      @NonNull LinearLayout loginSocialLoginContainer, @NonNull TextView loginSocialLoginNotice,
      @NonNull MaterialButton loginSubmit, @NonNull TextView loginTitle,
      @NonNull FrameLayout passwordContainer, @NonNull TextInputEditText passwordField,
      @NonNull TextInputLayout passwordFieldTil,
      @NonNull ImageView passwordReveal) {
    this.rootView = rootView;
    this.forgetPasswordButton = forgetPasswordButton;
    this.loginField = loginField;
    this.loginFieldTil = loginFieldTil;
    this.loginFragment = loginFragment;
    this.loginNotice = loginNotice;
    this.loginPasswordNotice = loginPasswordNotice;
    // This is the one assignment where the field name differs from the parameter: loginServerIcon
    // is filled from loginServerChangeImageView, so search for both names when tracing this view.
    this.loginServerIcon = loginServerChangeImageView;
    this.loginSocialLoginButtons = loginSocialLoginButtons;
    this.loginSocialLoginContainer = loginSocialLoginContainer;
    this.loginSubmit = loginSubmit;
    this.loginTitle = loginTitle;
    this.passwordContainer = passwordContainer;
    this.passwordField = passwordField;
    this.passwordFieldTil = passwordFieldTil;
    this.passwordReveal = passwordReveal;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the FrameLayout from the first constructor argument, not loginFragment.
    return rootView;
  }
}
