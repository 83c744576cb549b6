/*
 * Holds the views of a step that asks for the account password: a description text, a password
 * field with its TextInputLayout, a show-password icon and a confirm button. Callers pass all the
 * views to the constructor, read them through the final fields and take the ConstraintLayout from
 * getRoot.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentBootstrapEnterAccountPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText bootstrapAccountPasswordEditText;

  /**
   * The TextInputLayout is held alongside the edit text, so an error or hint can be set on the
   * layout while the password itself is read from bootstrapAccountPasswordEditText.
   */
  @NonNull
  public final TextInputLayout bootstrapAccountPasswordTil;

  @NonNull
  public final TextView bootstrapDescriptionText;

  @NonNull
  public final MaterialButton bootstrapPasswordButton;

  @NonNull
  public final ImageView ssssViewShowPassword;

  public FragmentBootstrapEnterAccountPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText bootstrapAccountPasswordEditText,
      @NonNull TextInputLayout bootstrapAccountPasswordTil,
      @NonNull TextView bootstrapDescriptionText,
      @NonNull MaterialButton bootstrapPasswordButton,
      @NonNull ImageView ssssViewShowPassword) {
    this.rootView = rootView;
    this.bootstrapAccountPasswordEditText = bootstrapAccountPasswordEditText;
    this.bootstrapAccountPasswordTil = bootstrapAccountPasswordTil;
    this.bootstrapDescriptionText = bootstrapDescriptionText;
    this.bootstrapPasswordButton = bootstrapPasswordButton;
    this.ssssViewShowPassword = ssssViewShowPassword;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
