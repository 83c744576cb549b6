/*
 * Declares the chainable setters used to configure a MergedMembershipEventsItem model. Every
 * method returns the builder so calls can be strung together, covering identity and layout,
 * display state and optional lifecycle callbacks.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.core.utils.DimensionConverter;

/** A builder interface to generate {@link MergedMembershipEventsItem}'s attributes. */
public interface MergedMembershipEventsItemBuilder {
  /**
   * The six id overloads take the model's identity as a string, a long, a string plus a long,
   * several strings, two longs or any numbers.
   */
  MergedMembershipEventsItemBuilder id(CharSequence id);

  MergedMembershipEventsItemBuilder id(long id);

  MergedMembershipEventsItemBuilder id(CharSequence key, long id);

  MergedMembershipEventsItemBuilder id(CharSequence keyFirst, CharSequence... keyOthers);

  MergedMembershipEventsItemBuilder id(long id1, long id2);

  MergedMembershipEventsItemBuilder id(Number... id1);

  MergedMembershipEventsItemBuilder layout(int layoutRes);

  MergedMembershipEventsItemBuilder attributes(
      MergedMembershipEventsItem.Attributes attributes);

  MergedMembershipEventsItemBuilder dimensionConverter(DimensionConverter dimensionConverter);

  MergedMembershipEventsItemBuilder highlighted(boolean highlighted);

  MergedMembershipEventsItemBuilder leftGuideline(int leftGuideline);

  /**
   * Callback types are fixed to MergedMembershipEventsItem_ and its Holder, so listeners receive
   * the concrete model rather than the builder.
   */
  MergedMembershipEventsItemBuilder onBind(
      OnModelBoundListener<
              MergedMembershipEventsItem_, MergedMembershipEventsItem.Holder>
          listener);

  MergedMembershipEventsItemBuilder onUnbind(
      OnModelUnboundListener<
              MergedMembershipEventsItem_, MergedMembershipEventsItem.Holder>
          listener);

  MergedMembershipEventsItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<
              MergedMembershipEventsItem_, MergedMembershipEventsItem.Holder>
          listener);

  MergedMembershipEventsItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<
              MergedMembershipEventsItem_, MergedMembershipEventsItem.Holder>
          listener);

  /**
   * Lets the caller replace the span size the model takes in a grid layout.
   */
  MergedMembershipEventsItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
