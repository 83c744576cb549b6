/*
 * Wraps a report dialog layout: a LinearLayout root returned by getRoot and one TextInputEditText
 * for the report text, which the caller reads through dialogReportContentInput.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogReportContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText dialogReportContentInput;

  public DialogReportContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText dialogReportContentInput,
      @NonNull LinearLayout baseEditTextContainer) {
    this.rootView = rootView;
    this.dialogReportContentInput = dialogReportContentInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
