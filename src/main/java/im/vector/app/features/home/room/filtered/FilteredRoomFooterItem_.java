/*
 * Implements the footer model's builder on top of FilteredRoomFooterItem and stores four optional
 * bind, unbind and visibility callbacks next to the parent's listener and current filter. Each
 * fluent setter records its value and returns this, and the setters that change state call
 * onMutation first. During the view lifecycle Epoxy calls handlePostBind, unbind and the
 * visibility hooks, which forward to the stored callbacks when they are set. equals and hashCode
 * cover the filter, the footer listener and whether each callback is present, and list diffing
 * uses them to decide whether the footer must be rebound.
 */
package im.vector.app.features.home.room.filtered;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

public class FilteredRoomFooterItem_ extends FilteredRoomFooterItem
        implements GeneratedModel<FilteredRoomFooterItem.Holder>, FilteredRoomFooterItemBuilder {
    /**
     * These optional callbacks are null until set through the matching builder method and are
     * cleared again by reset; each is invoked only when it is non-null.
     */
    private OnModelBoundListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public FilteredRoomFooterItem.Holder createNewHolder() {
        return new FilteredRoomFooterItem.Holder();
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_room_filter_footer;
    }

    @Override
    public FilteredRoomFooterItem_ layout(int viewTypeLayout) {
        super.layout(viewTypeLayout);
        return this;
    }

    @Override
    public FilteredRoomFooterItem_ onBind(
            OnModelBoundListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> listener) {
        // Tells the base model that state is about to change, so Epoxy's validation can catch
        // changes made after the model was added to a controller.
        onMutation();
        onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FilteredRoomFooterItem_ onUnbind(
            OnModelUnboundListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> listener) {
        onMutation();
        onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FilteredRoomFooterItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> listener) {
        onMutation();
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FilteredRoomFooterItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> listener) {
        onMutation();
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FilteredRoomFooterItem_ listener(
            FilteredRoomFooterItem.FilteredRoomFooterItemListener listener) {
        onMutation();
        // Stores the value through the parent setter, so the getter below, equals and hashCode all
        // read the same value.
        super.setListener(listener);
        return this;
    }

    public FilteredRoomFooterItem.FilteredRoomFooterItemListener listener() {
        return super.getListener();
    }

    @Override
    public FilteredRoomFooterItem_ currentFilter(String currentFilter) {
        onMutation();
        super.setCurrentFilter(currentFilter);
        return this;
    }

    /**
     * Returns the value last passed to currentFilter(String), or null after reset.
     */
    public String currentFilter() {
        return super.getCurrentFilter();
    }

    @Override
    public FilteredRoomFooterItem_ id(CharSequence key) {
        // The id overloads only delegate to the base model and narrow the return type so the chain
        // keeps this class; unlike the other setters, they do not call onMutation here.
        super.id(key);
        return this;
    }

    @Override
    public FilteredRoomFooterItem_ id(Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public FilteredRoomFooterItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FilteredRoomFooterItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FilteredRoomFooterItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public FilteredRoomFooterItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public FilteredRoomFooterItem_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, FilteredRoomFooterItem.Holder object,
            final int position) {

    }

    @Override
    public void handlePostBind(final FilteredRoomFooterItem.Holder object, int position) {
        // Runs after the holder is bound; the bound callback gets this model, the holder and its
        // adapter position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public void unbind(FilteredRoomFooterItem.Holder object) {
        // The unbound callback fires only after the parent's own unbind logic has run.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public FilteredRoomFooterItem_ reset() {
        // Clears every callback and both fields before the base reset, so a reused model carries
        // no callback or filter from earlier use.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setListener(null);
        super.setCurrentFilter(null);
        super.reset();
        return this;
    }

    @Override
    public FilteredRoomFooterItem_ show() {
        super.show();
        return this;
    }

    @Override
    public FilteredRoomFooterItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, FilteredRoomFooterItem.Holder object) {
        // The external callback is notified first and the parent's own handling runs after it; the
        // callback takes the model and holder before the state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, FilteredRoomFooterItem.Holder object) {
        // Uses the same order as above, and the percentages and pixel sizes are passed on
        // unchanged.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public FilteredRoomFooterItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FilteredRoomFooterItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FilteredRoomFooterItem_ that = (FilteredRoomFooterItem_) o;
        // Listeners are compared only by whether they are set
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // The footer listener and the filter use real equals, so a new listener instance whose
        // class does not override equals makes the two models differ.
        if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
            return false;
        }
        if (getCurrentFilter() != null ? !getCurrentFilter().equals(that.getCurrentFilter()) : that.getCurrentFilter() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each callback adds 0 or 1 to match equals: for a parent hash of 7 with only the bound
        // callback set, this line gives 7*31+1 = 218, and the next gives 218*31 = 6758.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
        result = 31 * result + (getCurrentFilter() != null ? getCurrentFilter().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The parent's string is appended after the closing brace, and the four callbacks are left
        // out.
        return "FilteredRoomFooterItem_{" +
                "listener=" + getListener() +
                ", currentFilter=" + getCurrentFilter() +
                "}" + super.toString();
    }
}
