/*
 * Declares a chainable builder for configuring a RoomCreateItem_ Epoxy timeline model. Every
 * setter returns the builder, so the id, layout, bind and visibility listeners, span sizing and
 * displayed text can all be set in one expression before the model is added.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link RoomCreateItem_}
 * by calling {@link #id(long)}
 */
public interface RoomCreateItemBuilder {
  /**
   * Epoxy needs each model's id to be unique and stable among an adapter's models. These overloads
   * are alternative ways to supply that id.
   */
  RoomCreateItemBuilder id(long id);

  RoomCreateItemBuilder id(long id1, long id2);

  RoomCreateItemBuilder id(CharSequence key);

  RoomCreateItemBuilder id(Number... ids);

  RoomCreateItemBuilder id(CharSequence key, long id);

  RoomCreateItemBuilder id(CharSequence key, CharSequence... otherKeys);

  RoomCreateItemBuilder layout(int layoutRes);

  RoomCreateItemBuilder onBind(
      OnModelBoundListener<RoomCreateItem_, RoomCreateItem.Holder> listener);

  RoomCreateItemBuilder onUnbind(
      OnModelUnboundListener<RoomCreateItem_, RoomCreateItem.Holder> listener);

  RoomCreateItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomCreateItem_, RoomCreateItem.Holder> listener);

  RoomCreateItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomCreateItem_, RoomCreateItem.Holder> listener);

  RoomCreateItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  RoomCreateItemBuilder text(CharSequence text);
}
