/*
 * A chained builder API for TimelineReadMarkerItem_ models, where every method returns the
 * builder. It covers listeners for bind, unbind and visibility changes, the id overloads that key
 * the model in the list, and overrides for layout and span size.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * TimelineReadMarkerItemBuilder is an interface used to build TimelineReadMarkerItem_ models.
 */
public interface TimelineReadMarkerItemBuilder {
  /**
   * The listener runs when the model binds to a holder, and receives both the model and the
   * holder.
   */
  TimelineReadMarkerItemBuilder onBind(OnModelBoundListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> listener);

  TimelineReadMarkerItemBuilder onUnbind(OnModelUnboundListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> listener);

  TimelineReadMarkerItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> listener);

  TimelineReadMarkerItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> listener);

  /**
   * The id keys the model for Epoxy's diffing, so two models in one list need distinct ids. The
   * overloads that follow fold several values into that single id.
   */
  TimelineReadMarkerItemBuilder id(long id);

  TimelineReadMarkerItemBuilder id(Number... ids);

  TimelineReadMarkerItemBuilder id(long id1, long id2);

  TimelineReadMarkerItemBuilder id(CharSequence key);

  TimelineReadMarkerItemBuilder id(CharSequence key, CharSequence... otherKeys);

  TimelineReadMarkerItemBuilder id(CharSequence key, long id);

  /**
   * Replaces the layout that the model's annotation names.
   */
  TimelineReadMarkerItemBuilder layout(int layoutRes);

  TimelineReadMarkerItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
