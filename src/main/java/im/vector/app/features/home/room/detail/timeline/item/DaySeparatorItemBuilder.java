package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * DaySeparatorItemBuilder is an interface used to build DaySeparatorItem_ models.
 */
public interface DaySeparatorItemBuilder {
  /**
   * Set the value for formattedDay prop
   */
  DaySeparatorItemBuilder formattedDay(CharSequence formattedDay);

  /**
   * Set a callback to invoke when the visibility state of the view changes.
   */
  DaySeparatorItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DaySeparatorItem_, DaySeparatorItem.Holder> listener);

  /**
   * Set a callback that overrides the span size of this model.
   */
  DaySeparatorItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Add an Id for this view.
   */
  DaySeparatorItemBuilder id(long id);

  /**
   * Add an Id for this view.
   */
  DaySeparatorItemBuilder id(long id1, long id2);

  /**
   * Add an Id for this view.
   */
  DaySeparatorItemBuilder id(CharSequence key);

  /**
   * Add an Id for this view.
   */
  DaySeparatorItemBuilder id(CharSequence key1, CharSequence... keys);

  /**
   * Add an Id for this view.
   */
  DaySeparatorItemBuilder id(CharSequence key, long id);

  /**
   * Set a callback to invoke when the visibility of the view changes.
   */
  DaySeparatorItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DaySeparatorItem_, DaySeparatorItem.Holder> listener);

  /**
   * Add an Id for this view.
   */
  DaySeparatorItemBuilder id(Number... key);

  /**
   * Set the layout resource for this model.
   */
  DaySeparatorItemBuilder layout(int layoutRes);

  /**
   * Set a callback to invoke when this model is bound to a view.
   */
  DaySeparatorItemBuilder onBind(
      OnModelBoundListener<DaySeparatorItem_, DaySeparatorItem.Holder> listener);

  /**
   * Set a callback to invoke when this model is unbound from a view.
   */
  DaySeparatorItemBuilder onUnbind(
      OnModelUnboundListener<DaySeparatorItem_, DaySeparatorItem.Holder> listener);

}
