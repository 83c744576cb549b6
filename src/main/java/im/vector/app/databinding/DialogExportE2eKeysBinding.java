/*
 * Holds the views of a dialog for exporting E2E keys: a passphrase field, a confirmation field
 * with its TextInputLayout, a show-password icon and a submit button. Callers pass the views to
 * the constructor, read the stored ones through final fields, and take the ConstraintLayout for
 * the dialog from getRoot.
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

public final class DialogExportE2eKeysBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText exportDialogEt;

  @NonNull
  public final TextInputEditText exportDialogEtConfirm;

  /**
   * This is only an ImageView with no click or toggle behaviour in this class; revealing the
   * passphrase means changing both exportDialogEt and exportDialogEtConfirm.
   */
  @NonNull
  public final ImageView exportDialogShowPassword;

  @NonNull
  public final MaterialButton exportDialogSubmit;

  @NonNull
  public final TextInputLayout exportDialogTilConfirm;

  public DialogExportE2eKeysBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText exportDialogEt, @NonNull TextInputEditText exportDialogEtConfirm,
      @NonNull ImageView exportDialogShowPassword, @NonNull MaterialButton exportDialogSubmit,
      @NonNull TextView exportDialogTilHint, @NonNull TextInputLayout exportDialogTilPassword,
      @NonNull TextInputLayout exportDialogTilConfirm,
      @NonNull ConstraintLayout exportE2eDialogRoot) {
    this.rootView = rootView;
    this.exportDialogEt = exportDialogEt;
    this.exportDialogEtConfirm = exportDialogEtConfirm;
    this.exportDialogShowPassword = exportDialogShowPassword;
    this.exportDialogSubmit = exportDialogSubmit;
    this.exportDialogTilConfirm = exportDialogTilConfirm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
