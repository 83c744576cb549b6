/*
 * Holds the views of a password prompt: a password field, its TextInputLayout and a reveal icon,
 * under a ScrollView root returned by getRoot so the content can scroll when space is short.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogPromptPasswordBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextInputEditText promptPassword;

  /**
   * It has no behaviour in this class; any reveal action comes from a click listener the caller
   * sets on it.
   */
  @NonNull
  public final ImageView promptPasswordPasswordReveal;

  @NonNull
  public final TextInputLayout promptPasswordTil;

  public DialogPromptPasswordBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText promptPassword,
      @NonNull ImageView promptPasswordPasswordReveal,
      @NonNull TextInputLayout promptPasswordTil) {
    this.rootView = rootView;
    this.promptPassword = promptPassword;
    this.promptPasswordPasswordReveal = promptPasswordPasswordReveal;
    this.promptPasswordTil = promptPasswordTil;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
