/*
 * Binds the views of a dialog for editing a power level: admin, moderator, default and custom
 * radio buttons, their radio group, and a text field with its TextInputLayout for a custom value.
 * Callers reach each view through the final fields and get the LinearLayout root from getRoot.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogEditPowerLevelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton powerLevelAdminRadio;

  @NonNull
  public final TextInputEditText powerLevelCustomEdit;

  @NonNull
  public final TextInputLayout powerLevelCustomEditLayout;

  @NonNull
  public final RadioButton powerLevelCustomRadio;

  @NonNull
  public final RadioButton powerLevelDefaultRadio;

  @NonNull
  public final RadioButton powerLevelModeratorRadio;

  /**
   * RadioGroup.getCheckedRadioButtonId returns the id of the checked button, or -1 when none is
   * checked, and that id can be compared with the ids of the radio button fields above.
   */
  @NonNull
  public final RadioGroup powerLevelRadioGroup;

  public DialogEditPowerLevelBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton powerLevelAdminRadio, @NonNull TextInputEditText powerLevelCustomEdit,
      @NonNull TextInputLayout powerLevelCustomEditLayout,
      @NonNull RadioButton powerLevelCustomRadio, @NonNull RadioButton powerLevelDefaultRadio,
      @NonNull RadioButton powerLevelModeratorRadio, @NonNull RadioGroup powerLevelRadioGroup) {
    this.rootView = rootView;
    this.powerLevelAdminRadio = powerLevelAdminRadio;
    this.powerLevelCustomEdit = powerLevelCustomEdit;
    this.powerLevelCustomEditLayout = powerLevelCustomEditLayout;
    this.powerLevelCustomRadio = powerLevelCustomRadio;
    this.powerLevelDefaultRadio = powerLevelDefaultRadio;
    this.powerLevelModeratorRadio = powerLevelModeratorRadio;
    this.powerLevelRadioGroup = powerLevelRadioGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
