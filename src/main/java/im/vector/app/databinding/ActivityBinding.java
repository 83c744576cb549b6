/*
 * Bundles typed references to a CoordinatorLayout screen with a toolbar and a waiting overlay; the
 * constructor takes views already found, and getRoot exposes the outer layout.
 */
package im.vector.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is a nested binding, not a View, so the overlay's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final MergeOverlayWaitingViewBinding waitingView;

  public ActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView appbarStandardContentFragmentContainer,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull Toolbar toolbar,
      @NonNull MergeOverlayWaitingViewBinding waitingView) {
    // Fields are final and set only here, so the references never change afterwards.
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
    this.waitingView = waitingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
