/*
 * Holds typed references for a settings screen: a CoordinatorLayout root, a toolbar, and two
 * FrameLayouts named for a page and for spinner views, each set once by the constructor.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityVectorSettingsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Toolbar settingsToolbar;

  /**
   * Both FrameLayout fields share a type, so swapping the vectorSettingsPage and
   * vectorSettingsSpinnerViews arguments would compile but bind the wrong views.
   */
  @NonNull
  public final FrameLayout vectorSettingsPage;

  @NonNull
  public final FrameLayout vectorSettingsSpinnerViews;

  public ActivityVectorSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull Toolbar settingsToolbar,
      @NonNull FrameLayout vectorSettingsPage, @NonNull ProgressBar vectorSettingsProgressView,
      @NonNull FrameLayout vectorSettingsSpinnerViews) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.settingsToolbar = settingsToolbar;
    this.vectorSettingsPage = vectorSettingsPage;
    this.vectorSettingsSpinnerViews = vectorSettingsSpinnerViews;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the outer CoordinatorLayout.
    return rootView;
  }
}
