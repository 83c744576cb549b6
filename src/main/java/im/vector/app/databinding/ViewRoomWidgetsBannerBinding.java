/*
 * Exposes the active-widgets label of a room banner and its root view. The constructor keeps those
 * two references, and getRoot returns the root.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewRoomWidgetsBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView activeWidgetsLabel;

  public ViewRoomWidgetsBannerBinding(@NonNull View rootView,
      @NonNull TextView activeWidgetsLabel, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.activeWidgetsLabel = activeWidgetsLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
