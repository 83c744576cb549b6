/*
 * Declares the chainable builder for the MessageBlockCodeItem_ model, and each method returns the
 * builder itself. It covers the Epoxy id variants, layout and span size, the message and edited
 * span text, attributes typed as AbsMessageItem.Attributes, the highlight and guideline values,
 * and the listeners.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.core.utils.DimensionConverter;

@SuppressWarnings("unused")
public interface MessageBlockCodeItemBuilder {

    /**
     * The six id overloads match Epoxy's own id variants, so any of them can be used when building
     * the model.
     */
    MessageBlockCodeItemBuilder id(long id);

    MessageBlockCodeItemBuilder id(CharSequence id);

    MessageBlockCodeItemBuilder id(Number... ids);

    MessageBlockCodeItemBuilder id(long id1, long id2);

    MessageBlockCodeItemBuilder id(CharSequence id, long id2);

    MessageBlockCodeItemBuilder id(CharSequence id1, CharSequence... idN);

    MessageBlockCodeItemBuilder layout(int res);

    MessageBlockCodeItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

    /**
     * Takes the shared AbsMessageItem attributes type, not a type specific to this item.
     */
    MessageBlockCodeItemBuilder attributes(AbsMessageItem.Attributes attributes);

    MessageBlockCodeItemBuilder dimensionConverter(DimensionConverter dimensionConverter);

    MessageBlockCodeItemBuilder editedSpan(CharSequence editedSpan);

    MessageBlockCodeItemBuilder highlighted(boolean highlighted);

    MessageBlockCodeItemBuilder leftGuideline(int leftGuideline);

    MessageBlockCodeItemBuilder message(CharSequence message);

    /**
     * The listener types name MessageBlockCodeItem_ and its Holder, so callbacks receive the
     * concrete model rather than a plain EpoxyModel.
     */
    MessageBlockCodeItemBuilder onBind(OnModelBoundListener<MessageBlockCodeItem_, MessageBlockCodeItem.Holder> listener);

    MessageBlockCodeItemBuilder onUnbind(OnModelUnboundListener<MessageBlockCodeItem_, MessageBlockCodeItem.Holder> listener);

    MessageBlockCodeItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MessageBlockCodeItem_, MessageBlockCodeItem.Holder> listener);

    MessageBlockCodeItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageBlockCodeItem_, MessageBlockCodeItem.Holder> listener);
}
