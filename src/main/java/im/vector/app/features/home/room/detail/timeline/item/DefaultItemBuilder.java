package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.core.utils.DimensionConverter;

/**
 * DefaultItemBuilder is an interface used to build DefaultItem_ models.
 */
public interface DefaultItemBuilder {
  /**
   * Set the value for attributes prop
   */
  DefaultItemBuilder attributes(DefaultItem.Attributes attributes);

  /**
   * Set the value for highlighted prop
   */
  DefaultItemBuilder highlighted(boolean highlighted);

  /**
   * Set a callback to invoke when the visibility state of the view changes.
   */
  DefaultItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DefaultItem_, DefaultItem.Holder> listener);

  /**
   * Set a callback that overrides the span size of this model.
   */
  DefaultItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Add an Id for this view.
   */
  DefaultItemBuilder id(long id);

  /**
   * Add an Id for this view.
   */
  DefaultItemBuilder id(long id1, long id2);

  /**
   * Set the value for dimensionConverter prop
   */
  DefaultItemBuilder dimensionConverter(DimensionConverter dimensionConverter);

  /**
   * Add an Id for this view.
   */
  DefaultItemBuilder id(CharSequence key);

  /**
   * Add an Id for this view.
   */
  DefaultItemBuilder id(CharSequence key1, CharSequence... keys);

  /**
   * Add an Id for this view.
   */
  DefaultItemBuilder id(CharSequence key, long id);

  /**
   * Set a callback to invoke when the visibility of the view changes.
   */
  DefaultItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DefaultItem_, DefaultItem.Holder> listener);

  /**
   * Add an Id for this view.
   */
  DefaultItemBuilder id(Number... key);

  /**
   * Set the layout resource for this model.
   */
  DefaultItemBuilder layout(int layoutRes);

  /**
   * Set a callback to invoke when this model is bound to a view.
   */
  DefaultItemBuilder onBind(
      OnModelBoundListener<DefaultItem_, DefaultItem.Holder> listener);

  /**
   * Set a callback to invoke when this model is unbound from a view.
   */
  DefaultItemBuilder onUnbind(
      OnModelUnboundListener<DefaultItem_, DefaultItem.Holder> listener);

  /**
   * Set the value for leftGuideline prop
   */
  DefaultItemBuilder leftGuideline(int leftGuideline);
}
