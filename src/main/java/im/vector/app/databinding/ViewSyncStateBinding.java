/*
 * Holds the views of a sync status area: a no-network text and two FrameLayouts, one named for
 * airplane mode and one for a progress bar. References are stored as given. Which of them is shown
 * is decided by the code holding this object.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewSyncStateBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView syncStateNoNetwork;

  @NonNull
  public final FrameLayout syncStateNoNetworkAirplane;

  @NonNull
  public final FrameLayout syncStateProgressBar;

  public ViewSyncStateBinding(@NonNull View rootView, @NonNull TextView syncStateNoNetwork,
      @NonNull FrameLayout syncStateNoNetworkAirplane, @NonNull FrameLayout syncStateProgressBar) {
    this.rootView = rootView;
    this.syncStateNoNetwork = syncStateNoNetwork;
    this.syncStateNoNetworkAirplane = syncStateNoNetworkAirplane;
    this.syncStateProgressBar = syncStateProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
