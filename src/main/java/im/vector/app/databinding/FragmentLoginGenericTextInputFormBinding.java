/*
 * Holds the views of a generic text-input form used during login as final fields: a title, two
 * notices, an input with its layout, and two buttons. Every field name carries a login prefix that
 * its constructor parameter lacks.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginGenericTextInputFormBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout loginFragment;

  @NonNull
  public final TextView loginGenericTextInputFormNotice;

  @NonNull
  public final TextView loginGenericTextInputFormNotice2;

  @NonNull
  public final MaterialButton loginGenericTextInputFormOtherButton;

  @NonNull
  public final MaterialButton loginGenericTextInputFormSubmit;

  @NonNull
  public final TextInputEditText loginGenericTextInputFormTextInput;

  @NonNull
  public final TextInputLayout loginGenericTextInputFormTil;

  @NonNull
  public final TextView loginGenericTextInputFormTitle;

  /**
   * Each parameter except rootView and loginFragment is named without the login prefix and lands
   * in the prefixed field; for example, genericTextInputFormSubmit becomes
   * loginGenericTextInputFormSubmit. Both buttons share a type, so swapping
   * genericTextInputFormOtherButton and genericTextInputFormSubmit would compile and invert them.
   */
  public FragmentLoginGenericTextInputFormBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loginFragment, @NonNull TextView genericTextInputFormNotice,
      @NonNull TextView genericTextInputFormNotice2,
      @NonNull MaterialButton genericTextInputFormOtherButton,
      @NonNull MaterialButton genericTextInputFormSubmit,
      @NonNull TextInputEditText genericTextInputFormTextInput,
      @NonNull TextInputLayout genericTextInputFormTil, @NonNull TextView genericTextInputFormTitle) {
    this.rootView = rootView;
    this.loginFragment = loginFragment;
    // The two notice TextViews are adjacent and of one type, so their order here decides which
    // field shows which text.
    this.loginGenericTextInputFormNotice = genericTextInputFormNotice;
    this.loginGenericTextInputFormNotice2 = genericTextInputFormNotice2;
    this.loginGenericTextInputFormOtherButton = genericTextInputFormOtherButton;
    this.loginGenericTextInputFormSubmit = genericTextInputFormSubmit;
    this.loginGenericTextInputFormTextInput = genericTextInputFormTextInput;
    this.loginGenericTextInputFormTil = genericTextInputFormTil;
    this.loginGenericTextInputFormTitle = genericTextInputFormTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the rootView FrameLayout, not loginFragment.
    return rootView;
  }
}
