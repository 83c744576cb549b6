/*
 * Keeps final references to the key-restore screen inside a ScrollView: a key TextInputLayout with
 * its edit text, an import icon and a restore button. The constructor assigns them once, and
 * getRoot returns the scroll view.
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

public final class FragmentKeysBackupRestoreFromKeyBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextInputLayout keyInputLayout;

  @NonNull
  public final TextInputEditText keyTextEdit;

  @NonNull
  public final ImageView keysBackupImport;

  @NonNull
  public final MaterialButton keysRestoreButton;

  /**
   * Arguments follow layout order rather than field order. Callers must pass each view in its
   * exact position, because several share a type, such as the two TextView arguments, and a swap
   * would still compile.
   */
  public FragmentKeysBackupRestoreFromKeyBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout keyInputLayout, @NonNull TextInputEditText keyTextEdit,
      @NonNull ImageView keysBackupImport, @NonNull ScrollView keysBackupScroll,
      @NonNull ImageView keyInputIcon, @NonNull MaterialButton keysRestoreButton,
      @NonNull TextView keysBackupTitle, @NonNull TextView keysBackupDescription) {
    this.rootView = rootView;
    this.keyInputLayout = keyInputLayout;
    this.keyTextEdit = keyTextEdit;
    this.keysBackupImport = keysBackupImport;
    this.keysRestoreButton = keysRestoreButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
