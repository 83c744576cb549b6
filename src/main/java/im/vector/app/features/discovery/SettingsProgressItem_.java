/*
 * Wraps SettingsProgressItem as an Epoxy model that has no properties of its own, only four
 * optional lifecycle listeners and chainable setters. Listener setters call onMutation before
 * storing, and the stored listeners are called from the bind, unbind and visibility callbacks that
 * Epoxy drives. Equality and hashing depend on the superclass plus whether each listener is set,
 * so two models that differ only in which listener object they hold compare equal.
 */
package im.vector.app.features.discovery;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

public class SettingsProgressItem_ extends SettingsProgressItem implements GeneratedModel<SettingsProgressItem.Holder>, SettingsProgressItemBuilder {
    /**
     * A null slot means that callback is skipped; reset sets all four back to null.
     */
    private OnModelBoundListener<SettingsProgressItem_, SettingsProgressItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SettingsProgressItem_, SettingsProgressItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SettingsProgressItem_, SettingsProgressItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SettingsProgressItem_, SettingsProgressItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public SettingsProgressItem_() {
        super();
    }

    /**
     * Does nothing; there is no work to do before the holder is bound.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final SettingsProgressItem.Holder object,
            final int position) {
    }

    /**
     * After binding, passes this model, the holder and the adapter position to the bound listener,
     * if one is set.
     */
    @Override
    public void handlePostBind(final SettingsProgressItem.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    /**
     * Replaces any earlier bound listener, and null removes it; the other listener setters work
     * the same way.
     */
    @Override
    public SettingsProgressItem_ onBind(
            OnModelBoundListener<SettingsProgressItem_, SettingsProgressItem.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SettingsProgressItem_ onUnbind(
            OnModelUnboundListener<SettingsProgressItem_, SettingsProgressItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Runs the superclass unbind before telling the listener.
     */
    @Override
    public void unbind(SettingsProgressItem.Holder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public SettingsProgressItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SettingsProgressItem_, SettingsProgressItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener runs before SettingsProgressItem's own visibility handling.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, SettingsProgressItem.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public SettingsProgressItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SettingsProgressItem_, SettingsProgressItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * As above, the listener is notified before the superclass sees the state change.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, SettingsProgressItem.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Creates the holder Epoxy uses for a view built from the progress layout.
     */
    @Override
    public SettingsProgressItem.Holder createNewHolder() {
        return new SettingsProgressItem.Holder();
    }

    /**
     * Used as the layout unless layout(int) sets another one.
     */
    @Override
    public int getDefaultLayout() {
        return R.layout.item_settings_progress;
    }

    @Override
    public SettingsProgressItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SettingsProgressItem_ show() {
        super.show();
        return this;
    }

    @Override
    public SettingsProgressItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SettingsProgressItem_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public SettingsProgressItem_ id(CharSequence key) {
        // Delegates to id_2 and returns this class.
        return id_2(key);
    }

    /**
     * Forwards an array of numbers to the varargs id_3, so id(new Number[]{7}) and id_3(7) give
     * the same id.
     */
    @Override
    public SettingsProgressItem_ id(Number[] hashCodes) {
        return id_3(hashCodes);
    }

    @Override
    public SettingsProgressItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Only the listener slots are cleared here; everything else is reset by the superclass.
     */
    @Override
    public SettingsProgressItem_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    /**
     * With no properties of its own, the result depends on the superclass check and on each
     * listener being present or absent on both sides.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SettingsProgressItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SettingsProgressItem_ that = (SettingsProgressItem_) o;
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
        return true;
    }

    /**
     * Each set listener adds 1 and each empty one 0; with a superclass hash h and no listeners the
     * result is h * 31^4.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    /**
     * Gives an empty field list followed by the superclass string, as this class has no properties
     * to show.
     */
    @Override
    public String toString() {
        return "SettingsProgressItem_{" +
                "}" + super.toString();
    }

    /**
     * The id overloads pass their arguments to the superclass and return this for chaining.
     */
    @Override
    public SettingsProgressItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SettingsProgressItem_ id_3(Number... ids) {
        super.id_3(ids);
        return this;
    }

    @Override
    public SettingsProgressItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SettingsProgressItem_ id_2(CharSequence key) {
        super.id_2(key);
        return this;
    }

    @Override
    public SettingsProgressItem_ id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public SettingsProgressItem_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }
}
