/*
 * Binds the room directory picker. It holds a CoordinatorLayout root, the RecyclerView that lists
 * directories, and a toolbar, with getRoot returning the root for attachment.
 */
package im.vector.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentRoomDirectoryPickerBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView roomDirectoryPickerList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The second parameter, a CoordinatorLayout named roomProfileAppBarLayout, is taken but not
   * stored. Only the root, list and toolbar are reachable from this binding.
   */
  public FragmentRoomDirectoryPickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout roomProfileAppBarLayout,
      @NonNull RecyclerView roomDirectoryPickerList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.roomDirectoryPickerList = roomDirectoryPickerList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
