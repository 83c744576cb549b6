/*
 * Holds final references to the views of the backup-migration layout: continue and use-file
 * buttons, a text field with its TextInputLayout and show-password icon, and a forgot-passphrase
 * text view. A caller builds it with the constructor from views it has already found. After that
 * the fields never change, and getRoot returns the top ConstraintLayout.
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

public final class FragmentBootstrapMigrateBackupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bootstrapDescriptionText;

  @NonNull
  public final MaterialButton bootstrapMigrateContinueButton;

  @NonNull
  public final TextInputEditText bootstrapMigrateEditText;

  @NonNull
  public final TextView bootstrapMigrateForgotPassphrase;

  @NonNull
  public final ImageView bootstrapMigrateShowPassword;

  @NonNull
  public final MaterialButton bootstrapMigrateUseFile;

  @NonNull
  public final TextInputLayout bootstrapRecoveryKeyEnterTil;

  public FragmentBootstrapMigrateBackupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bootstrapDescriptionText,
      @NonNull MaterialButton bootstrapMigrateContinueButton,
      @NonNull TextInputEditText bootstrapMigrateEditText,
      @NonNull TextView bootstrapMigrateForgotPassphrase,
      @NonNull ImageView bootstrapMigrateShowPassword,
      @NonNull MaterialButton bootstrapMigrateUseFile,
      @NonNull TextInputLayout bootstrapRecoveryKeyEnterTil) {
    this.rootView = rootView;
    this.bootstrapDescriptionText = bootstrapDescriptionText;
    this.bootstrapMigrateContinueButton = bootstrapMigrateContinueButton;
    this.bootstrapMigrateEditText = bootstrapMigrateEditText;
    this.bootstrapMigrateForgotPassphrase = bootstrapMigrateForgotPassphrase;
    this.bootstrapMigrateShowPassword = bootstrapMigrateShowPassword;
    this.bootstrapMigrateUseFile = bootstrapMigrateUseFile;
    this.bootstrapRecoveryKeyEnterTil = bootstrapRecoveryKeyEnterTil;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same ConstraintLayout passed to the constructor, typed as View to meet the
    // ViewBinding contract.
    return rootView;
  }
}
