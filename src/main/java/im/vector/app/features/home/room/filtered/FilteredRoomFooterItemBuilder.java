/*
 * Declares the chainable setters for the filtered-room footer list model. Each method takes one
 * setting and returns the builder itself. A caller can therefore set the layout, lifecycle and
 * visibility callbacks, the footer listener, the current filter text, an id and a span override in
 * a single chain.
 */
package im.vector.app.features.home.room.filtered;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface FilteredRoomFooterItemBuilder {

    /**
     * Replaces the model's default layout resource with the given one.
     */
    FilteredRoomFooterItemBuilder layout(int viewTypeLayout);

    FilteredRoomFooterItemBuilder onBind(OnModelBoundListener<FilteredRoomFooterItem_,
            FilteredRoomFooterItem.Holder> listener);

    FilteredRoomFooterItemBuilder onUnbind(OnModelUnboundListener<FilteredRoomFooterItem_,
            FilteredRoomFooterItem.Holder> listener);

    FilteredRoomFooterItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> listener);

    FilteredRoomFooterItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> listener);

    FilteredRoomFooterItemBuilder listener(
            FilteredRoomFooterItem.FilteredRoomFooterItemListener listener);

    /**
     * In the implementation the filter string counts toward equals and hashCode, so changing it
     * marks the model as changed for diffing.
     */
    FilteredRoomFooterItemBuilder currentFilter(String currentFilter);

    FilteredRoomFooterItemBuilder id(long id);

    FilteredRoomFooterItemBuilder id(long id1, long id2);

    FilteredRoomFooterItemBuilder id(CharSequence key);

    FilteredRoomFooterItemBuilder id(CharSequence key, long id);

    FilteredRoomFooterItemBuilder id(CharSequence key, CharSequence... otherKeys);

    FilteredRoomFooterItemBuilder id(Number... keys);

    FilteredRoomFooterItemBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
