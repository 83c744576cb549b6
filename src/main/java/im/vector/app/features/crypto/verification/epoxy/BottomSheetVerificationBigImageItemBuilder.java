/*
 * Chainable builder contract for the big-image verification item: every method returns the builder
 * so a controller can set ids, span size, layout, image, content description and lifecycle hooks
 * in one expression. The hook methods use the concrete BottomSheetVerificationBigImageItem_ model
 * and its Holder as type arguments.
 */
package im.vector.app.features.crypto.verification.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! 
 */
public interface BottomSheetVerificationBigImageItemBuilder {

  /**
   * The id overloads accept a string key, a key with extra keys or a numeric secondary id, or one
   * or two longs.
   */
  BottomSheetVerificationBigImageItemBuilder id(CharSequence key);

  BottomSheetVerificationBigImageItemBuilder id(CharSequence key,
      CharSequence... otherKeys);

  BottomSheetVerificationBigImageItemBuilder id(CharSequence key, long secondaryId);

  BottomSheetVerificationBigImageItemBuilder id(long id);

  BottomSheetVerificationBigImageItemBuilder id(long id1, long id2);

  /**
   * Set all the Numbers as ids in this group.
   */
  BottomSheetVerificationBigImageItemBuilder id(Number... id);

  /**
   * Set how this model is laid out in a grid. This overrides the default span size set
   * on the adapter.
   */
  BottomSheetVerificationBigImageItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Image to show, given as an int resource value.
   */
  BottomSheetVerificationBigImageItemBuilder imageRes(int imageRes);

  /**
   * Text attached to the image as its content description.
   */
  BottomSheetVerificationBigImageItemBuilder contentDescription(String contentDescription);

  BottomSheetVerificationBigImageItemBuilder layout(int layoutRes);

  /**
   * Hook called with the model and holder after the item is bound.
   */
  BottomSheetVerificationBigImageItemBuilder onBind(
      OnModelBoundListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> listener);

  BottomSheetVerificationBigImageItemBuilder onUnbind(
      OnModelUnboundListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> listener);

  /**
   * The two visibility hooks below receive visibility-state changes and visible-size updates
   * respectively.
   */
  BottomSheetVerificationBigImageItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> listener);

  BottomSheetVerificationBigImageItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> listener);
}
