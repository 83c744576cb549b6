/*
 * Holds typed references to a notifications troubleshooting screen: a RecyclerView for the test
 * list, a run button, and a bottom area with a description and a second button. The constructor
 * stores the given views and getRoot returns the ConstraintLayout root.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentSettingsNotificationsTroubleshootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field name is spelled toubleshootSumm and must be used as written by any caller.
   */
  @NonNull
  public final TextView toubleshootSummDescription;

  @NonNull
  public final LinearLayout troubleshootBottomView;

  @NonNull
  public final MaterialButton troubleshootRunButton;

  @NonNull
  public final MaterialButton troubleshootSummButton;

  @NonNull
  public final RecyclerView troubleshootTestRecyclerView;

  /**
   * Copies arguments into fields one by one without null checks.
   */
  public FragmentSettingsNotificationsTroubleshootBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView toubleshootSummDescription, @NonNull LinearLayout troubleshootBottomView,
      @NonNull MaterialButton troubleshootRunButton, @NonNull MaterialButton troubleshootSummButton,
      @NonNull TextView troubleshootTitle, @NonNull RecyclerView troubleshootTestRecyclerView) {
    this.rootView = rootView;
    this.toubleshootSummDescription = toubleshootSummDescription;
    this.troubleshootBottomView = troubleshootBottomView;
    this.troubleshootRunButton = troubleshootRunButton;
    this.troubleshootSummButton = troubleshootSummButton;
    this.troubleshootTestRecyclerView = troubleshootTestRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always the same ConstraintLayout instance that was passed in.
    return rootView;
  }

}
