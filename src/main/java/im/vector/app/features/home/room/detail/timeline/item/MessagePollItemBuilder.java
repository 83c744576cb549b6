/*
 * Declares the chainable setters for a poll timeline model. Each setter returns the builder, so
 * calls can be strung together. It takes the same properties as the options model above, including
 * MessageOptionsContent. Its four listener setters are typed to MessagePollItem_ and its Holder
 * instead.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.home.room.detail.timeline.TimelineEventController;

import org.gallarel.android.sdk.api.session.room.model.message.MessageOptionsContent;

public interface MessagePollItemBuilder {
  MessagePollItemBuilder id(long id);

  MessagePollItemBuilder id(long id1, long id2);

  MessagePollItemBuilder id(CharSequence key);

  MessagePollItemBuilder id(CharSequence key1, CharSequence... key2);

  MessagePollItemBuilder id(CharSequence key, long id);

  MessagePollItemBuilder id(Number... ids);

  MessagePollItemBuilder layout(int layoutRes);

  MessagePollItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The poll is fed from the same MessageOptionsContent type that the options model uses.
   */
  MessagePollItemBuilder optionsContent(MessageOptionsContent optionsContent);

  MessagePollItemBuilder callback(TimelineEventController.Callback callback);

  MessagePollItemBuilder informationData(MessageInformationData informationData);

  MessagePollItemBuilder attributes(AbsMessageItem.Attributes attr);

  MessagePollItemBuilder highlighted(boolean highlighted);

  MessagePollItemBuilder leftGuideline(int leftGuideline);

  MessagePollItemBuilder dimensionConverter(DimensionConverter dimensionConverter);

  /**
   * Typed to MessagePollItem_ and its Holder, so each callback gets the poll model and holder
   * without a cast.
   */
  MessagePollItemBuilder onBind(
      OnModelBoundListener<MessagePollItem_, MessagePollItem.Holder> listener);

  MessagePollItemBuilder onUnbind(
      OnModelUnboundListener<MessagePollItem_, MessagePollItem.Holder> listener);

  MessagePollItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessagePollItem_, MessagePollItem.Holder> listener);

  MessagePollItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessagePollItem_, MessagePollItem.Holder> listener);
}
