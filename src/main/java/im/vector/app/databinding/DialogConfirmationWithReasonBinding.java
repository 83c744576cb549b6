/*
 * Holds the views of a confirmation dialog that can take a reason: a message text, a checkbox, and
 * a reason input with its TextInputLayout. Callers read the public fields to fill and query these
 * views and use getRoot to place the ConstraintLayout.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogConfirmationWithReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogConfirmationText;

  /**
   * Its state is read with isChecked, and changes can be observed with setOnCheckedChangeListener;
   * both come from CompoundButton, which MaterialCheckBox extends.
   */
  @NonNull
  public final MaterialCheckBox dialogReasonCheck;

  @NonNull
  public final TextInputEditText dialogReasonInput;

  @NonNull
  public final TextInputLayout dialogReasonTextInputLayout;

  public DialogConfirmationWithReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogConfirmationText, @NonNull MaterialCheckBox dialogReasonCheck,
      @NonNull TextInputEditText dialogReasonInput,
      @NonNull TextInputLayout dialogReasonTextInputLayout,
      @NonNull ConstraintLayout editTextContainer) {
    this.rootView = rootView;
    this.dialogConfirmationText = dialogConfirmationText;
    this.dialogReasonCheck = dialogReasonCheck;
    this.dialogReasonInput = dialogReasonInput;
    this.dialogReasonTextInputLayout = dialogReasonTextInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
