/*
 * Declares the chainable calls that configure the waiting item model: a title, several id forms, a
 * layout, four optional listeners and a span size override. Each call returns the builder, so
 * calls can be strung together in one expression.
 */
package im.vector.app.features.crypto.verification.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for generated Epoxy model BottomSheetVerificationWaitingItem_
 */
public interface BottomSheetVerificationWaitingItemBuilder {

  /**
   * Sets the title text of the waiting row.
   */
  BottomSheetVerificationWaitingItemBuilder title(CharSequence title);

  /**
   * The id overloads offer alternative ways to form the model id from numbers, text or a mix of
   * both.
   */
  BottomSheetVerificationWaitingItemBuilder id(long id);

  BottomSheetVerificationWaitingItemBuilder id(long id1, long id2);

  BottomSheetVerificationWaitingItemBuilder id(CharSequence key);

  BottomSheetVerificationWaitingItemBuilder id(CharSequence key, long id);

  BottomSheetVerificationWaitingItemBuilder id(CharSequence key, CharSequence... otherKeys);

  BottomSheetVerificationWaitingItemBuilder id(Number... ids);

  BottomSheetVerificationWaitingItemBuilder layout(int layoutRes);

  /**
   * Listener types name the concrete model and holder, so callbacks can use both without casting.
   */
  BottomSheetVerificationWaitingItemBuilder onBind(OnModelBoundListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> listener);

  BottomSheetVerificationWaitingItemBuilder onUnbind(OnModelUnboundListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> listener);

  BottomSheetVerificationWaitingItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> listener);

  BottomSheetVerificationWaitingItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> listener);

  BottomSheetVerificationWaitingItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
