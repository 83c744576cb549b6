/*
 * Holds typed references for a search screen: a CoordinatorLayout root, a toolbar and an appcompat
 * SearchView, each stored once by the constructor and read through public final fields.
 */
package im.vector.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Toolbar searchToolbar;

  /**
   * Because this is the androidx.appcompat SearchView, query listeners use that class's interfaces
   * rather than the platform widget's.
   */
  @NonNull
  public final SearchView searchView;

  public ActivitySearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FragmentContainerView searchFragmentContainer, @NonNull Toolbar searchToolbar,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.searchToolbar = searchToolbar;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns rootView, the outermost layout.
    return rootView;
  }
}
