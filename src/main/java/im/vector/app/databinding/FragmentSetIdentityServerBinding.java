/*
 * Holds typed references to a screen for choosing an identity server. It has a notice with a
 * submit button for the default choice, and an alternative path with a text field and its own
 * submit button. The constructor only stores the views it is given, and getRoot returns the
 * enclosing ScrollView.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSetIdentityServerBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView identityServerSetDefaultAlternative;

  @NonNull
  public final MaterialButton identityServerSetDefaultAlternativeSubmit;

  /**
   * Both the edit text and its TextInputLayout are kept because the Material library shows hints
   * and errors on the layout, while the typed text is read from the edit text.
   */
  @NonNull
  public final TextInputEditText identityServerSetDefaultAlternativeTextInput;

  @NonNull
  public final TextInputLayout identityServerSetDefaultAlternativeTil;

  @NonNull
  public final TextView identityServerSetDefaultNotice;

  @NonNull
  public final MaterialButton identityServerSetDefaultSubmit;

  /**
   * Stores each argument in the field of the same name; no view is looked up or checked here.
   */
  public FragmentSetIdentityServerBinding(@NonNull ScrollView rootView,
      @NonNull TextView identityServerSetDefaultAlternative,
      @NonNull MaterialButton identityServerSetDefaultAlternativeSubmit,
      @NonNull TextInputEditText identityServerSetDefaultAlternativeTextInput,
      @NonNull TextInputLayout identityServerSetDefaultAlternativeTil,
      @NonNull TextView identityServerSetDefaultNotice, @NonNull MaterialButton identityServerSetDefaultSubmit) {
    this.rootView = rootView;
    this.identityServerSetDefaultAlternative = identityServerSetDefaultAlternative;
    this.identityServerSetDefaultAlternativeSubmit = identityServerSetDefaultAlternativeSubmit;
    this.identityServerSetDefaultAlternativeTextInput = identityServerSetDefaultAlternativeTextInput;
    this.identityServerSetDefaultAlternativeTil = identityServerSetDefaultAlternativeTil;
    this.identityServerSetDefaultNotice = identityServerSetDefaultNotice;
    this.identityServerSetDefaultSubmit = identityServerSetDefaultSubmit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
