package im.vector.app.features.home.room.list;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for generating {@link RoomCategoryItem_}.
 */
public interface RoomCategoryItemBuilder {

    /**
     * Sets whether the category is shown expanded; this value takes part in equality, so toggling
     * it makes the list see a changed model.
     */
    RoomCategoryItemBuilder expanded(boolean expanded);

    /**
     * Sets the id of this model.
     */
    RoomCategoryItemBuilder id(long id);

    /**
     * Sets the id of this model from two longs.
     */
    RoomCategoryItemBuilder id(long id1, long id2);

    /**
     * Sets the id of this model from a key.
     */
    RoomCategoryItemBuilder id(CharSequence key);

    /**
     * Same as {@link #id(CharSequence)}, but with an additional long `id`.
     */
    RoomCategoryItemBuilder id(CharSequence key, long id);

    /**
     * Same as {@link #id(CharSequence)}, but using the combination of the keys values set in the
     * array.
     */
    RoomCategoryItemBuilder id(CharSequence key1, CharSequence... keys);

    /**
     * Same as {@link #id(CharSequence)}, but using an array of ids.
     */
    RoomCategoryItemBuilder id(Number... ids);

    /**
     * Set this if you want to override the layout used for this model.
     */
    RoomCategoryItemBuilder layout(int layoutRes);

    /**
     * Callback run when the category header is acted on; compared with equals, so a new lambda
     * instance on each build counts as a change.
     */
    RoomCategoryItemBuilder listener(Function0<Unit> listener);

    /**
     * Listener called after the view is bound; only its presence, not its identity, is part of
     * model equality.
     */
    RoomCategoryItemBuilder onBind(OnModelBoundListener<RoomCategoryItem_, RoomCategoryItem.Holder> listener);

    RoomCategoryItemBuilder onUnbind(OnModelUnboundListener<RoomCategoryItem_, RoomCategoryItem.Holder> listener);

    RoomCategoryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomCategoryItem_, RoomCategoryItem.Holder> listener);

    RoomCategoryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomCategoryItem_, RoomCategoryItem.Holder> listener);

    /**
     * Sets whether the category is drawn highlighted; reset() returns it to false.
     */
    RoomCategoryItemBuilder showHighlighted(boolean showHighlighted);

    /**
     * Sets a callback that overrides the span size of this model.
     */
    RoomCategoryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    RoomCategoryItemBuilder title(CharSequence title);

    /**
     * Count shown for the category; reset() returns it to zero and no range is enforced here.
     */
    RoomCategoryItemBuilder unreadNotificationCount(int unreadNotificationCount);
}
