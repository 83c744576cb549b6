/*
 * Declares the chainable way to configure a notice timeline model: each method sets one property
 * or listener and returns the builder, so calls chain. The listener types name NoticeItem_ and
 * NoticeItem.Holder, which ties the callbacks to that concrete model.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.core.utils.DimensionConverter;

/**
 * Only the last four methods set notice-specific properties; the rest are the common model
 * options.
 */
public interface NoticeItemBuilder {
  NoticeItemBuilder id(long id);

  NoticeItemBuilder id(long id1, long id2);

  NoticeItemBuilder id(CharSequence key);

  NoticeItemBuilder id(CharSequence key1, CharSequence... key2);

  NoticeItemBuilder id(CharSequence key1, long key2);

  NoticeItemBuilder id(Number... key2);

  NoticeItemBuilder layout(int layoutRes);

  NoticeItemBuilder onBind(
      OnModelBoundListener<NoticeItem_, NoticeItem.Holder> onModelBoundListener);

  NoticeItemBuilder onUnbind(
      OnModelUnboundListener<NoticeItem_, NoticeItem.Holder> onModelUnboundListener);

  NoticeItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoticeItem_, NoticeItem.Holder> onModelVisibilityStateChangedListener);

  NoticeItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NoticeItem_, NoticeItem.Holder> onModelVisibilityChangedListener);

  NoticeItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  NoticeItemBuilder attributes(NoticeItem.Attributes attributes);

  NoticeItemBuilder dimensionConverter(DimensionConverter dimensionConverter);

  NoticeItemBuilder highlighted(boolean highlighted);

  /**
   * It takes a plain int, and no range is enforced at this level.
   */
  NoticeItemBuilder leftGuideline(int leftGuideline);
}
