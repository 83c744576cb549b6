/*
 * Wraps SettingsItem as an Epoxy model with chainable setters, four optional lifecycle listeners,
 * and value-based equality. Each setter and listener registration calls onMutation before changing
 * state, so Epoxy can check that the model is not changed after it was added to a controller. The
 * listeners sit in private fields and are called from the bind, unbind and visibility callbacks
 * that Epoxy drives. equals and hashCode only note whether each listener is set, but compare
 * title, the two resource ids, description and the click listener by value, so Epoxy's diffing
 * rebinds a row when any of those change.
 */
package im.vector.app.features.discovery;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import de.dvelop.communitychat.R;

public class SettingsItem_ extends SettingsItem implements GeneratedModel<SettingsItem.Holder>, SettingsItemBuilder {
    /**
     * Each listener slot is optional; null means no callback is made, and reset sets all four back
     * to null.
     */
    private OnModelBoundListener<SettingsItem_, SettingsItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SettingsItem_, SettingsItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SettingsItem_, SettingsItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SettingsItem_, SettingsItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public SettingsItem_() {
        super();
    }

    /**
     * Does nothing; this model has no work to do before the holder is bound.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SettingsItem.Holder object,
            final int position) {
    }

    /**
     * Runs after the holder is bound and passes this model, the holder and the adapter position to
     * the bound listener, if one is set.
     */
    @Override
    public void handlePostBind(final SettingsItem.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    /**
     * Replaces any earlier bound listener, and passing null removes it; the same holds for the
     * other three listener setters below.
     */
    @Override
    public SettingsItem_ onBind(
            OnModelBoundListener<SettingsItem_, SettingsItem.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SettingsItem_ onUnbind(
            OnModelUnboundListener<SettingsItem_, SettingsItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Calls the superclass unbind first, so the listener runs only after SettingsItem's own unbind
     * work on the holder.
     */
    @Override
    public void unbind(SettingsItem.Holder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public SettingsItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SettingsItem_, SettingsItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener is told before the superclass, so it runs ahead of SettingsItem's own
     * visibility handling for the same event.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, SettingsItem.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public SettingsItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SettingsItem_, SettingsItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SettingsItem.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Epoxy calls this when it needs a fresh holder for a view built from the layout below.
     */
    @Override
    public SettingsItem.Holder createNewHolder() {
        return new SettingsItem.Holder();
    }

    /**
     * Used as the layout unless layout(int) sets another one.
     */
    @Override
    public int getDefaultLayout() {
        return R.layout.item_settings_simple_item;
    }

    @Override
    public SettingsItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SettingsItem_ show() {
        super.show();
        return this;
    }

    @Override
    public SettingsItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SettingsItem_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public SettingsItem_ id(CharSequence key) {
        // The single-key id overload delegates to id_2 and returns this class.
        return id_2(key);
    }

    /**
     * Forwards to the varargs id_3, so id(new Number[]{1, 2}) gives the same id as id_3(1, 2).
     */
    @Override
    public SettingsItem_ id(Number[] hashCodes) {
        return id_3(hashCodes);
    }

    @Override
    public SettingsItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Stores the title through the SettingsItem setter, after onMutation; the other property
     * setters follow the same pattern.
     */
    @Override
    public SettingsItem_ title(String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    /**
     * Reads the value back from SettingsItem and does not call onMutation, since it changes
     * nothing.
     */
    public String title() {
        return super.getTitle();
    }

    @Override
    public SettingsItem_ titleResId(Integer titleResId) {
        onMutation();
        super.setTitleResId(titleResId);
        return this;
    }

    public Integer titleResId() {
        return super.getTitleResId();
    }

    @Override
    public SettingsItem_ descriptionResId(Integer descriptionResId) {
        onMutation();
        super.setDescriptionResId(descriptionResId);
        return this;
    }

    public Integer descriptionResId() {
        return super.getDescriptionResId();
    }

    @Override
    public SettingsItem_ description(CharSequence description) {
        onMutation();
        super.setDescription(description);
        return this;
    }

    public CharSequence description() {
        return super.getDescription();
    }

    @Override
    public SettingsItem_ itemClickListener(View.OnClickListener itemClickListener) {
        onMutation();
        super.setItemClickListener(itemClickListener);
        return this;
    }

    public View.OnClickListener itemClickListener() {
        return super.getItemClickListener();
    }

    /**
     * Wraps the model-aware listener so it can be stored as a plain View.OnClickListener, and null
     * clears it. Both itemClickListener overloads write the same property, so the later call wins.
     */
    @Override
    public SettingsItem_ itemClickListener(
            OnModelClickListener<SettingsItem_, SettingsItem.Holder> itemClickListener) {
        onMutation();
        if (itemClickListener == null) {
            super.setItemClickListener(null);
        } else {
            super.setItemClickListener(new WrappedEpoxyModelClickListener<>(itemClickListener));
        }
        return this;
    }

    /**
     * Clears every listener and property to null before the superclass reset, so a reused model
     * starts with no title, description, click handler or callbacks.
     */
    @Override
    public SettingsItem_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setTitle(null);
        super.setTitleResId(null);
        super.setDescriptionResId(null);
        super.setDescription(null);
        super.setItemClickListener(null);
        super.reset();
        return this;
    }

    /**
     * Two models with different bound listeners still compare equal here, because only whether
     * each listener is present counts, not which one it is.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SettingsItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SettingsItem_ that = (SettingsItem_) o;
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
        // The properties are compared null-safely with equals; for the click listener this means a
        // new listener object on each rebuild makes the models differ.
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (getTitleResId() != null ? !getTitleResId().equals(that.getTitleResId()) : that.getTitleResId() != null) {
            return false;
        }
        if (getDescriptionResId() != null ? !getDescriptionResId().equals(that.getDescriptionResId()) : that.getDescriptionResId() != null) {
            return false;
        }
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
            return false;
        }
        if (getItemClickListener() != null ? !getItemClickListener().equals(that.getItemClickListener()) : that.getItemClickListener() != null) {
            return false;
        }
        return true;
    }

    /**
     * Follows the same rules as equals: each listener adds only 1 or 0. For a superclass hash h
     * with just the bound listener set, the first step gives 31*h + 1 and the next three give 31
     * times the prior value plus 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getTitleResId() != null ? getTitleResId().hashCode() : 0);
        result = 31 * result + (getDescriptionResId() != null ? getDescriptionResId().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getItemClickListener() != null ? getItemClickListener().hashCode() : 0);
        return result;
    }

    /**
     * Lists the five properties but not the listeners, then appends the superclass string.
     */
    @Override
    public String toString() {
        return "SettingsItem_{" +
                "title=" + getTitle() +
                ", titleResId=" + getTitleResId() +
                ", descriptionResId=" + getDescriptionResId() +
                ", description=" + getDescription() +
                ", itemClickListener=" + getItemClickListener() +
                "}" + super.toString();
    }

    /**
     * Each id overload passes its arguments to the superclass and returns this, so calls can be
     * chained.
     */
    @Override
    public SettingsItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SettingsItem_ id_3(Number... ids) {
        super.id_3(ids);
        return this;
    }

    @Override
    public SettingsItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SettingsItem_ id_2(CharSequence key) {
        super.id_2(key);
        return this;
    }

    @Override
    public SettingsItem_ id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public SettingsItem_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }
}
