/*
 * Declares the fluent setters that configure one room summary row model for an Epoxy list. They
 * cover model identity and layout, and the room's display data: avatar source, highlight and
 * selection flags, unread, draft and failed-send flags, last event text and time, and unread
 * count. They also cover listeners for clicks, long clicks, binding and visibility. Every method
 * returns the builder, so calls chain into one expression.
 */
package im.vector.app.features.home.room.list;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.AvatarRenderer;

import org.gallarel.android.sdk.api.crypto.RoomEncryptionTrustLevel;
import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * A builder interface for {@link com.airbnb.epoxy.EpoxyModel} with fluent api
 */
public interface RoomSummaryItemBuilder {
  /**
   * The id overloads follow EpoxyModel's id methods, which reduce the given longs, keys or numbers
   * to one long model id. Rows that share an id are treated as the same item when the list is
   * diffed, so give each room a distinct id.
   */
  RoomSummaryItemBuilder id(@IdRes long id);

  RoomSummaryItemBuilder id(@IdRes long id1, @IdRes long id2);

  RoomSummaryItemBuilder id(@Nullable CharSequence key);

  RoomSummaryItemBuilder id(@Nullable CharSequence key, long id);

  RoomSummaryItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  RoomSummaryItemBuilder id(@Nullable Number... ids);

  RoomSummaryItemBuilder layout(@LayoutRes int layoutRes);

  RoomSummaryItemBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  RoomSummaryItemBuilder matrixItem(MatrixItem roomItem);

  RoomSummaryItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  RoomSummaryItemBuilder showHighlighted(boolean showHighlighted);

  RoomSummaryItemBuilder encryptionTrustLevel(RoomEncryptionTrustLevel encryptionTrustLevel);

  RoomSummaryItemBuilder showSelected(boolean showSelected);

  RoomSummaryItemBuilder hasUnreadMessage(boolean hasUnreadMessage);

  RoomSummaryItemBuilder hasDraft(boolean hasDraft);

  RoomSummaryItemBuilder hasFailedSending(boolean hasFailedSending);

  RoomSummaryItemBuilder lastEvent(String lastEvent);

  RoomSummaryItemBuilder typingMessage(CharSequence typingMessage);

  RoomSummaryItemBuilder lastFormattedEvent(CharSequence lastFormattedEvent);

  RoomSummaryItemBuilder lastEventTime(CharSequence lastEventTime);

  RoomSummaryItemBuilder unreadNotificationCount(int unreadNotificationCount);

  /**
   * Each click kind has two forms: the OnModel variant receives the model and its
   * RoomSummaryItem.Holder, while the View variant receives only the clicked view.
   */
  RoomSummaryItemBuilder itemClickListener(OnModelClickListener<RoomSummaryItem_, RoomSummaryItem.Holder> listener);

  RoomSummaryItemBuilder itemClickListener(View.OnClickListener clickListener);

  RoomSummaryItemBuilder itemLongClickListener(OnModelLongClickListener<RoomSummaryItem_, RoomSummaryItem.Holder> listener);

  RoomSummaryItemBuilder itemLongClickListener(View.OnLongClickListener longClickListener);

  /**
   * Bind, unbind and visibility listeners are typed to the same model and holder pair, so they see
   * the concrete row model and its views.
   */
  RoomSummaryItemBuilder onBind(OnModelBoundListener<RoomSummaryItem_, RoomSummaryItem.Holder> listener);

  RoomSummaryItemBuilder onUnbind(OnModelUnboundListener<RoomSummaryItem_, RoomSummaryItem.Holder> listener);

  RoomSummaryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomSummaryItem_, RoomSummaryItem.Holder> listener);

  RoomSummaryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomSummaryItem_, RoomSummaryItem.Holder> listener);
}
