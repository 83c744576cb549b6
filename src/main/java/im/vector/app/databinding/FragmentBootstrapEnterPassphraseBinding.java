/*
 * Holds final references to the views of the passphrase-entry layout so callers can reach them
 * without repeated lookups. The static inflate method builds the view tree, finds each required
 * child by id, and throws an exception naming the first one that is absent. When all are found,
 * the constructor stores the root and the children, and getRoot returns that root for the caller
 * to display.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dvelop.communitychat.R;

import im.vector.app.core.ui.views.PasswordStrengthBar;

public final class FragmentBootstrapEnterPassphraseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bootstrapDescriptionText;

  @NonNull
  public final MaterialButton bootstrapSubmit;

  @NonNull
  public final TextInputEditText ssssPassphraseEnterEdittext;

  @NonNull
  public final TextInputLayout ssssPassphraseEnterTil;

  @NonNull
  public final PasswordStrengthBar ssssPassphraseSecurityProgress;

  @NonNull
  public final ImageView ssssViewShowPassword;

  public FragmentBootstrapEnterPassphraseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bootstrapDescriptionText, @NonNull MaterialButton bootstrapSubmit,
      @NonNull TextView bootstrapWarningInfo,
      @NonNull TextInputEditText ssssPassphraseEnterEdittext,
      @NonNull TextInputLayout ssssPassphraseEnterTil,
      @NonNull PasswordStrengthBar ssssPassphraseSecurityProgress,
      @NonNull ImageView ssssViewShowPassword) {
    this.rootView = rootView;
    this.bootstrapDescriptionText = bootstrapDescriptionText;
    this.bootstrapSubmit = bootstrapSubmit;
    this.ssssPassphraseEnterEdittext = ssssPassphraseEnterEdittext;
    this.ssssPassphraseEnterTil = ssssPassphraseEnterTil;
    this.ssssPassphraseSecurityProgress = ssssPassphraseSecurityProgress;
    this.ssssViewShowPassword = ssssViewShowPassword;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBootstrapEnterPassphraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters, then
    // attaches in the next step if asked; a true attachToParent with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bootstrap_enter_passphrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after the block knows which view is absent; lookups run in a fixed order and
    // stop at the first miss.
    missingId: {
      id = R.id.bootstrapDescriptionText;
      TextView bootstrapDescriptionText = root.findViewById(id);
      if (bootstrapDescriptionText == null) {
        break missingId;
      }

      id = R.id.bootstrapSubmit;
      MaterialButton bootstrapSubmit = root.findViewById(id);
      if (bootstrapSubmit == null) {
        break missingId;
      }

      id = R.id.bootstrapWarningInfo;
      TextView bootstrapWarningInfo = root.findViewById(id);
      if (bootstrapWarningInfo == null) {
        break missingId;
      }

      id = R.id.ssss_passphrase_enter_edittext;
      TextInputEditText ssssPassphraseEnterEdittext = root.findViewById(id);
      if (ssssPassphraseEnterEdittext == null) {
        break missingId;
      }

      id = R.id.ssss_passphrase_enter_til;
      TextInputLayout ssssPassphraseEnterTil = root.findViewById(id);
      if (ssssPassphraseEnterTil == null) {
        break missingId;
      }

      id = R.id.ssss_passphrase_security_progress;
      PasswordStrengthBar ssssPassphraseSecurityProgress = root.findViewById(id);
      if (ssssPassphraseSecurityProgress == null) {
        break missingId;
      }

      id = R.id.ssss_view_show_password;
      ImageView ssssViewShowPassword = root.findViewById(id);
      if (ssssViewShowPassword == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new FragmentBootstrapEnterPassphraseBinding((ConstraintLayout) root,
          bootstrapDescriptionText, bootstrapSubmit, bootstrapWarningInfo,
          ssssPassphraseEnterEdittext, ssssPassphraseEnterTil, ssssPassphraseSecurityProgress,
          ssssViewShowPassword);
    }
    // Reached only through a break. For example, if the submit button is absent, id is
    // R.id.bootstrapSubmit, and getResourceName turns it into its package:id/bootstrapSubmit form
    // for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
