package im.vector.app.features.roomdirectory;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Fluent builder for the public room list row; every setter returns the builder so calls can be
 * chained in one expression.
 */
public interface PublicRoomItemBuilder {
  PublicRoomItemBuilder id(long id);

  PublicRoomItemBuilder id(long id1, long id2);

  PublicRoomItemBuilder id(CharSequence key, long other);

  /**
   * The key and extra strings are combined into one model id, so the same inputs always give the
   * same id.
   */
  PublicRoomItemBuilder id(CharSequence key, CharSequence... other);

  /**
   * @param key Other ids will be generated from this key that will increment on each use, starting
   * at 0.
   */
  PublicRoomItemBuilder id(CharSequence key);

  /**
   * All numbers are combined into one id; rows that repeat the same numbers collide.
   */
  PublicRoomItemBuilder id(Number... id);

  /**
   * @param layout Layout resource id
   */
  PublicRoomItemBuilder layout(int layout);

  /**
   * Set a hook that will be called when this model is bound to a view.
   */
  PublicRoomItemBuilder onBind(
      OnModelBoundListener<PublicRoomItem_, PublicRoomItem.Holder> onModelBoundListener);

  /**
   * Set a hook that will be called when this model is explicitly unbound from a view.
   */
  PublicRoomItemBuilder onUnbind(
      OnModelUnboundListener<PublicRoomItem_, PublicRoomItem.Holder> onModelUnboundListener);

  /**
   * Set a hook that will be called when this model's visibility changes on screen.
   */
  PublicRoomItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PublicRoomItem_, PublicRoomItem.Holder> onModelVisibilityChangedListener);

  /**
   * Set a hook that will be called when this model's visibility state changes on screen.
   */
  PublicRoomItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PublicRoomItem_, PublicRoomItem.Holder> onModelVisibilityStateChangedListener);

  /**
   * Override the size of this view within a grid layout.
   * @param spanSizeCallback A callback that will return the span size of this model for a
   * specific total span count.
   */
  PublicRoomItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Room identity used for the avatar; it takes part in equality, so a changed item forces a
   * rebind.
   */
  PublicRoomItemBuilder matrixItem(MatrixItem matrixItem);

  PublicRoomItemBuilder roomAlias(String roomAlias);

  PublicRoomItemBuilder roomTopic(String roomTopic);

  /**
   * Member count shown on the row; reset restores it to 0.
   */
  PublicRoomItemBuilder nbOfMembers(int nbOfMembers);

  /**
   * May be null, which is also the state reset leaves behind.
   */
  PublicRoomItemBuilder joinState(JoinState joinState);

  /**
   * Click handler for the whole row; compared with equals, so a new lambda each build marks the
   * model changed.
   */
  PublicRoomItemBuilder globalListener(Function0<Unit> globalListener);

  /**
   * Click handler for the join action; same equality rule as the row handler.
   */
  PublicRoomItemBuilder joinListener(Function0<Unit> joinListener);

  PublicRoomItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);
}
