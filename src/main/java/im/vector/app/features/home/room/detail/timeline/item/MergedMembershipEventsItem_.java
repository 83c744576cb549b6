/*
 * Wraps the MergedMembershipEventsItem timeline model so it can be configured by chained calls and
 * hooked into bind and visibility events. Every property setter calls onMutation first and then
 * stores the value, either in a field or through the parent's setter, and returns this. Four
 * optional listeners are held in fields and run from the bind, unbind and visibility hooks. equals
 * and hashCode cover the same properties, with listeners and dimensionConverter counted only by
 * whether they are set, and reset returns all of them to their defaults.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.core.utils.DimensionConverter;

public class MergedMembershipEventsItem_ extends MergedMembershipEventsItem
        implements GeneratedModel<MergedMembershipEventsItem.Holder>, MergedMembershipEventsItemBuilder {
    /**
     * Each of these four listeners is optional and null means no callback; only whether each one
     * is set takes part in equals and hashCode, never which instance it is.
     */
    private OnModelBoundListener<MergedMembershipEventsItem_, MergedMembershipEventsItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MergedMembershipEventsItem_, MergedMembershipEventsItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MergedMembershipEventsItem_, MergedMembershipEventsItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MergedMembershipEventsItem_, MergedMembershipEventsItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Nothing has to happen before binding; the bound listener runs only afterwards, from
     * handlePostBind.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final MergedMembershipEventsItem.Holder dataBindingHolder,
            final int position) {
    }

    /**
     * Passes this model, the bound holder and its adapter position to the bound listener if one is
     * set, otherwise does nothing.
     */
    @Override
    public void handlePostBind(final MergedMembershipEventsItem.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public void unbind(MergedMembershipEventsItem.Holder object) {
        // The parent's unbind work runs first, so the listener is called only after it has
        // finished.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MergedMembershipEventsItem.Holder object) {
        // The listener hears of the new state before the parent handles it; onVisibilityChanged
        // below keeps the same order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            MergedMembershipEventsItem.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
                    visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public MergedMembershipEventsItem_ onBind(
            OnModelBoundListener<MergedMembershipEventsItem_, MergedMembershipEventsItem.Holder> onModelBoundListener) {
        // onMutation comes before the assignment so Epoxy's validation can flag a change made
        // after the model was added to a controller; the other setters follow the same order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public MergedMembershipEventsItem_ onUnbind(
            OnModelUnboundListener<MergedMembershipEventsItem_, MergedMembershipEventsItem.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public MergedMembershipEventsItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MergedMembershipEventsItem_, MergedMembershipEventsItem.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public MergedMembershipEventsItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<MergedMembershipEventsItem_, MergedMembershipEventsItem.Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // Layout used when layout(int) has not set another resource.
        return de.dvelop.communitychat.R.layout.item_timeline_event_base_noinfo;
    }

    @Override
    public MergedMembershipEventsItem_ attributes(MergedMembershipEventsItem.Attributes attributes) {
        onMutation();
        this.attributes = attributes;
        return this;
    }

    /**
     * Plain getters that return what the matching setters stored; highlighted and leftGuideline
     * live in the parent and are read through its getters.
     */
    public MergedMembershipEventsItem.Attributes attributes() {
        return this.attributes;
    }

    public boolean highlighted() {
        return super.getHighlighted();
    }

    @Override
    public MergedMembershipEventsItem_ highlighted(boolean highlighted) {
        onMutation();
        super.setHighlighted(highlighted);
        return this;
    }

    public int leftGuideline() {
        return super.getLeftGuideline();
    }

    @Override
    public MergedMembershipEventsItem_ leftGuideline(int leftGuideline) {
        onMutation();
        super.setLeftGuideline(leftGuideline);
        return this;
    }

    public DimensionConverter dimensionConverter() {
        return this.dimensionConverter;
    }

    @Override
    public MergedMembershipEventsItem_ dimensionConverter(DimensionConverter dimensionConverter) {
        onMutation();
        this.dimensionConverter = dimensionConverter;
        return this;
    }

    /**
     * These id, layout, span and visibility overloads only delegate to the parent and narrow the
     * return type, so a chain of calls keeps this class.
     */
    @Override
    public MergedMembershipEventsItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MergedMembershipEventsItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MergedMembershipEventsItem_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public MergedMembershipEventsItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MergedMembershipEventsItem_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public MergedMembershipEventsItem_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public MergedMembershipEventsItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MergedMembershipEventsItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public MergedMembershipEventsItem_ show() {
        super.show();
        return this;
    }

    @Override
    public MergedMembershipEventsItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MergedMembershipEventsItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public MergedMembershipEventsItem_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.attributes = null;
        super.setHighlighted(false);
        super.setLeftGuideline(0);
        this.dimensionConverter = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MergedMembershipEventsItem_)) {
            return false;
        }
        // The parent's equality must hold before any property of this class is compared.
        if (!super.equals(o)) {
            return false;
        }
        MergedMembershipEventsItem_ that = (MergedMembershipEventsItem_) o;
        // Listeners count only by presence: two models whose bound listeners are different
        // non-null lambdas are still equal, so swapping one listener for another does not on its
        // own make the model differ.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel
                == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel
                == null)) {
            return false;
        }
        // attributes are compared by value, and null matches only null.
        if (attributes != null ? !attributes.equals(that.attributes) : that.attributes != null) {
            return false;
        }
        if (getHighlighted() != that.getHighlighted()) {
            return false;
        }
        if (getLeftGuideline() != that.getLeftGuideline()) {
            return false;
        }
        // Like the listeners, dimensionConverter counts only by whether it is set.
        if ((dimensionConverter == null) != (that.dimensionConverter == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows equals term by term so equal models give equal hashes; for example, from a
        // parent hash h with only the bound listener set, the first step gives 31*h+1 and the next
        // 31*(31*h+1)+0, with int overflow wrapping silently.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (attributes != null ? attributes.hashCode() : 0);
        result = 31 * result + (getHighlighted() ? 1 : 0);
        // leftGuideline is added as its raw int value, so a guideline of 0 contributes nothing
        // beyond the multiply.
        result = 31 * result + getLeftGuideline();
        result = 31 * result + (dimensionConverter != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The listeners are left out, and the parent's own text is appended after the closing
        // brace.
        return "MergedMembershipEventsItem_{" +
                "attributes=" + attributes +
                ", highlighted=" + getHighlighted() +
                ", leftGuideline=" + getLeftGuideline() +
                ", dimensionConverter=" + dimensionConverter +
                "}" + super.toString();
    }

    @Override
    public MergedMembershipEventsItem.Holder createNewHolder() {
        // Holder here is MergedMembershipEventsItem.Holder, reached by inheritance, so each call
        // hands the adapter a fresh, empty holder.
        return new Holder();
    }
}
