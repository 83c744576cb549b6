/*
 * Keeps final references to the incoming-share screen: a RecyclerView of rooms, a SearchView, a
 * toolbar and a floating send button, all under a top CoordinatorLayout. The constructor fills the
 * fields once, and getRoot returns the coordinator.
 */
package im.vector.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentIncomingShareBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView incomingShareRoomList;

  /**
   * This is the AppCompat SearchView, not android.widget.SearchView, so its listeners must use the
   * androidx.appcompat types.
   */
  @NonNull
  public final SearchView incomingShareSearchView;

  @NonNull
  public final Toolbar incomingShareToolbar;

  @NonNull
  public final FloatingActionButton sendShareButton;

  public FragmentIncomingShareBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout incomingShareLayout,
      @NonNull RecyclerView incomingShareRoomList,
      @NonNull SearchView incomingShareSearchView, @NonNull Toolbar incomingShareToolbar,
      @NonNull FloatingActionButton sendShareButton) {
    this.rootView = rootView;
    this.incomingShareRoomList = incomingShareRoomList;
    this.incomingShareSearchView = incomingShareSearchView;
    this.incomingShareToolbar = incomingShareToolbar;
    this.sendShareButton = sendShareButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
