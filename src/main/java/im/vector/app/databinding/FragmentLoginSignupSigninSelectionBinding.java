/*
 * Holds direct references to the views of the sign-up or sign-in selection screen so callers can
 * reach each widget without searching the hierarchy. The references are passed in through the
 * constructor and kept in final fields. getRoot hands back the outer FrameLayout, which is the
 * view a fragment attaches. Construction is the only way to fill this binding, so whoever builds
 * it must already have found each view and pass them in the constructor's order.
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

import im.vector.app.features.login.SocialLoginButtonsView;

public final class FragmentLoginSignupSigninSelectionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView loginSignupSigninServerIcon;

  @NonNull
  public final MaterialButton loginSignupSigninSignIn;

  @NonNull
  public final LinearLayout loginSignupSigninSignInSocialLoginContainer;

  @NonNull
  public final SocialLoginButtonsView loginSignupSigninSocialLoginButtons;

  @NonNull
  public final MaterialButton loginSignupSigninSubmit;

  @NonNull
  public final TextView loginSignupSigninText;

  @NonNull
  public final TextView loginSignupSigninTitle;

  /**
   * Arguments are positional and several share a type (two MaterialButtons and three TextViews,
   * including the subtitle). Swapping two of them still compiles, but the wrong widget ends up in
   * a field.
   */
  public FragmentLoginSignupSigninSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView loginSignupSigninServerIcon, @NonNull MaterialButton loginSignupSigninSignIn,
      @NonNull LinearLayout loginSignupSigninSignInSocialLoginContainer,
      @NonNull SocialLoginButtonsView loginSignupSigninSocialLoginButtons,
      @NonNull TextView loginSignupSigninSubtitle, @NonNull MaterialButton loginSignupSigninSubmit,
      @NonNull TextView loginSignupSigninText, @NonNull TextView loginSignupSigninTitle) {
    this.rootView = rootView;
    this.loginSignupSigninServerIcon = loginSignupSigninServerIcon;
    this.loginSignupSigninSignIn = loginSignupSigninSignIn;
    this.loginSignupSigninSignInSocialLoginContainer = loginSignupSigninSignInSocialLoginContainer;
    this.loginSignupSigninSocialLoginButtons = loginSignupSigninSocialLoginButtons;
    this.loginSignupSigninSubmit = loginSignupSigninSubmit;
    this.loginSignupSigninText = loginSignupSigninText;
    this.loginSignupSigninTitle = loginSignupSigninTitle;
  }

  /**
   * Returns the FrameLayout that was passed as rootView, not a new view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
