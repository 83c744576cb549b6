/*
 * Wraps a small dialog layout with a LinearLayout root and one EditText, giving the caller a final
 * reference to the text field and, through getRoot, the view to set as the dialog's content.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogBaseEditTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  public DialogBaseEditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull LinearLayout editTextContainer) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
