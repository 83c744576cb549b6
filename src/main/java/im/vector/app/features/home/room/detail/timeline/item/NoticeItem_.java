/*
 * Adds to NoticeItem the chainable setters, lifecycle listener hooks and value equality that the
 * Epoxy RecyclerView library needs to show a notice row in the room timeline. Each setter calls
 * onMutation before it changes state and returns this, so a caller can configure an item in one
 * chain. During binding, createNewHolder supplies the view holder, handlePreBind does nothing, and
 * handlePostBind reports to the optional bound listener. Epoxy's diffing uses equals and hashCode,
 * which read the same fields in the same order.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

import im.vector.app.core.utils.DimensionConverter;

public class NoticeItem_ extends NoticeItem implements GeneratedModel<NoticeItem.Holder>, NoticeItemBuilder {
    /**
     * For all four listener fields, only whether they are set affects equals and hashCode, never
     * which instance is set.
     */
    private OnModelBoundListener<NoticeItem_, NoticeItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<NoticeItem_, NoticeItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<NoticeItem_, NoticeItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<NoticeItem_, NoticeItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public NoticeItem.Holder createNewHolder() {
        return new NoticeItem.Holder();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, NoticeItem.Holder holder, final int position) {
    }

    @Override
    public void handlePostBind(NoticeItem.Holder holder, int position) {
        // This runs after the holder is bound, so a listener here sees the row fully populated.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NoticeItem_)) {
            return false;
        }
        // The superclass compares its own state first, so the checks below only add the fields
        // that NoticeItem_ adds.
        if (!super.equals(o)) {
            return false;
        }
        NoticeItem_ that = (NoticeItem_) o;
        // Listeners are compared only by whether they are present. Two models that each hold a
        // different lambda still count as equal, but a model with a listener and one without do
        // not.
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
        // highlighted and leftGuideline are read through the superclass getters because they are
        // properties there, not plain fields.
        if (getHighlighted() != that.getHighlighted()) {
            return false;
        }
        if (getLeftGuideline() != that.getLeftGuideline()) {
            return false;
        }
        // The converter is also compared only by presence. Replacing one non-null converter with
        // another does not count as a change.
        if ((dimensionConverter == null) != (that.dimensionConverter == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This mirrors equals field by field so that equal models get equal hashes. Each listener
        // and the converter adds 1 when set and 0 when null. For example, two models that differ
        // only in which bound listener instance they hold get the same hash.
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (attributes != null ? attributes.hashCode() : 0);
        _result = 31 * _result + (getHighlighted() ? 1 : 0);
        _result = 31 * _result + getLeftGuideline();
        _result = 31 * _result + (dimensionConverter == null ? 0 : 1);
        return _result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NoticeItem_{");
        sb.append("attributes=");
        sb.append(attributes);
        sb.append(", ");
        sb.append("highlighted=");
        sb.append(getHighlighted());
        sb.append(", ");
        sb.append("leftGuideline=");
        sb.append(getLeftGuideline());
        sb.append(", ");
        sb.append("dimensionConverter=");
        sb.append(dimensionConverter);
        sb.append("}");
        // The superclass string is appended after the closing brace, so its fields follow this
        // class's block.
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public void unbind(NoticeItem.Holder holder) {
        // NoticeItem's own unbind runs first. The unbound listener therefore gets the holder after
        // the base cleanup is done.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public int getDefaultLayout() {
        // This layout is used unless a caller overrides it with layout(int).
        return R.layout.item_timeline_event_base_noinfo;
    }

    @Override
    public NoticeItem_ attributes(Attributes attributes) {
        // onMutation must run before the assignment so the change is checked while the model still
        // holds its old state.
        onMutation();
        this.attributes = attributes;
        return this;
    }

    @Override
    public NoticeItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NoticeItem_ id(Number... idKey) {
        super.id(idKey);
        return this;
    }

    @Override
    public NoticeItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NoticeItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NoticeItem_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public NoticeItem_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public NoticeItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public NoticeItem_ leftGuideline(int leftGuideline) {
        onMutation();
        // leftGuideline and highlighted go through the superclass setters, while attributes and
        // dimensionConverter are assigned directly as fields.
        super.setLeftGuideline(leftGuideline);
        return this;
    }

    @Override
    public NoticeItem_ highlighted(boolean highlighted) {
        onMutation();
        super.setHighlighted(highlighted);
        return this;
    }

    /**
     * These no-argument getters overload the setters of the same name. A caller can read back what
     * a chain set without going through the superclass getters.
     */
    public Attributes attributes() {
        return attributes;
    }

    public int leftGuideline() {
        return super.getLeftGuideline();
    }

    public boolean highlighted() {
        return super.getHighlighted();
    }

    @Override
    public NoticeItem_ dimensionConverter(
            DimensionConverter dimensionConverter) {
        onMutation();
        this.dimensionConverter = dimensionConverter;
        return this;
    }

    public DimensionConverter dimensionConverter() {
        return dimensionConverter;
    }

    @Override
    public NoticeItem_ onBind(
            OnModelBoundListener<NoticeItem_, NoticeItem.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NoticeItem_ onUnbind(
            OnModelUnboundListener<NoticeItem_, NoticeItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NoticeItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<NoticeItem_, NoticeItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NoticeItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<NoticeItem_, NoticeItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NoticeItem.Holder object) {
        // The external listener is told before the superclass handles the same visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                       int visibleHeight, int visibleWidth, NoticeItem.Holder object) {
        // Every measurement is passed on unchanged, both the percentages and the pixel sizes,
        // first to the listener and then to the superclass.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight,
                    visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public NoticeItem_ reset() {
        // reset puts every field back to its default: listeners and references become null,
        // highlighted becomes false and leftGuideline becomes 0. It then lets the superclass clear
        // its own state, so the model can be configured again from scratch.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        attributes = null;
        super.setHighlighted(false);
        super.setLeftGuideline(0);
        dimensionConverter = null;
        super.reset();
        return this;
    }

    @Override
    public NoticeItem_ hide() {
        // hide, show and layout only call the superclass and return this. This keeps the chain
        // typed as NoticeItem_ instead of the base model type.
        super.hide();
        return this;
    }

    @Override
    public NoticeItem_ show() {
        super.show();
        return this;
    }

    @Override
    public NoticeItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NoticeItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }
}
