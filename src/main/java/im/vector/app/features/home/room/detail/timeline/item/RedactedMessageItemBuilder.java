/*
 * Declares the chainable configuration calls for RedactedMessageItem_. Each call returns the
 * builder, so the id, layout, display fields and listeners can be set in one expression.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.core.utils.DimensionConverter;

public interface RedactedMessageItemBuilder {

    /**
     * The id overloads take numbers, character sequences or mixes of both, so a caller can key a
     * row by whatever identifies its event.
     */
    RedactedMessageItemBuilder id(long id);

    RedactedMessageItemBuilder id(long id1, long id2);

    RedactedMessageItemBuilder id(CharSequence key);

    RedactedMessageItemBuilder id(CharSequence key1, CharSequence... key2);

    RedactedMessageItemBuilder id(CharSequence key1, long key2);

    RedactedMessageItemBuilder id(Number... ids);

    RedactedMessageItemBuilder layout(int layoutRes);

    RedactedMessageItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Attributes here is the AbsMessageItem type, which redacted messages share with other message
     * rows.
     */
    RedactedMessageItemBuilder attributes(AbsMessageItem.Attributes attributes);

    RedactedMessageItemBuilder leftGuideline(int leftGuideline);

    RedactedMessageItemBuilder highlighted(boolean highlighted);

    RedactedMessageItemBuilder dimensionConverter(DimensionConverter dimensionConverter);

    /**
     * Each listener is typed to RedactedMessageItem_ and its Holder, so callbacks receive the
     * concrete model and holder.
     */
    RedactedMessageItemBuilder onBind(OnModelBoundListener<RedactedMessageItem_, RedactedMessageItem.Holder> listener);

    RedactedMessageItemBuilder onUnbind(OnModelUnboundListener<RedactedMessageItem_, RedactedMessageItem.Holder> listener);

    RedactedMessageItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RedactedMessageItem_, RedactedMessageItem.Holder> listener);

    RedactedMessageItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RedactedMessageItem_, RedactedMessageItem.Holder> listener);
}
