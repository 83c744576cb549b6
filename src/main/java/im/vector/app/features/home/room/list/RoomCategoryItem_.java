/*
 * Epoxy list model for a room-category header row, holding a title, expanded flag, unread count,
 * highlight flag and click callback, with fluent setters that return the concrete type so calls
 * can be chained. Each fluent setter that changes displayed data or a listener calls onMutation
 * first, which lets Epoxy's base model check the change against its rules for models already added
 * to a controller. The four optional lifecycle listeners are stored here and called from the bind,
 * unbind and visibility hooks. Equality and hashing cover only what affects the rendered row, so
 * Epoxy can skip rebinding rows that have not changed.
 */
package im.vector.app.features.home.room.list;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements the builder interface by narrowing each return type to RoomCategoryItem_, so a chain
 * such as id(...).title(...).expanded(true) keeps access to every setter.
 */
public class RoomCategoryItem_ extends RoomCategoryItem implements GeneratedModel<RoomCategoryItem.Holder>, RoomCategoryItemBuilder {
    /**
     * Set by onBind and called from handlePostBind after the holder is bound; null means no
     * callback.
     */
    private OnModelBoundListener<RoomCategoryItem_, RoomCategoryItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RoomCategoryItem_, RoomCategoryItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RoomCategoryItem_, RoomCategoryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RoomCategoryItem_, RoomCategoryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public RoomCategoryItem_() {
        super();
    }

    /**
     * Lifecycle listeners are compared only by whether they are set, not by identity, so swapping
     * one non-null bound listener for another does not make two models unequal. The click listener
     * is compared with its own equals, and title with equals after a null check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RoomCategoryItem_)) return false;
        if (!super.equals(o)) return false;
        RoomCategoryItem_ that = (RoomCategoryItem_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (getExpanded() != that.getExpanded()) return false;
        if (getUnreadNotificationCount() != that.getUnreadNotificationCount()) return false;
        if (getShowHighlighted() != that.getShowHighlighted()) return false;
        if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) return false;
        return true;
    }

    /**
     * Mirrors equals so equal models hash the same: each listener adds 1 only when present, and
     * booleans add 1 or 0. With only the bound listener set, the first mixing step gives 31 *
     * super.hashCode() + 1, and the later steps add 0 for the other listeners when they are null.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (getExpanded() ? 1 : 0);
        result = 31 * result + getUnreadNotificationCount();
        result = 31 * result + (getShowHighlighted() ? 1 : 0);
        result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
        return result;
    }

    /**
     * Lists only the four display values before the base model's text and leaves out the
     * listeners.
     */
    @Override
    public String toString() {
        return "RoomCategoryItem_{" +
                "title=" + title +
                ", expanded=" + getExpanded() +
                ", unreadNotificationCount=" + getUnreadNotificationCount() +
                ", showHighlighted=" + getShowHighlighted() +
                "}" + super.toString();
    }

    @Override
    public RoomCategoryItem.Holder createNewHolder() {
        return new RoomCategoryItem.Holder();
    }

    /**
     * Used when layout(int) has not set another resource.
     */
    @Override
    public int getDefaultLayout() {
        return R.layout.item_room_category;
    }

    @Override
    public RoomCategoryItem_ expanded(boolean expanded) {
        onMutation();
        super.setExpanded(expanded);
        return this;
    }

    /**
     * Runs after the row is bound; does nothing when onBind was never given a listener or reset
     * cleared it.
     */
    @Override
    public void handlePostBind(final RoomCategoryItem.Holder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public RoomCategoryItem_ hide() {
        super.hide();
        return this;
    }

    /**
     * Replaces the click callback; because equals compares it, a callback that is not equal to the
     * previous one makes the model differ and triggers a rebind.
     */
    @Override
    public RoomCategoryItem_ listener(Function0<Unit> listener) {
        onMutation();
        super.setListener(listener);
        return this;
    }

    @Override
    public RoomCategoryItem_ onBind(
            OnModelBoundListener<RoomCategoryItem_, RoomCategoryItem.Holder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public RoomCategoryItem_ onUnbind(
            OnModelUnboundListener<RoomCategoryItem_, RoomCategoryItem.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    /**
     * Puts every field back to its default (null listeners and title, false flags, zero count)
     * before the base reset, so a reused instance does not keep old values.
     */
    @Override
    public RoomCategoryItem_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.title = null;
        super.setExpanded(false);
        super.setUnreadNotificationCount(0);
        super.setShowHighlighted(false);
        super.setListener(null);
        super.reset();
        return this;
    }

    @Override
    public RoomCategoryItem_ showHighlighted(boolean showHighlighted) {
        onMutation();
        super.setShowHighlighted(showHighlighted);
        return this;
    }

    /**
     * Writes the title field directly, unlike the other properties, which go through the
     * superclass setters; onMutation still runs first.
     */
    @Override
    public RoomCategoryItem_ title(CharSequence title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public RoomCategoryItem_ unreadNotificationCount(int unreadNotificationCount) {
        onMutation();
        super.setUnreadNotificationCount(unreadNotificationCount);
        return this;
    }

    /**
     * Passes straight to the base model without calling onMutation here.
     */
    @Override
    public RoomCategoryItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RoomCategoryItem_ show() {
        super.show();
        return this;
    }

    @Override
    public RoomCategoryItem_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * Getter overloads with no argument read back the current values, next to the one-argument
     * setters of the same name.
     */
    public boolean expanded() {
        return super.getExpanded();
    }

    public Function0<Unit> listener() {
        return super.getListener();
    }

    /**
     * The listener is told before the base model's own handling runs; with no listener set, only
     * the base handling runs.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, RoomCategoryItem.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public RoomCategoryItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    public boolean showHighlighted() {
        return super.getShowHighlighted();
    }

    public CharSequence title() {
        return title;
    }

    /**
     * Unlike the bound listener, the unbound listener runs after the base unbind has finished.
     */
    @Override
    public void unbind(RoomCategoryItem.Holder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    public int unreadNotificationCount() {
        return super.getUnreadNotificationCount();
    }

    /**
     * Same order as onVisibilityChanged: the listener gets the state first, then the base model
     * handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, RoomCategoryItem.Holder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public RoomCategoryItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<RoomCategoryItem_, RoomCategoryItem.Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public RoomCategoryItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RoomCategoryItem_, RoomCategoryItem.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * Each id overload hands the key to the base model and returns this for chaining.
     */
    @Override
    public RoomCategoryItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RoomCategoryItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RoomCategoryItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RoomCategoryItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RoomCategoryItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RoomCategoryItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Left empty, so no work happens before binding; all bind-time callbacks go through
     * handlePostBind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, RoomCategoryItem.Holder objectToBind, int position) {
    }
}
