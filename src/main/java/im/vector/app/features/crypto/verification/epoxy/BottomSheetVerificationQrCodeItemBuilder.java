/*
 * Chain setters for BottomSheetVerificationQrCodeItem_. Each returns the builder, so the data, id,
 * layout and listeners go in one expression before the model is added.
 */
package im.vector.app.features.crypto.verification.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for generated Epoxy model BottomSheetVerificationQrCodeItem_
 */
public interface BottomSheetVerificationQrCodeItemBuilder {
  /**
   * The string the row turns into a QR code; if it is left null, bind draws nothing new.
   */
  BottomSheetVerificationQrCodeItemBuilder data(String data);

  /**
   * Called with the model and its Holder when the row is bound to or unbound from a view.
   */
  BottomSheetVerificationQrCodeItemBuilder onBind(OnModelBoundListener<BottomSheetVerificationQrCodeItem_, BottomSheetVerificationQrCodeItem.Holder> listener);

  BottomSheetVerificationQrCodeItemBuilder onUnbind(OnModelUnboundListener<BottomSheetVerificationQrCodeItem_, BottomSheetVerificationQrCodeItem.Holder> listener);

  BottomSheetVerificationQrCodeItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetVerificationQrCodeItem_, BottomSheetVerificationQrCodeItem.Holder> listener);

  BottomSheetVerificationQrCodeItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetVerificationQrCodeItem_, BottomSheetVerificationQrCodeItem.Holder> listener);

  /**
   * All id overloads set one id for the row. It must be unique among a build's models so Epoxy can
   * match rows between builds.
   */
  BottomSheetVerificationQrCodeItemBuilder id(long id);

  BottomSheetVerificationQrCodeItemBuilder id(Number... ids);

  BottomSheetVerificationQrCodeItemBuilder id(long id1, long id2);

  BottomSheetVerificationQrCodeItemBuilder id(CharSequence key);

  BottomSheetVerificationQrCodeItemBuilder id(CharSequence key, CharSequence... otherKeys);

  BottomSheetVerificationQrCodeItemBuilder id(CharSequence key, long id);

  BottomSheetVerificationQrCodeItemBuilder layout(int layoutRes);

  BottomSheetVerificationQrCodeItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
