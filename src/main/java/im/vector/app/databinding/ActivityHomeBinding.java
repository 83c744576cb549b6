/*
 * Holds typed references for a home screen built on a DrawerLayout root, plus a nested binding for
 * a waiting overlay.
 */
package im.vector.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * It has the same type as rootView but is a separate field; the constructor does not check
   * whether both are one view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding; the overlay's views are reached through its fields.
   */
  @NonNull
  public final MergeOverlayWaitingViewBinding waitingView;

  public ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView roomListFragmentContainer,
      @NonNull FragmentContainerView roomDetailFragmentContainer,
      @NonNull MergeOverlayWaitingViewBinding waitingView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.waitingView = waitingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
