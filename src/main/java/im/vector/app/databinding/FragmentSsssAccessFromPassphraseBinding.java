/*
 * Holds typed references to a screen for entering a passphrase. It has the edit text and its input
 * layout, submit and use-key buttons, a reset action, a warning label, and an image view for
 * showing the password. The constructor only stores the views it is handed, and getRoot returns
 * the ScrollView root.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import im.vector.app.core.ui.views.BottomSheetActionButton;

public final class FragmentSsssAccessFromPassphraseBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextInputEditText ssssPassphraseEnterEdittext;

  @NonNull
  public final TextInputLayout ssssPassphraseEnterTil;

  @NonNull
  public final BottomSheetActionButton ssssPassphraseReset;

  @NonNull
  public final MaterialButton ssssPassphraseSubmit;

  @NonNull
  public final MaterialButton ssssPassphraseUseKey;

  @NonNull
  public final TextView ssssRestoreWithPassphraseWarningText;

  /**
   * A plain ImageView with no behaviour of its own; toggling password visibility, for example by
   * changing the edit text's input type on click, is up to the code holding this binding.
   */
  @NonNull
  public final ImageView ssssViewShowPassword;

  public FragmentSsssAccessFromPassphraseBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText ssssPassphraseEnterEdittext, @NonNull TextInputLayout ssssPassphraseEnterTil,
      @NonNull Flow ssssPassphraseIcon, @NonNull BottomSheetActionButton ssssPassphraseReset,
      @NonNull MaterialButton ssssPassphraseSubmit, @NonNull MaterialButton ssssPassphraseUseKey,
      @NonNull TextView ssssPassphraseNotice, @NonNull TextView ssssRestoreWithPassphraseWarningText,
      @NonNull ScrollView ssssPassphraseScroll, @NonNull ImageView ssssPassphraseIcon2,
      @NonNull ImageView ssssViewShowPassword) {
    this.rootView = rootView;
    this.ssssPassphraseEnterEdittext = ssssPassphraseEnterEdittext;
    this.ssssPassphraseEnterTil = ssssPassphraseEnterTil;
    this.ssssPassphraseReset = ssssPassphraseReset;
    this.ssssPassphraseSubmit = ssssPassphraseSubmit;
    this.ssssPassphraseUseKey = ssssPassphraseUseKey;
    this.ssssRestoreWithPassphraseWarningText = ssssRestoreWithPassphraseWarningText;
    this.ssssViewShowPassword = ssssViewShowPassword;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
