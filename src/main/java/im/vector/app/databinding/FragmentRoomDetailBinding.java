/*
 * Gives the room detail screen typed fields for its many views. These include the timeline list,
 * composer, invite view, toolbar parts, call and conference views, the call picture-in-picture
 * renderer and its card, banners, jump controls, sync state and two effect overlays. The
 * constructor copies its arguments into final fields and performs no lookup. The creator is
 * therefore responsible for the order and types of the twenty-four views it passes. getRoot
 * returns the outer ConstraintLayout.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jetradarmobile.snowfall.SnowfallView;

import im.vector.app.core.platform.BadgeFloatingActionButton;
import im.vector.app.core.ui.views.ActiveCallView;
import im.vector.app.core.ui.views.ActiveConferenceView;
import im.vector.app.core.ui.views.JumpToReadMarkerView;
import im.vector.app.core.ui.views.NotificationAreaView;
import im.vector.app.features.home.room.detail.composer.TextComposerView;
import im.vector.app.features.invite.VectorInviteView;
import im.vector.app.features.sync.widget.SyncStateView;

import nl.dionsegijn.konfetti.KonfettiView;

import org.webrtc.SurfaceViewRenderer;

public final class FragmentRoomDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Renderer used for the call picture-in-picture. activeCallPiPWrap is the CardView passed
   * alongside it.
   */
  @NonNull
  public final SurfaceViewRenderer activeCallPiP;

  @NonNull
  public final CardView activeCallPiPWrap;

  @NonNull
  public final ActiveCallView activeCallView;

  @NonNull
  public final ActiveConferenceView activeConferenceView;

  @NonNull
  public final FrameLayout bannersContainer;

  @NonNull
  public final TextComposerView composerLayout;

  @NonNull
  public final VectorInviteView inviteView;

  @NonNull
  public final BadgeFloatingActionButton jumpToBottomView;

  @NonNull
  public final JumpToReadMarkerView jumpToReadMarkerView;

  @NonNull
  public final NotificationAreaView notificationAreaView;

  @NonNull
  public final Toolbar roomToolbar;

  @NonNull
  public final ImageView roomToolbarAvatarImageView;

  @NonNull
  public final ConstraintLayout roomToolbarContentView;

  @NonNull
  public final ImageView roomToolbarDecorationImageView;

  @NonNull
  public final TextView roomToolbarSubtitleView;

  @NonNull
  public final TextView roomToolbarTitleView;

  /**
   * A separate field from rootView even though both are ConstraintLayouts; the caller decides
   * whether they refer to the same view.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final SyncStateView syncStateView;

  @NonNull
  public final RecyclerView timelineRecyclerView;

  @NonNull
  public final KonfettiView viewKonfetti;

  @NonNull
  public final SnowfallView viewSnowFall;

  /**
   * barrier3 and composerBarrier, at positions six and twenty-two, are not stored, but they still
   * fix where every later argument must go. Several neighbours share a type (ImageViews,
   * TextViews, ConstraintLayouts), so a swap among them compiles silently.
   */
  public FragmentRoomDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SurfaceViewRenderer activeCallPiP, @NonNull CardView activeCallPiPWrap,
      @NonNull ActiveCallView activeCallView, @NonNull ActiveConferenceView activeConferenceView,
      @NonNull Barrier barrier3, @NonNull FrameLayout bannersContainer,
      @NonNull TextComposerView composerLayout, @NonNull VectorInviteView inviteView,
      @NonNull BadgeFloatingActionButton jumpToBottomView,
      @NonNull JumpToReadMarkerView jumpToReadMarkerView,
      @NonNull NotificationAreaView notificationAreaView, @NonNull Toolbar roomToolbar,
      @NonNull ImageView roomToolbarAvatarImageView,
      @NonNull ConstraintLayout roomToolbarContentView,
      @NonNull ImageView roomToolbarDecorationImageView,
      @NonNull TextView roomToolbarSubtitleView, @NonNull TextView roomToolbarTitleView,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull SyncStateView syncStateView,
      @NonNull RecyclerView timelineRecyclerView, @NonNull Barrier composerBarrier,
      @NonNull KonfettiView viewKonfetti, @NonNull SnowfallView viewSnowFall) {
    this.rootView = rootView;
    this.activeCallPiP = activeCallPiP;
    this.activeCallPiPWrap = activeCallPiPWrap;
    this.activeCallView = activeCallView;
    this.activeConferenceView = activeConferenceView;
    this.bannersContainer = bannersContainer;
    this.composerLayout = composerLayout;
    this.inviteView = inviteView;
    this.jumpToBottomView = jumpToBottomView;
    this.jumpToReadMarkerView = jumpToReadMarkerView;
    this.notificationAreaView = notificationAreaView;
    this.roomToolbar = roomToolbar;
    this.roomToolbarAvatarImageView = roomToolbarAvatarImageView;
    this.roomToolbarContentView = roomToolbarContentView;
    this.roomToolbarDecorationImageView = roomToolbarDecorationImageView;
    this.roomToolbarSubtitleView = roomToolbarSubtitleView;
    this.roomToolbarTitleView = roomToolbarTitleView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.syncStateView = syncStateView;
    this.timelineRecyclerView = timelineRecyclerView;
    this.viewKonfetti = viewKonfetti;
    this.viewSnowFall = viewSnowFall;
  }

  /**
   * Returns rootView, not rootConstraintLayout, even though both are ConstraintLayouts.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
