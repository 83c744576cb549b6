/*
 * Holds typed references to a reset confirmation screen: cancel and reset buttons and a text view
 * for other devices. The constructor only stores the views it receives, and getRoot returns the
 * ScrollView root.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentSsssResetAllBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Cancel and reset share the MaterialButton type, so mixing up the two fields compiles without
   * error.
   */
  @NonNull
  public final MaterialButton ssssResetButtonCancel;

  @NonNull
  public final MaterialButton ssssResetButtonReset;

  @NonNull
  public final TextView ssssResetOtherDevices;

  /**
   * Assigns the kept arguments to fields with no checks.
   */
  public FragmentSsssResetAllBinding(@NonNull ScrollView rootView, @NonNull TextView ssssResetIcon,
      @NonNull Flow ssssResetTitle, @NonNull TextView ssssResetDescription,
      @NonNull MaterialButton ssssResetButtonCancel, @NonNull MaterialButton ssssResetButtonReset,
      @NonNull TextView ssssResetOtherDevices, @NonNull TextView ssssResetNotice,
      @NonNull TextView ssssResetWarning, @NonNull ScrollView ssssResetScroll) {
    this.rootView = rootView;
    this.ssssResetButtonCancel = ssssResetButtonCancel;
    this.ssssResetButtonReset = ssssResetButtonReset;
    this.ssssResetOtherDevices = ssssResetOtherDevices;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
