/*
 * Holds typed references for a room-detail screen rooted at a DrawerLayout, with a nested binding
 * for a waiting overlay; its fields match the home screen binding.
 */
package im.vector.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityRoomDetailBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding rather than a View; reach the overlay's views through its own fields.
   */
  @NonNull
  public final MergeOverlayWaitingViewBinding waitingView;

  public ActivityRoomDetailBinding(@NonNull DrawerLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView roomListFragmentContainer,
      @NonNull FragmentContainerView roomDetailFragmentContainer,
      @NonNull MergeOverlayWaitingViewBinding waitingView) {
    // Each field is final and assigned only here.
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
