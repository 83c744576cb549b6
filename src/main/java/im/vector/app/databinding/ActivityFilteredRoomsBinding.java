/*
 * Holds typed references for a room-filtering screen: a toolbar, an appcompat SearchView and the
 * CoordinatorLayout root, all set once in the constructor.
 */
package im.vector.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityFilteredRoomsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView, so listeners and
   * query methods come from the appcompat class.
   */
  @NonNull
  public final SearchView filteredRoomsSearchView;

  @NonNull
  public final Toolbar filteredRoomsToolbar;

  public ActivityFilteredRoomsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FragmentContainerView filteredRoomsFragmentContainer,
      @NonNull SearchView filteredRoomsSearchView, @NonNull Toolbar filteredRoomsToolbar) {
    // rootView and coordinatorLayout have the same type but are separate parameters; nothing here
    // checks whether they are the same view.
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.filteredRoomsSearchView = filteredRoomsSearchView;
    this.filteredRoomsToolbar = filteredRoomsToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
