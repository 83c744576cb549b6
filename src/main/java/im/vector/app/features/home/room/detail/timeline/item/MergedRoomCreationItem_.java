/*
 * Turns MergedRoomCreationItem into an Epoxy model with chainable setters for its attributes,
 * dimension converter, movement method, highlight flag and left guideline. Each setter calls
 * onMutation before changing state, so Epoxy can flag changes made after the model was added to a
 * controller. It also holds four optional listeners. The bind and unbind listeners run after the
 * base bind or unbind work, and the two visibility listeners run before the superclass handlers.
 * equals and hashCode decide whether Epoxy sees two instances as the same content, and reset
 * returns every field to its default.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.text.method.MovementMethod;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;
import im.vector.app.core.utils.DimensionConverter;

public class MergedRoomCreationItem_ extends MergedRoomCreationItem
        implements GeneratedModel<MergedRoomCreationItem.Holder>, MergedRoomCreationItemBuilder {
    /**
     * Optional callback; null means none is called. equals and hashCode only look at whether it is
     * set, never at which listener it is.
     */
    private OnModelBoundListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * onMutation runs before the assignment, so a change to a model Epoxy has already taken is
     * caught before the field changes. The stored object is compared with its own equals, so a
     * value-equal replacement does not count as a change.
     */
    public MergedRoomCreationItem_ attributes(MergedRoomCreationItem.Attributes attributes) {
        onMutation();
        this.attributes = attributes;
        return this;
    }

    public MergedRoomCreationItem.Attributes attributes() {
        return attributes;
    }

    /**
     * Only null versus non-null counts in equals and hashCode, so replacing one non-null converter
     * with another does not change the model's identity for diffing.
     */
    public MergedRoomCreationItem_ dimensionConverter(DimensionConverter dimensionConverter) {
        onMutation();
        this.dimensionConverter = dimensionConverter;
        return this;
    }

    public DimensionConverter dimensionConverter() {
        return dimensionConverter;
    }

    @Override 
    @SuppressWarnings("unchecked")
    public MergedRoomCreationItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override 
    @SuppressWarnings("unchecked")
    public MergedRoomCreationItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override 
    @SuppressWarnings("unchecked")
    public MergedRoomCreationItem_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override 
    @SuppressWarnings("unchecked")
    public MergedRoomCreationItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override 
    @SuppressWarnings("unchecked")
    public MergedRoomCreationItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override 
    @SuppressWarnings("unchecked")
    public MergedRoomCreationItem_ id(CharSequence key, long firstSubkey) {
        super.id(key, firstSubkey);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // Layout used when no resource was passed to layout(int).
        return R.layout.item_timeline_event_base_noinfo;
    }

    @Override
    public MergedRoomCreationItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * Nothing is checked or prepared before binding for this model, so the hook is left empty.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
            final MergedRoomCreationItem.Holder object, final int position_epoxyGeneratedModel) {
    }

    /**
     * Called after the holder has been bound, so the listener receives a holder that binding has
     * already filled. If no listener is set, nothing happens.
     */
    @Override
    public void handlePostBind(final MergedRoomCreationItem.Holder object,
            int position_epoxyGeneratedModel) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position_epoxyGeneratedModel);
        }
    }

    @Override
    public MergedRoomCreationItem_ onBind(
            OnModelBoundListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MergedRoomCreationItem_ onUnbind(
            OnModelUnboundListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MergedRoomCreationItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MergedRoomCreationItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<MergedRoomCreationItem_, MergedRoomCreationItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener is told first and the base handler runs afterwards. unbind uses the opposite
     * order.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, MergedRoomCreationItem.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, MergedRoomCreationItem.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Base unbind runs before the listener, so the listener receives the holder only after the
     * superclass has finished its own unbind handling.
     */
    @Override
    public void unbind(MergedRoomCreationItem.Holder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public MergedRoomCreationItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MergedRoomCreationItem_ show() {
        super.show();
        return this;
    }

    @Override
    public MergedRoomCreationItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MergedRoomCreationItem_ hide() {
        super.hide();
        return this;
    }

    /**
     * The value lives in the superclass and is reached through its setter. As with the listeners,
     * equality only checks whether one is set.
     */
    public MergedRoomCreationItem_ movementMethod(MovementMethod movementMethod) {
        onMutation();
        super.setMovementMethod(movementMethod);
        return this;
    }

    public MovementMethod movementMethod() {
        return super.getMovementMethod();
    }

    /**
     * Compared by value in equals and adds 1 or 0 to hashCode, so toggling it makes the model
     * differ.
     */
    public MergedRoomCreationItem_ highlighted(boolean highlighted) {
        onMutation();
        super.setHighlighted(highlighted);
        return this;
    }

    public boolean highlighted() {
        return super.getHighlighted();
    }

    /**
     * Compared by value and added directly into hashCode. A guideline of 0 is also the value reset
     * restores.
     */
    public MergedRoomCreationItem_ leftGuideline(int leftGuideline) {
        onMutation();
        super.setLeftGuideline(leftGuideline);
        return this;
    }

    public int leftGuideline() {
        return super.getLeftGuideline();
    }

    /**
     * Restores defaults: every listener, the attributes, the movement method and the converter
     * become null, highlighted becomes false and leftGuideline becomes 0. Only then does the base
     * class reset its own state.
     */
    @Override
    public MergedRoomCreationItem_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        attributes = null;
        super.setMovementMethod(null);
        super.setHighlighted(false);
        super.setLeftGuideline(0);
        dimensionConverter = null;
        super.reset();
        return this;
    }

    /**
     * super.equals runs first so base state is checked before the subclass fields. Attributes,
     * highlighted and leftGuideline are compared by value, while listeners, movement method and
     * converter are compared only by presence. For example, two models with equal attributes and
     * two different non-null movement methods are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MergedRoomCreationItem_)) return false;
        if (!super.equals(o)) return false;
        MergedRoomCreationItem_ that = (MergedRoomCreationItem_) o;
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
        if (attributes != null ? !attributes.equals(that.attributes) : that.attributes != null) {
            return false;
        }
        if ((getMovementMethod() == null) != (that.getMovementMethod() == null)) {
            return false;
        }
        if (getHighlighted() != that.getHighlighted()) {
            return false;
        }
        if (getLeftGuideline() != that.getLeftGuideline()) {
            return false;
        }
        if ((dimensionConverter == null) != (that.dimensionConverter == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: each step computes result = 31 * result + term. Presence-only fields give 1
     * or 0, attributes give their own hash or 0, and leftGuideline gives its value. With only
     * highlighted true and leftGuideline 5, the last three terms are 1, 5 and 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (attributes != null ? attributes.hashCode() : 0);
        result = 31 * result + (getMovementMethod() != null ? 1 : 0);
        result = 31 * result + (getHighlighted() ? 1 : 0);
        result = 31 * result + getLeftGuideline();
        result = 31 * result + (dimensionConverter != null ? 1 : 0);
        return result;
    }

    /**
     * Lists the content fields but leaves out the four listeners, then appends the superclass
     * description.
     */
    @Override
    public String toString() {
        return "MergedRoomCreationItem_{" +
                "attributes=" + attributes +
                ", movementMethod=" + getMovementMethod() +
                ", highlighted=" + getHighlighted() +
                ", leftGuideline=" + getLeftGuideline() +
                ", dimensionConverter=" + dimensionConverter +
                "}" + super.toString();
    }
}
