/*
 * Declares the chained setter API for the decimal-code verification model: the code value, the
 * Epoxy id overloads, layout, span-size override and the four lifecycle listeners. Every method
 * returns the builder, so calls chain. The listener types are bound to
 * BottomSheetVerificationDecimalCodeItem_ and its Holder, so each callback receives that concrete
 * model.
 */
package im.vector.app.features.crypto.verification.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BottomSheetVerificationDecimalCodeItemBuilder {
    /**
     * Takes a CharSequence, so styled text is accepted as well as a plain String.
     */
    BottomSheetVerificationDecimalCodeItemBuilder code(CharSequence code);

    /**
     * These overloads offer different sources for the model's stable id: one long, two longs,
     * string keys, a key with a long, or any number of Numbers.
     */
    BottomSheetVerificationDecimalCodeItemBuilder id(long id);

    BottomSheetVerificationDecimalCodeItemBuilder id(long id1, long id2);

    BottomSheetVerificationDecimalCodeItemBuilder id(CharSequence key);

    BottomSheetVerificationDecimalCodeItemBuilder id(CharSequence key, long id);

    BottomSheetVerificationDecimalCodeItemBuilder id(CharSequence key, CharSequence... otherKeys);

    BottomSheetVerificationDecimalCodeItemBuilder id(Number... ids);

    BottomSheetVerificationDecimalCodeItemBuilder layout(int layoutRes);

    /**
     * Each listener setter stores one callback that the model calls at the matching point in its
     * lifecycle.
     */
    BottomSheetVerificationDecimalCodeItemBuilder onBind(OnModelBoundListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> onModelBoundListener);

    BottomSheetVerificationDecimalCodeItemBuilder onUnbind(OnModelUnboundListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> onModelUnboundListener);

    BottomSheetVerificationDecimalCodeItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> onModelVisibilityChangedListener);

    BottomSheetVerificationDecimalCodeItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> onModelVisibilityStateChangedListener);

    BottomSheetVerificationDecimalCodeItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
