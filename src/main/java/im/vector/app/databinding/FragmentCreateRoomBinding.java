/*
 * Keeps final references to the create-room screen: a close icon, a RecyclerView holding the form,
 * the toolbar and a nested binding for a waiting overlay. The constructor fills them once, and
 * getRoot returns the top CoordinatorLayout.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentCreateRoomBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView createRoomClose;

  @NonNull
  public final RecyclerView createRoomForm;

  @NonNull
  public final Toolbar createRoomToolbar;

  /**
   * Holds a nested binding object rather than a view, so the overlay's children are reached
   * through that object's own fields.
   */
  @NonNull
  public final MergeOverlayWaitingViewBinding waitingView;

  public FragmentCreateRoomBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout createRoomLayout, @NonNull ImageView createRoomClose,
      @NonNull RecyclerView createRoomForm, @NonNull TextView createRoomTitle,
      @NonNull Toolbar createRoomToolbar,
      @NonNull MergeOverlayWaitingViewBinding waitingView) {
    this.rootView = rootView;
    this.createRoomClose = createRoomClose;
    this.createRoomForm = createRoomForm;
    this.createRoomToolbar = createRoomToolbar;
    this.waitingView = waitingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
