/*
 * Holds typed references for a call-controls bottom sheet: a LinearLayout root and three of the
 * app's BottomSheetActionButton views, each stored in a final field.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import im.vector.app.core.ui.views.BottomSheetActionButton;

public final class BottomSheetCallControlsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomSheetActionButton callControlsSoundDevice;

  @NonNull
  public final BottomSheetActionButton callControlsSwitchCamera;

  /**
   * The three buttons share one type, so only constructor argument order tells them apart;
   * swapping two of them compiles without error.
   */
  @NonNull
  public final BottomSheetActionButton callControlsToggleSDHD;

  public BottomSheetCallControlsBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetActionButton callControlsSoundDevice,
      @NonNull BottomSheetActionButton callControlsSwitchCamera,
      @NonNull BottomSheetActionButton callControlsToggleSDHD,
      @NonNull LinearLayout callControlsLayout) {
    this.rootView = rootView;
    this.callControlsSoundDevice = callControlsSoundDevice;
    this.callControlsSwitchCamera = callControlsSwitchCamera;
    this.callControlsToggleSDHD = callControlsToggleSDHD;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns rootView, the LinearLayout passed first to the constructor.
    return rootView;
  }
}
