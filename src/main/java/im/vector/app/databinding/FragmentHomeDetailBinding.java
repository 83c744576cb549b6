/*
 * Keeps final references to the home detail screen's views: a toolbar with an avatar and a title,
 * a bottom navigation bar, a keys-backup banner, a sync state view, and call views made of an
 * ActiveCallView and a WebRTC SurfaceViewRenderer held in a CardView. The constructor fills every
 * field once, and getRoot returns the top ConstraintLayout.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import im.vector.app.core.ui.views.ActiveCallView;
import im.vector.app.core.ui.views.KeysBackupBanner;
import im.vector.app.features.sync.widget.SyncStateView;

import org.webrtc.SurfaceViewRenderer;

public final class FragmentHomeDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the WebRTC library's SurfaceViewRenderer, so callers can use that library's renderer
   * methods on it directly.
   */
  @NonNull
  public final SurfaceViewRenderer activeCallPiP;

  @NonNull
  public final CardView activeCallPiPWrap;

  @NonNull
  public final ActiveCallView activeCallView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final Toolbar groupToolbar;

  @NonNull
  public final ImageView groupToolbarAvatarImageView;

  @NonNull
  public final TextView groupToolbarTitleView;

  @NonNull
  public final KeysBackupBanner homeKeysBackupBanner;

  @NonNull
  public final SyncStateView syncStateView;

  public FragmentHomeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SurfaceViewRenderer activeCallPiP, @NonNull CardView activeCallPiPWrap,
      @NonNull ActiveCallView activeCallView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull Toolbar groupToolbar,
      @NonNull ImageView groupToolbarAvatarImageView,
      @NonNull TextView groupToolbarTitleView, @NonNull KeysBackupBanner homeKeysBackupBanner,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull SyncStateView syncStateView) {
    this.rootView = rootView;
    this.activeCallPiP = activeCallPiP;
    this.activeCallPiPWrap = activeCallPiPWrap;
    this.activeCallView = activeCallView;
    this.bottomNavigationView = bottomNavigationView;
    this.groupToolbar = groupToolbar;
    this.groupToolbarAvatarImageView = groupToolbarAvatarImageView;
    this.groupToolbarTitleView = groupToolbarTitleView;
    this.homeKeysBackupBanner = homeKeysBackupBanner;
    this.syncStateView = syncStateView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
