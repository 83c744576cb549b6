/*
 * Wraps the splash screen's layout and keeps only the ConstraintLayout root and the submit button
 * as fields. Callers build it by passing each splash view to the constructor. They then use
 * getRoot to attach the screen and loginSplashSubmit to react to the button.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentLoginSplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton loginSplashSubmit;

  /**
   * Of the eighteen views passed in, only rootView and loginSplashSubmit reach a field. Code that
   * needs the logo, titles, panel or spacers must look them up from getRoot().
   */
  public FragmentLoginSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loginSplashContainer,
      @NonNull ImageView loginSplashLogo, @NonNull LinearLayout loginSplashMorePanel,
      @NonNull ImageView loginSplashPageBackground, @NonNull ImageView loginSplashPageDecoration,
      @NonNull ImageView loginSplashPageIllustration,
      @NonNull Space loginSplashSpacerBottom, @NonNull Space loginSplashSpacerLeft,
      @NonNull Space loginSplashSpacerMiddle, @NonNull Space loginSplashSpacerRight,
      @NonNull Space loginSplashSpacerTop, @NonNull MaterialButton loginSplashSubmit,
      @NonNull TextView loginSplashSubTitle, @NonNull TextView loginSplashSubmitUrl,
      @NonNull TextView loginSplashTitle, @NonNull TextView loginSplashTitleScreen,
      @NonNull ImageView loginSplashUrlImage) {
    this.rootView = rootView;
    this.loginSplashSubmit = loginSplashSubmit;
  }

  /**
   * Returns the ConstraintLayout given as rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
