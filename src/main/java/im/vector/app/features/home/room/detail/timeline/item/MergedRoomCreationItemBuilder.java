/*
 * Declares the chained setters for configuring a MergedRoomCreationItem model: id variants,
 * layout, span size, the item's properties and four bind and visibility listeners. Every method
 * returns the builder so calls can be chained.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.text.method.MovementMethod;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.core.utils.DimensionConverter;

/**
 * Builder for {@link MergedRoomCreationItem} models.
 */
public interface MergedRoomCreationItemBuilder {
    MergedRoomCreationItemBuilder id(long id);

    MergedRoomCreationItemBuilder id(long id1, long id2);

    MergedRoomCreationItemBuilder id(CharSequence key);

    MergedRoomCreationItemBuilder id(CharSequence key1, CharSequence... keys);

    MergedRoomCreationItemBuilder id(CharSequence key1, long key2);

    MergedRoomCreationItemBuilder id(Number... keys);

    MergedRoomCreationItemBuilder layout(int layoutRes);

    MergedRoomCreationItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MergedRoomCreationItemBuilder attributes(MergedRoomCreationItem.Attributes attributes);

    MergedRoomCreationItemBuilder highlighted(boolean highlighted);

    MergedRoomCreationItemBuilder leftGuideline(int leftGuideline);

    MergedRoomCreationItemBuilder dimensionConverter(DimensionConverter dimensionConverter);

    /**
     * MovementMethod is the Android text class that decides how a text view handles touch and
     * navigation, such as clicks on links.
     */
    MergedRoomCreationItemBuilder movementMethod(MovementMethod movementMethod);

    /**
     * These listener setters take callbacks typed on MergedRoomCreationItem_ and its Holder, so
     * each callback receives that concrete model and holder.
     */
    MergedRoomCreationItemBuilder onBind(OnModelBoundListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> listener);

    MergedRoomCreationItemBuilder onUnbind(OnModelUnboundListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> listener);

    MergedRoomCreationItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> listener);

    MergedRoomCreationItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> listener);
}
