/*
 * Keeps final references to the recovery-key screen's views: a text view for the key and three
 * BottomSheetActionButton instances for continue, copy and save. All are fixed at construction,
 * and getRoot returns the LinearLayout at the top of the layout.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import im.vector.app.core.ui.views.BottomSheetActionButton;

public final class FragmentBootstrapSaveKeyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bootstrapRecoveryKeyText;

  @NonNull
  public final BottomSheetActionButton recoveryContinue;

  @NonNull
  public final BottomSheetActionButton recoveryCopy;

  @NonNull
  public final BottomSheetActionButton recoverySave;

  /**
   * Each argument is assigned once; rootView must be the layout's top LinearLayout for getRoot to
   * return the right view.
   */
  public FragmentBootstrapSaveKeyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bootstrapRecoveryKeyText, @NonNull TextView recoveryTitle,
      @NonNull BottomSheetActionButton recoveryContinue,
      @NonNull BottomSheetActionButton recoveryCopy,
      @NonNull BottomSheetActionButton recoverySave) {
    this.rootView = rootView;
    this.bootstrapRecoveryKeyText = bootstrapRecoveryKeyText;
    this.recoveryContinue = recoveryContinue;
    this.recoveryCopy = recoveryCopy;
    this.recoverySave = recoverySave;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
