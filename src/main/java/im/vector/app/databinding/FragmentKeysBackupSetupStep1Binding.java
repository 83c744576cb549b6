/*
 * Holds the buttons and option text of the first key backup setup step in final fields, under a
 * ConstraintLayout root that getRoot returns.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentKeysBackupSetupStep1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView keysBackupSetupStep1AdvancedOptionText;

  @NonNull
  public final MaterialButton keysBackupSetupStep1Button;

  @NonNull
  public final MaterialButton keysBackupSetupStep1ManualExportButton;

  /**
   * The root and three views are stored under the same names as their parameters. Several
   * parameters share the TextView or MaterialButton type, so arguments given in the wrong order
   * still compile and wire the wrong view to a field.
   */
  public FragmentKeysBackupSetupStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView keysBackupSetupStep1AdvancedOptionText,
      @NonNull MaterialButton keysBackupSetupStep1Button,
      @NonNull TextView keysBackupSetupStep1DescriptionTextview,
      @NonNull ImageView keysBackupSetupStep1ImageView,
      @NonNull MaterialButton keysBackupSetupStep1ManualExportButton,
      @NonNull TextView keysBackupSetupStep1TitleTextview) {
    this.rootView = rootView;
    this.keysBackupSetupStep1AdvancedOptionText = keysBackupSetupStep1AdvancedOptionText;
    this.keysBackupSetupStep1Button = keysBackupSetupStep1Button;
    this.keysBackupSetupStep1ManualExportButton = keysBackupSetupStep1ManualExportButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root ConstraintLayout given to the constructor.
    return rootView;
  }
}
