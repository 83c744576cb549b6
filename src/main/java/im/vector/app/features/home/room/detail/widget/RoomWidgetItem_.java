/*
 * List model for a room widget row that carries the widget, a click callback and an icon, plus
 * four optional lifecycle listeners. Each data or listener setter first calls onMutation so the
 * base model can check the change, then stores the value and returns this. equals and hashCode
 * compare the data by value but the listeners only by whether they are set. The bind, unbind and
 * visibility hooks forward to those listeners, and reset clears every field back to null.
 */
package im.vector.app.features.home.room.detail.widget;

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

import org.gallarel.android.sdk.api.session.widgets.model.Widget;

public class RoomWidgetItem_ extends RoomWidgetItem implements GeneratedModel<RoomWidgetItem.Holder>, RoomWidgetItemBuilder {
    /**
     * Each listener is null until its setter is called and goes back to null on reset.
     */
    private OnModelBoundListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomWidgetItem_)) {
            return false;
        }
        // The parent comparison runs first, so any state it checks must also match.
        if (!super.equals(obj)) {
            return false;
        }
        RoomWidgetItem_ other = (RoomWidgetItem_) obj;
        // Listeners are compared only by presence, not by identity, so a model rebuilt with a new
        // listener instance still counts as equal.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (other.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (other.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (other.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (other.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe comparison: two null widgets match, a null and a non-null widget do not, and
        // otherwise Widget.equals decides.
        Widget widget = this.widget;
        if (widget != null) {
            if (!widget.equals(other.widget)) {
                return false;
            }
        } else if (other.widget != null) {
            return false;
        }
        // Unlike the listeners, the click handler is compared with equals, so its own equality
        // rules decide whether replacing it counts as a change.
        if (getWidgetClicked() != null) {
            if (!getWidgetClicked().equals(other.getWidgetClicked())) {
                return false;
            }
        } else if (other.getWidgetClicked() != null) {
            return false;
        }
        return getIconRes() == null ? other.getIconRes() == null : getIconRes().equals(other.getIconRes());
    }

    @Override
    public int hashCode() {
        // Mirrors equals, so equal models always hash alike: each listener adds 1 if set and 0 if
        // not. With only the bound listener set, the four terms are 1, 0, 0, 0, each folded in by
        // multiplying by 31 after the parent hash.
        int result = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        Widget widget = this.widget;
        // Null data fields add 0, which keeps the hash consistent with the null-safe checks in
        // equals.
        return ((((result + (widget != null ? widget.hashCode() : 0)) * 31) + (getWidgetClicked() != null ? getWidgetClicked().hashCode() : 0)) * 31) + (getIconRes() != null ? getIconRes().hashCode() : 0);
    }

    @Override
    public String toString() {
        // Only widget and iconRes are printed, followed by the parent's text; the listeners and
        // the click handler are left out.
        StringBuilder builder = new StringBuilder("RoomWidgetItem_{widget=");
        builder.append(this.widget);
        builder.append(", iconRes=");
        builder.append(getIconRes());
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public RoomWidgetItem.Holder createNewHolder() {
        return new RoomWidgetItem.Holder();
    }

    @Override
    public void handlePostBind(RoomWidgetItem.Holder holder, int position) {
        // Runs after binding and passes the listener this model, the holder and the position.
        OnModelBoundListener<RoomWidgetItem_, RoomWidgetItem.Holder> listener = this.onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
    }

    @Override
    public RoomWidgetItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public RoomWidgetItem_ iconRes(Integer iconRes) {
        // onMutation comes before the store, so the check happens while the old value is still in
        // place.
        onMutation();
        super.setIconRes(iconRes);
        return this;
    }

    @Override
    public RoomWidgetItem_ onBind(OnModelBoundListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public RoomWidgetItem_ onUnbind(OnModelUnboundListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public RoomWidgetItem_ reset() {
        // Clears this class's listeners and data first, then lets the parent reset its own state,
        // and returns this for chaining.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.widget = null;
        // The click handler and icon are cleared through the parent setters, while widget is
        // assigned as a field directly.
        super.setWidgetClicked(null);
        super.setIconRes(null);
        super.reset();
        return this;
    }

    @Override
    public RoomWidgetItem_ widget(Widget widget) {
        onMutation();
        this.widget = widget;
        return this;
    }

    @Override
    public RoomWidgetItem_ widgetClicked(Function0<Unit> widgetClicked) {
        onMutation();
        super.setWidgetClicked(widgetClicked);
        return this;
    }

    @Override
    public RoomWidgetItem_ layout(int layoutRes) {
        // The layout, show, hide, span and id overrides only delegate to the parent and narrow the
        // return type, so chained calls keep this class's setters in reach.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RoomWidgetItem_ show() {
        super.show();
        return this;
    }

    @Override
    public RoomWidgetItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(RoomWidgetItem.Holder holder) {
        // The parent unbind runs before the unbind listener, so the listener sees the holder after
        // the item's own cleanup.
        super.unbind(holder);
        OnModelUnboundListener<RoomWidgetItem_, RoomWidgetItem.Holder> listener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    /**
     * A plain read with no onMutation call, unlike the iconRes setter that takes an argument.
     */
    public Integer iconRes() {
        return super.getIconRes();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, RoomWidgetItem.Holder holder) {
        // The listener is told before the parent handler runs, which is the reverse of the order
        // in unbind.
        OnModelVisibilityChangedListener<RoomWidgetItem_, RoomWidgetItem.Holder> listener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RoomWidgetItem.Holder holder) {
        // Same order as the other visibility hook: listener first, then the parent.
        OnModelVisibilityStateChangedListener<RoomWidgetItem_, RoomWidgetItem.Holder> listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public RoomWidgetItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * The getters share their setters' names and differ only in taking no argument.
     */
    public Widget widget() {
        return this.widget;
    }

    public Function0<Unit> widgetClicked() {
        return super.getWidgetClicked();
    }

    @Override
    public RoomWidgetItem_ onVisibilityChanged(OnModelVisibilityChangedListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public RoomWidgetItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomWidgetItem_, RoomWidgetItem.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public RoomWidgetItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RoomWidgetItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RoomWidgetItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RoomWidgetItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RoomWidgetItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RoomWidgetItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // The layout used when layout() was never called on this model.
        return R.layout.item_room_widget;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, RoomWidgetItem.Holder holder, int position) {
    }
}
