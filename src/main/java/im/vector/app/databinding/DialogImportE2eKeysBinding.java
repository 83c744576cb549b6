/*
 * Holds the views of a dialog for importing E2E keys from a file: a passphrase field, a text for
 * the file name, a show-password icon and an import button. Callers get direct references through
 * the final fields and the ConstraintLayout root through getRoot.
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

public final class DialogImportE2eKeysBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton dialogE2eKeysImportButton;

  @NonNull
  public final TextInputEditText dialogE2eKeysPassphraseEditText;

  /**
   * A TextView that only displays the name and holds no reference to the file itself.
   */
  @NonNull
  public final TextView dialogE2eKeysPassphraseFilename;

  @NonNull
  public final ImageView importDialogShowPassword;

  public DialogImportE2eKeysBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton dialogE2eKeysImportButton,
      @NonNull TextInputEditText dialogE2eKeysPassphraseEditText,
      @NonNull TextView dialogE2eKeysPassphraseFilename, @NonNull ImageView importDialogShowPassword,
      @NonNull TextInputLayout importDialogTil, @NonNull ConstraintLayout importE2eDialogRoot) {
    this.rootView = rootView;
    this.dialogE2eKeysImportButton = dialogE2eKeysImportButton;
    this.dialogE2eKeysPassphraseEditText = dialogE2eKeysPassphraseEditText;
    this.dialogE2eKeysPassphraseFilename = dialogE2eKeysPassphraseFilename;
    this.importDialogShowPassword = importDialogShowPassword;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
