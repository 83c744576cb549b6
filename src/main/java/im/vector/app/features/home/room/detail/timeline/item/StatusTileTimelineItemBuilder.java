/*
 * Declares the chainable setters for a status-tile timeline row model. Each call returns the
 * builder, so the row's properties, lifecycle listeners, id and layout can be set in one
 * expression. StatusTileTimelineItem_ implements it by returning itself.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.core.utils.DimensionConverter;

public interface StatusTileTimelineItemBuilder {

    StatusTileTimelineItemBuilder highlighted(boolean highlighted);

    StatusTileTimelineItemBuilder leftGuideline(int leftGuideline);

    StatusTileTimelineItemBuilder attributes(StatusTileTimelineItem.Attributes attributes);

    StatusTileTimelineItemBuilder dimensionConverter(DimensionConverter dimensionConverter);

    /**
     * The bound listener gets the concrete model type and its holder, so a callback can read the
     * model's fields without casting.
     */
    StatusTileTimelineItemBuilder onBind(OnModelBoundListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> clickListener);

    StatusTileTimelineItemBuilder onUnbind(OnModelUnboundListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> clickListener);

    StatusTileTimelineItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> clickListener);

    StatusTileTimelineItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> clickListener);

    /**
     * The id overloads give the row a stable identity that Epoxy uses to match models across
     * rebuilds; numeric, string and mixed keys are accepted.
     */
    StatusTileTimelineItemBuilder id(long id);

    StatusTileTimelineItemBuilder id(long id, long id2);

    StatusTileTimelineItemBuilder id(CharSequence key);

    StatusTileTimelineItemBuilder id(CharSequence key, long id);

    StatusTileTimelineItemBuilder id(CharSequence key, CharSequence... otherKeys);

    StatusTileTimelineItemBuilder id(Number... ids);

    /**
     * Replaces the model's default layout resource for this row.
     */
    StatusTileTimelineItemBuilder layout(int res);

    StatusTileTimelineItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override);
}
