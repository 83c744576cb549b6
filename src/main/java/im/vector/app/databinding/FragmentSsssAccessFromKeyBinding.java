/*
 * Holds typed references to a screen for entering a key: an edit text and its input layout, submit
 * and use-file buttons, a reset action and a text label. The constructor only stores the views it
 * receives, and getRoot returns the ScrollView root.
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

public final class FragmentSsssAccessFromKeyBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextInputEditText ssssKeyEnterEdittext;

  @NonNull
  public final TextInputLayout ssssKeyEnterTil;

  /**
   * Typed as the app's BottomSheetActionButton, not a Material button, so its own API applies
   * rather than MaterialButton's.
   */
  @NonNull
  public final BottomSheetActionButton ssssKeyReset;

  @NonNull
  public final MaterialButton ssssKeySubmit;

  /**
   * A second MaterialButton beside ssssKeySubmit; callers tell the two apart only by field name.
   */
  @NonNull
  public final MaterialButton ssssKeyUseFile;

  @NonNull
  public final TextView ssssRestoreWithKeyText;

  /**
   * Assigns the arguments it keeps to fields in order; nothing is looked up or validated here.
   */
  public FragmentSsssAccessFromKeyBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText ssssKeyEnterEdittext, @NonNull TextInputLayout ssssKeyEnterTil,
      @NonNull Flow ssssKeyIcon, @NonNull BottomSheetActionButton ssssKeyReset,
      @NonNull MaterialButton ssssKeySubmit, @NonNull MaterialButton ssssKeyUseFile,
      @NonNull TextView ssssKeyNotice, @NonNull TextView ssssRestoreWithKeyText,
      @NonNull ScrollView ssssKeyScroll, @NonNull ImageView ssssPassphraseIcon) {
    this.rootView = rootView;
    this.ssssKeyEnterEdittext = ssssKeyEnterEdittext;
    this.ssssKeyEnterTil = ssssKeyEnterTil;
    this.ssssKeyReset = ssssKeyReset;
    this.ssssKeySubmit = ssssKeySubmit;
    this.ssssKeyUseFile = ssssKeyUseFile;
    this.ssssRestoreWithKeyText = ssssRestoreWithKeyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
