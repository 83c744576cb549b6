/*
 * Declares the chained setters that configure a message-options timeline row before it is added to
 * an Epoxy list. Each call returns the builder, so the row's identity, layout, lifecycle listeners
 * and display data can all be set in one expression.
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

/**
 * Builder interface of the generated {@link MessageOptionsItem_} model.
 */
public interface MessageOptionsItemBuilder {
	/**
	 * Epoxy matches models by this id when it diffs a rebuilt list, so the id should stay stable
	 * and unique for the same row across rebuilds.
	 */
	MessageOptionsItemBuilder id(long id);

	MessageOptionsItemBuilder id(long id1, long id2);

	MessageOptionsItemBuilder id(CharSequence key);

	/**
	 * The multi-key forms combine all the given keys into one model id.
	 */
	MessageOptionsItemBuilder id(CharSequence key, CharSequence... otherKeys);

	MessageOptionsItemBuilder id(CharSequence key, long secondaryKey);

	MessageOptionsItemBuilder id(Number... ids);

	MessageOptionsItemBuilder layout(int layoutRes);

	/**
	 * Bind and unbind listeners receive both the model and its view holder.
	 */
	MessageOptionsItemBuilder onBind(
			OnModelBoundListener<MessageOptionsItem_, MessageOptionsItem.Holder> onModelBoundListener);

	MessageOptionsItemBuilder onUnbind(
			OnModelUnboundListener<MessageOptionsItem_, MessageOptionsItem.Holder> onModelUnboundListener);

	MessageOptionsItemBuilder onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<MessageOptionsItem_, MessageOptionsItem.Holder> onModelVisibilityStateChangedListener);

	MessageOptionsItemBuilder onVisibilityChanged(
			OnModelVisibilityChangedListener<MessageOptionsItem_, MessageOptionsItem.Holder> onModelVisibilityChangedListener);

	MessageOptionsItemBuilder optionsContent(MessageOptionsContent optionsContent);

	MessageOptionsItemBuilder informationData(MessageInformationData informationData);

	MessageOptionsItemBuilder attributes(AbsMessageItem.Attributes attributes);

	MessageOptionsItemBuilder callback(TimelineEventController.Callback callback);

	MessageOptionsItemBuilder highlighted(boolean highlighted);

	MessageOptionsItemBuilder leftGuideline(int leftGuideline);

	MessageOptionsItemBuilder dimensionConverter(DimensionConverter dimensionConverter);

	/**
	 * Sets how many grid spans the row takes when the list uses a grid layout.
	 */
	MessageOptionsItemBuilder spanSizeOverride(
			EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
