/*
 * Gives typed access, through final fields, to the views of the second key backup setup step,
 * where a passphrase is typed twice. Each of the two passphrase inputs comes with its own
 * TextInputLayout, and a PasswordStrengthBar sits alongside them. All fields are set once in the
 * constructor, and getRoot returns the outer ScrollView.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import im.vector.app.core.ui.views.PasswordStrengthBar;

public final class FragmentKeysBackupSetupStep2Binding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Stored separately from rootView even though both are ScrollViews; the constructor sets each
   * from its own argument.
   */
  @NonNull
  public final ScrollView keysBackupRoot;

  @NonNull
  public final MaterialButton keysBackupSetupStep2Button;

  @NonNull
  public final TextInputEditText keysBackupSetupStep2PassphraseConfirmEditText;

  @NonNull
  public final TextInputLayout keysBackupSetupStep2PassphraseConfirmTil;

  @NonNull
  public final TextInputEditText keysBackupSetupStep2PassphraseEnterEdittext;

  @NonNull
  public final TextInputLayout keysBackupSetupStep2PassphraseEnterTil;

  @NonNull
  public final PasswordStrengthBar keysBackupSetupStep2PassphraseStrengthLevel;

  @NonNull
  public final ImageView keysBackupSetupStep2ShowPassword;

  @NonNull
  public final MaterialButton keysBackupSetupStep2SkipButton;

  /**
   * Many neighbouring parameters share a type (TextInputEditText, TextInputLayout, MaterialButton,
   * TextView). An argument out of order still compiles, and the confirm and enter inputs could be
   * silently swapped.
   */
  public FragmentKeysBackupSetupStep2Binding(@NonNull ScrollView rootView,
      @NonNull ScrollView keysBackupRoot, @NonNull ConstraintLayout keysBackupRootContainer,
      @NonNull MaterialButton keysBackupSetupStep2Button,
      @NonNull TextInputEditText keysBackupSetupStep2PassphraseConfirmEditText,
      @NonNull TextInputLayout keysBackupSetupStep2PassphraseConfirmTil,
      @NonNull TextInputEditText keysBackupSetupStep2PassphraseEnterEdittext,
      @NonNull TextInputLayout keysBackupSetupStep2PassphraseEnterTil,
      @NonNull PasswordStrengthBar keysBackupSetupStep2PassphraseStrengthLevel,
      @NonNull TextView keysBackupSetupStep2PassphraseStrengthText,
      @NonNull ImageView keysBackupSetupStep2ShowPassword,
      @NonNull MaterialButton keysBackupSetupStep2SkipButton,
      @NonNull TextView setupTitleDescriptionTextview, @NonNull TextView setupTitleTextview) {
    this.rootView = rootView;
    this.keysBackupRoot = keysBackupRoot;
    this.keysBackupSetupStep2Button = keysBackupSetupStep2Button;
    // The confirm and enter fields are assigned from adjacent parameters of the same type. Only
    // this pairing keeps the confirmation text from being read as the first entry.
    this.keysBackupSetupStep2PassphraseConfirmEditText = keysBackupSetupStep2PassphraseConfirmEditText;
    this.keysBackupSetupStep2PassphraseConfirmTil = keysBackupSetupStep2PassphraseConfirmTil;
    this.keysBackupSetupStep2PassphraseEnterEdittext = keysBackupSetupStep2PassphraseEnterEdittext;
    this.keysBackupSetupStep2PassphraseEnterTil = keysBackupSetupStep2PassphraseEnterTil;
    this.keysBackupSetupStep2PassphraseStrengthLevel = keysBackupSetupStep2PassphraseStrengthLevel;
    this.keysBackupSetupStep2ShowPassword = keysBackupSetupStep2ShowPassword;
    this.keysBackupSetupStep2SkipButton = keysBackupSetupStep2SkipButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ScrollView passed as rootView, not keysBackupRoot.
    return rootView;
  }
}
