/*
 * Declares the chainable setters for a BottomSheetVerificationActionItem model, each returning the
 * builder so that calls can be strung together. One group sets the model's id, layout and span
 * size. Another sets the displayed content: the title and its colour, the subtitle, the icon and
 * its colour, and a click callback. The rest attach lifecycle listeners typed with
 * BottomSheetVerificationActionItem_ and its Holder.
 */
package im.vector.app.features.crypto.verification.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link BottomSheetVerificationActionItem} by using chained setter calls.
 */
public interface BottomSheetVerificationActionItemBuilder {
  BottomSheetVerificationActionItemBuilder id(long id);

  BottomSheetVerificationActionItemBuilder id(long id1, long id2);

  BottomSheetVerificationActionItemBuilder id(CharSequence key, long id);

  /**
   * At least one CharSequence key is required; any further keys are optional varargs.
   */
  BottomSheetVerificationActionItemBuilder id(CharSequence key1, CharSequence... otherKeys);

  BottomSheetVerificationActionItemBuilder id(Number... ids);

  BottomSheetVerificationActionItemBuilder id(CharSequence id);

  BottomSheetVerificationActionItemBuilder layout(int layoutRes);

  BottomSheetVerificationActionItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  BottomSheetVerificationActionItemBuilder title(CharSequence title);

  /**
   * Takes an int, just as iconColor does.
   */
  BottomSheetVerificationActionItemBuilder titleColor(int titleColor);

  BottomSheetVerificationActionItemBuilder subTitle(CharSequence subtitle);

  BottomSheetVerificationActionItemBuilder iconRes(int iconRes);

  BottomSheetVerificationActionItemBuilder iconColor(int iconColor);

  /**
   * Function0<Unit> is Kotlin's no-argument function type, so a Kotlin lambda can be passed to it
   * directly.
   */
  BottomSheetVerificationActionItemBuilder listener(Function0<Unit> listener);

  /**
   * Because these listeners are typed with the concrete model class, each callback receives that
   * model and its Holder without a cast.
   */
  BottomSheetVerificationActionItemBuilder onBind(
      OnModelBoundListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> listener);

  BottomSheetVerificationActionItemBuilder onUnbind(
      OnModelUnboundListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> listener);

  BottomSheetVerificationActionItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> listener);

  BottomSheetVerificationActionItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> listener);
}
