/*
 * Binds the public rooms screen and keeps all six views in final fields: a CoordinatorLayout root,
 * a second CoordinatorLayout, a create-room button, a search filter, the room list and a toolbar.
 * Nothing here inflates or looks up views, so whoever creates the binding must supply each one.
 * getRoot returns rootView.
 */
package im.vector.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentPublicRoomsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialButton publicRoomsCreateNewRoom;

  @NonNull
  public final SearchView publicRoomsFilter;

  @NonNull
  public final RecyclerView publicRoomsList;

  @NonNull
  public final Toolbar publicRoomsToolbar;

  /**
   * rootView and coordinatorLayout share a type, and the caller decides whether they are the same
   * object. Swapping them compiles but changes what getRoot returns. The filter must be the
   * appcompat SearchView, not android.widget.SearchView.
   */
  public FragmentPublicRoomsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull MaterialButton publicRoomsCreateNewRoom, @NonNull SearchView publicRoomsFilter,
      @NonNull RecyclerView publicRoomsList, @NonNull Toolbar publicRoomsToolbar) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.publicRoomsCreateNewRoom = publicRoomsCreateNewRoom;
    this.publicRoomsFilter = publicRoomsFilter;
    this.publicRoomsList = publicRoomsList;
    this.publicRoomsToolbar = publicRoomsToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
