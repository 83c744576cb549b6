package im.vector.app.features.home.room.detail.timeline.reactions;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * DO NOT EDIT.
 *
 * <p>{@code ReactionInfoSimpleItemBuilder} is a generated builder interface, a specialized builder
 * of {@link ReactionInfoSimpleItem} side-by-side to {@link ReactionInfoSimpleItem_}.
 */
public interface ReactionInfoSimpleItemBuilder {
  /** Specify an id for this model. */
  ReactionInfoSimpleItemBuilder id(long id);

  /** Specify an id for this model, built from two values. */
  ReactionInfoSimpleItemBuilder id(long id1, long id2);

  /** Specify an id for this model. */
  ReactionInfoSimpleItemBuilder id(CharSequence id);

  /** Specify an id for this model, built from two values. */
  ReactionInfoSimpleItemBuilder id(CharSequence id1, long id2);

  /** Specify an id for this model, built from a key and suffixes. */
  ReactionInfoSimpleItemBuilder id(CharSequence id1, CharSequence... idSuffixes);

  /** Specify an id for this model, built from several numbers. */
  ReactionInfoSimpleItemBuilder id(Number... ids);

  /** Add an {@link OnModelBoundListener} that will be called when the model is bound to a view */
  ReactionInfoSimpleItemBuilder onBind(
      OnModelBoundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> listener);

  /** Add an {@link OnModelUnboundListener} that will be called when the model is unbound from a view */
  ReactionInfoSimpleItemBuilder onUnbind(
      OnModelUnboundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> listener);

  /** Add an {@link OnModelVisibilityStateChangedListener} that will be called when the model's visibility state changes. */
  ReactionInfoSimpleItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> listener);

  /** Add an {@link OnModelVisibilityChangedListener} that will be called when the model's visibility changes. */
  ReactionInfoSimpleItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> listener);

  /** The layout resource used for this model. */
  ReactionInfoSimpleItemBuilder layout(int layoutRes);

  ReactionInfoSimpleItemBuilder reactionKey(CharSequence reactionKey);

  ReactionInfoSimpleItemBuilder authorDisplayName(CharSequence authorDisplayName);

  ReactionInfoSimpleItemBuilder timeStamp(CharSequence timeStamp);

  ReactionInfoSimpleItemBuilder userClicked(Function0<Unit> userClicked);

  /** The {@link EpoxyModel.SpanSizeOverrideCallback} that will be called when the model is added so that the span size can be determined. */
  ReactionInfoSimpleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
