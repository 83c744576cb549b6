/*
 * Declares the chainable setters used to configure a VerificationRequestItem_ before it is handed
 * to Epoxy. Each method returns the builder so calls can be strung together, and
 * VerificationRequestItem_ implements every one by storing the value on itself and returning this.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.home.room.detail.timeline.TimelineEventController;

/**
 * A builder interface to set attributes on {@link VerificationRequestItem_} instances
 */
public interface VerificationRequestItemBuilder {

  /** @see VerificationRequestItem#attributes */
  VerificationRequestItemBuilder attributes(VerificationRequestItem.Attributes attributes);

  /** @see VerificationRequestItem#setCallback */
  VerificationRequestItemBuilder callback(TimelineEventController.Callback callback);

  /** @see VerificationRequestItem#dimensionConverter */
  VerificationRequestItemBuilder dimensionConverter(DimensionConverter dimensionConverter);

  /**
   * Stored through the item's setHighlighted and compared in equals, so flipping it makes the
   * model differ from its previous copy.
   */
  VerificationRequestItemBuilder highlighted(boolean highlighted);

  /**
   * Each id overload gives the model its identity, and VerificationRequestItem_ forwards it to the
   * matching EpoxyModel id method.
   */
  VerificationRequestItemBuilder id(long id);

  VerificationRequestItemBuilder id(CharSequence key);

  VerificationRequestItemBuilder id(long id1, long id2);

  VerificationRequestItemBuilder id(CharSequence key, long id);

  VerificationRequestItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Replaces the layout resource; without this call, VerificationRequestItem_ falls back to
   * item_timeline_event_base_state.
   */
  VerificationRequestItemBuilder layout(int layoutRes);

  VerificationRequestItemBuilder leftGuideline(int leftGuideline);

  VerificationRequestItemBuilder id(Number... ids);

  /**
   * Registers a listener run after each bind; a later call replaces the earlier listener.
   */
  VerificationRequestItemBuilder onBind(
      OnModelBoundListener<VerificationRequestItem_, VerificationRequestItem.Holder> callback);

  VerificationRequestItemBuilder onUnbind(
      OnModelUnboundListener<VerificationRequestItem_, VerificationRequestItem.Holder> callback);

  VerificationRequestItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VerificationRequestItem_, VerificationRequestItem.Holder> callback);

  VerificationRequestItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VerificationRequestItem_, VerificationRequestItem.Holder> callback);

  /**
   * Forwarded unchanged to EpoxyModel, letting the model report its own span size when laid out in
   * a grid.
   */
  VerificationRequestItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
