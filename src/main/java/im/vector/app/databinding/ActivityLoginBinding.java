/*
 * Holds typed references for a login screen: the CoordinatorLayout root, a ConstraintLayout Group
 * named loginLoading and a plain View named loginTouchArea.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Because this is a Group, setting its visibility shows or hides all the views it references
   * together.
   */
  @NonNull
  public final Group loginLoading;

  /**
   * It is typed only as View, so listeners and visibility are the operations available without a
   * cast.
   */
  @NonNull
  public final View loginTouchArea;

  public ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FragmentContainerView loginFragmentContainer, @NonNull Group loginLoading,
      @NonNull ProgressBar progressBar2, @NonNull View loginTouchArea) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.loginLoading = loginLoading;
    this.loginTouchArea = loginTouchArea;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
