/*
 * Keeps final references to the account-deactivation screen inside a NestedScrollView: an erase
 * switch, a password field with its TextInputLayout, a FrameLayout container, a reveal icon and a
 * submit Button. The constructor assigns them once, and getRoot returns the scroll view so the
 * caller can attach the whole screen.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentDeactivateAccountBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Declared as SwitchCompat despite the Checkbox name, so code that reads it uses the
   * compound-button API, such as isChecked.
   */
  @NonNull
  public final SwitchCompat deactivateAccountEraseCheckbox;

  @NonNull
  public final TextInputEditText deactivateAccountPassword;

  @NonNull
  public final FrameLayout deactivateAccountPasswordContainer;

  @NonNull
  public final ImageView deactivateAccountPasswordReveal;

  @NonNull
  public final TextInputLayout deactivateAccountPasswordTil;

  @NonNull
  public final Button deactivateAccountSubmit;

  public FragmentDeactivateAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView deactivateAccountTitle,
      @NonNull SwitchCompat deactivateAccountEraseCheckbox,
      @NonNull TextInputEditText deactivateAccountPassword,
      @NonNull FrameLayout deactivateAccountPasswordContainer,
      @NonNull ImageView deactivateAccountPasswordReveal,
      @NonNull TextInputLayout deactivateAccountPasswordTil,
      @NonNull TextView deactivateAccountDescription, @NonNull Button deactivateAccountSubmit) {
    this.rootView = rootView;
    this.deactivateAccountEraseCheckbox = deactivateAccountEraseCheckbox;
    this.deactivateAccountPassword = deactivateAccountPassword;
    this.deactivateAccountPasswordContainer = deactivateAccountPasswordContainer;
    this.deactivateAccountPasswordReveal = deactivateAccountPasswordReveal;
    this.deactivateAccountPasswordTil = deactivateAccountPasswordTil;
    this.deactivateAccountSubmit = deactivateAccountSubmit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
