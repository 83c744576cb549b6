/*
 * Keeps the views of the restore-success screen in final fields, and getRoot returns the
 * ConstraintLayout that contains them.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentKeysBackupRestoreSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton keysBackupSetupDoneButton;

  @NonNull
  public final TextView successDetailsText;

  @NonNull
  public final TextView successText;

  /**
   * Field names differ from the parameter names here: successDetailsText receives
   * keysBackupSetupSuccessSecondTextview and successText receives keysBackupSetupSuccessTextview.
   * Swapping those two arguments would swap which text each field controls.
   */
  public FragmentKeysBackupRestoreSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton keysBackupSetupDoneButton,
      @NonNull ImageView keysBackupSetupSuccessImageview,
      @NonNull TextView keysBackupSetupSuccessSecondTextview,
      @NonNull TextView keysBackupSetupSuccessTextview) {
    this.rootView = rootView;
    this.keysBackupSetupDoneButton = keysBackupSetupDoneButton;
    this.successDetailsText = keysBackupSetupSuccessSecondTextview;
    this.successText = keysBackupSetupSuccessTextview;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout passed first to the constructor.
    return rootView;
  }
}
