/*
 * Holds typed references to the views of a room uploads screen: an app bar with a toolbar showing
 * an avatar and title, a tab strip, and a ViewPager2 for the pages. The constructor stores the
 * views it receives, so the caller must take them from one inflated hierarchy, and getRoot returns
 * the outer CoordinatorLayout.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentRoomUploadsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout roomUploadsAppBar;

  @NonNull
  public final TabLayout roomUploadsTabs;

  @NonNull
  public final Toolbar roomUploadsToolbar;

  @NonNull
  public final ImageView roomUploadsToolbarAvatarImageView;

  @NonNull
  public final TextView roomUploadsToolbarTitleView;

  @NonNull
  public final ViewPager2 roomUploadsViewPager;

  public FragmentRoomUploadsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout roomUploadsAppBar,
      @NonNull ImageView roomUploadsToolbarIcon, @NonNull TabLayout roomUploadsTabs,
      @NonNull Toolbar roomUploadsToolbar, @NonNull ImageView roomUploadsToolbarAvatarImageView,
      @NonNull ConstraintLayout roomUploadsToolbarContentView, @NonNull TextView roomUploadsToolbarTitleView,
      @NonNull ViewPager2 roomUploadsViewPager) {
    this.rootView = rootView;
    this.roomUploadsAppBar = roomUploadsAppBar;
    this.roomUploadsTabs = roomUploadsTabs;
    this.roomUploadsToolbar = roomUploadsToolbar;
    this.roomUploadsToolbarAvatarImageView = roomUploadsToolbarAvatarImageView;
    this.roomUploadsToolbarTitleView = roomUploadsToolbarTitleView;
    this.roomUploadsViewPager = roomUploadsViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored CoordinatorLayout on each call.
    return rootView;
  }

}
