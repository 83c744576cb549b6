package im.vector.app.features.crypto.verification.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Fluent setters for the notice row model; every method returns the builder so calls can be
 * chained.
 */
public interface BottomSheetVerificationNoticeItemBuilder {
    /**
     * @param layoutRes The layout resource ID to use for a view created for this model.
     */
    BottomSheetVerificationNoticeItemBuilder layout(int layoutRes);

    /**
     * Like the other id overloads, this sets the stable id used to match this model across
     * rebuilds; two models in one build should not share an id.
     */
    BottomSheetVerificationNoticeItemBuilder id(long id);

    BottomSheetVerificationNoticeItemBuilder id(long id1, long id2);

    BottomSheetVerificationNoticeItemBuilder id(CharSequence key);

    /**
     * The key and every extra key are combined into one id, so changing any one of them gives a
     * different model identity.
     */
    BottomSheetVerificationNoticeItemBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * @param key The key to combine with the id.
     */
    BottomSheetVerificationNoticeItemBuilder id(CharSequence key, long id);

    BottomSheetVerificationNoticeItemBuilder id(Number... ids);

    /**
     * Sets the text shown in the notice row.
     */
    BottomSheetVerificationNoticeItemBuilder notice(CharSequence notice);

    /**
     * The listener runs each time the model is bound to a view; passing null removes it.
     */
    BottomSheetVerificationNoticeItemBuilder onBind(
            OnModelBoundListener<BottomSheetVerificationNoticeItem_, BottomSheetVerificationNoticeItem.Holder> listener);

    BottomSheetVerificationNoticeItemBuilder onUnbind(
            OnModelUnboundListener<BottomSheetVerificationNoticeItem_, BottomSheetVerificationNoticeItem.Holder> listener);

    BottomSheetVerificationNoticeItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BottomSheetVerificationNoticeItem_, BottomSheetVerificationNoticeItem.Holder> listener);

    /**
     * The listener gets visible percentages and pixel sizes each time these change.
     */
    BottomSheetVerificationNoticeItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<BottomSheetVerificationNoticeItem_, BottomSheetVerificationNoticeItem.Holder> listener);

    /**
     * Set a callback to determine the number of spans occupied by this model in a GridLayoutManager.
     *
     * @param spanSizeCallback A callback that will return the number of spans this model takes up
     */
    BottomSheetVerificationNoticeItemBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
