/*
 * Holds the views of the third key backup setup step as final fields under a ScrollView root: the
 * recovery key text, the copy and finish buttons, and a label.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentKeysBackupSetupStep3Binding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton keysBackupSetupStep3CopyButton;

  @NonNull
  public final MaterialButton keysBackupSetupStep3FinishButton;

  @NonNull
  public final TextView keysBackupSetupStep3Label2;

  @NonNull
  public final TextView keysBackupSetupStep3RecoveryKeyText;

  /**
   * rootView comes from the first parameter, not from keysBackupRoot, so the two ScrollView
   * arguments must keep this order for getRoot to return the intended view. The parameter list
   * also puts keysBackupSetupStep3Label2 before Label1; both are TextViews, so swapping them
   * compiles.
   */
  public FragmentKeysBackupSetupStep3Binding(@NonNull ScrollView rootView,
      @NonNull ScrollView keysBackupRoot, @NonNull MaterialButton keysBackupSetupStep3CopyButton,
      @NonNull MaterialButton keysBackupSetupStep3FinishButton,
      @NonNull ImageView keysBackupSetupStep3Image,
      @NonNull TextView keysBackupSetupStep3Label2,
      @NonNull TextView keysBackupSetupStep3Label1,
      @NonNull TextView keysBackupSetupStep3RecoveryKeyText,
      @NonNull LinearLayout keysBackupSetupStep3RecoveryKeyWrapper,
      @NonNull TextView keysBackupSetupStep3RecoveryNoticeText) {
    this.rootView = rootView;
    this.keysBackupSetupStep3CopyButton = keysBackupSetupStep3CopyButton;
    this.keysBackupSetupStep3FinishButton = keysBackupSetupStep3FinishButton;
    this.keysBackupSetupStep3Label2 = keysBackupSetupStep3Label2;
    this.keysBackupSetupStep3RecoveryKeyText = keysBackupSetupStep3RecoveryKeyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ScrollView from the first constructor argument.
    return rootView;
  }
}
