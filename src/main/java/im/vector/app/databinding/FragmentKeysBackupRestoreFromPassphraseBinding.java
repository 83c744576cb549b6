/*
 * Bundles the views of the restore-from-passphrase screen into final fields so a caller can reach
 * each widget directly. The constructor fills the fields once, and getRoot returns the top
 * ScrollView for display.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentKeysBackupRestoreFromPassphraseBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView helperTextWithLink;

  @NonNull
  public final TextInputEditText keysBackupPassphraseEnterEdittext;

  /**
   * Kept as its own field next to the edit text it wraps, so state set on the layout and text read
   * from the input go through two different references.
   */
  @NonNull
  public final TextInputLayout keysBackupPassphraseEnterTil;

  @NonNull
  public final MaterialButton keysBackupRestoreWithPassphraseSubmit;

  @NonNull
  public final ImageView keysBackupViewShowPassword;

  /**
   * Copies the root and the five widgets that callers use into the fields. Every parameter is
   * marked non-null, so callers must pass real views.
   */
  public FragmentKeysBackupRestoreFromPassphraseBinding(@NonNull ScrollView rootView,
      @NonNull TextView helperTextWithLink, @NonNull TextInputEditText keysBackupPassphraseEnterEdittext,
      @NonNull TextInputLayout keysBackupPassphraseEnterTil,
      @NonNull TextView keysBackupRestoreFromPassphraseMessage,
      @NonNull MaterialButton keysBackupRestoreWithPassphraseSubmit,
      @NonNull ScrollView keysBackupRestoreRoot, @NonNull ImageView keysBackupUseRecoveryKey,
      @NonNull ImageView keysBackupViewShowPassword) {
    this.rootView = rootView;
    this.helperTextWithLink = helperTextWithLink;
    this.keysBackupPassphraseEnterEdittext = keysBackupPassphraseEnterEdittext;
    this.keysBackupPassphraseEnterTil = keysBackupPassphraseEnterTil;
    this.keysBackupRestoreWithPassphraseSubmit = keysBackupRestoreWithPassphraseSubmit;
    this.keysBackupViewShowPassword = keysBackupViewShowPassword;
  }

  /**
   * Returns the exact ScrollView passed as the first constructor argument.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
