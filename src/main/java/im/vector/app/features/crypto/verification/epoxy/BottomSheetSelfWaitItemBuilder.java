/*
 * Chained setup for a BottomSheetSelfWaitItem_ row. Each call returns the builder, so the id,
 * layout and listeners can be set in one expression before the model is added.
 */
package im.vector.app.features.crypto.verification.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for generated Epoxy model BottomSheetSelfWaitItem_
 */
public interface BottomSheetSelfWaitItemBuilder {
  /**
   * Every id overload sets the model's single id, which Epoxy uses to match rows across builds, so
   * it must be unique within one build.
   */
  BottomSheetSelfWaitItemBuilder id(long id);

  BottomSheetSelfWaitItemBuilder id(long id1, long id2);

  BottomSheetSelfWaitItemBuilder id(CharSequence key, long identifier);

  BottomSheetSelfWaitItemBuilder id(CharSequence key1, CharSequence... otherKeys);

  BottomSheetSelfWaitItemBuilder id(Number... ids);

  BottomSheetSelfWaitItemBuilder id(CharSequence id);

  /**
   * These listeners receive the model and its holder when the row is bound to or unbound from a
   * view.
   */
  BottomSheetSelfWaitItemBuilder onBind(OnModelBoundListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> listener);

  BottomSheetSelfWaitItemBuilder onUnbind(OnModelUnboundListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> listener);

  BottomSheetSelfWaitItemBuilder layout(int layoutRes);

  /**
   * Overrides how many columns the row spans in a grid.
   */
  BottomSheetSelfWaitItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BottomSheetSelfWaitItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> listener);

  BottomSheetSelfWaitItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> listener);
}
