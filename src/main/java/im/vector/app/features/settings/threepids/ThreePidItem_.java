/*
 * Extends ThreePidItem with chainable setters for its title, icon resource id and delete callback,
 * plus four lifecycle listeners. Those three values are written through the superclass setters
 * setTitle, setIconResId and setDeleteClickListener, and read back through the matching getters.
 * Each of these setters calls onMutation first, so Epoxy can refuse changes once the model sits in
 * a controller. Bind, unbind and visibility events are passed on to whichever listeners are set.
 * equals and hashCode decide when Epoxy treats the row as changed and rebinds it.
 */
package im.vector.app.features.settings.threepids;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implementation of a [ThreePidItem].
 */
public class ThreePidItem_ extends ThreePidItem implements GeneratedModel<ThreePidItem.Holder>, ThreePidItemBuilder {
    /**
     * Optional callbacks where null means none. Only whether each one is set counts in equals and
     * hashCode, not which object it is.
     */
    private OnModelBoundListener<ThreePidItem_, ThreePidItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ThreePidItem_, ThreePidItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ThreePidItem_, ThreePidItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ThreePidItem_, ThreePidItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public ThreePidItem.Holder createNewHolder() {
        return new ThreePidItem.Holder();
    }

    @Override
    public int getDefaultLayout() {
        // Used only when no other layout was given through layout(int).
        return de.dvelop.communitychat.R.layout.item_settings_three_pid;
    }

    /**
     * Left empty because nothing needs doing before the superclass bind.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ThreePidItem.Holder object, final int position) {
    }

    @Override
    public void handlePostBind(final ThreePidItem.Holder object, int position) {
        // Runs after the superclass bind, so the listener sees a fully bound holder.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public ThreePidItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ThreePidItem_ onBind(
            OnModelBoundListener<ThreePidItem_, ThreePidItem.Holder>
                    listener) {
        // onMutation has to come first, so a model that is already added to a controller fails
        // before the field changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ThreePidItem_ onUnbind(
            OnModelUnboundListener<ThreePidItem_, ThreePidItem.Holder>
                    listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ThreePidItem_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // Title, icon and callback are cleared through the same superclass setters that the
        // chained setters use, before the superclass reset.
        super.setTitle(null);
        super.setIconResId(null);
        super.setDeleteClickListener(null);
        super.reset();
        return this;
    }

    @Override
    public ThreePidItem_ title(String title) {
        // A new title changes equals and hashCode, so Epoxy rebinds the row.
        onMutation();
        super.setTitle(title);
        return this;
    }

    @Override
    public ThreePidItem_ layout(int layout) {
        super.layout(layout);
        return this;
    }

    @Override
    public ThreePidItem_ show() {
        super.show();
        return this;
    }

    @Override
    public ThreePidItem_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ThreePidItem.Holder object) {
        // Superclass cleanup runs before the unbound listener is told.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Getters like this one skip onMutation because they change nothing.
     */
    public Function0<Unit> deleteClickListener() {
        return super.getDeleteClickListener();
    }

    @Override
    public ThreePidItem_ deleteClickListener(Function0<Unit> deleteClickListener) {
        onMutation();
        // The callback counts in equals. A callback object that does not override equals compares
        // by identity, so passing a new one each time the controller builds makes this model
        // unequal to the previous one.
        super.setDeleteClickListener(deleteClickListener);
        return this;
    }

    public Integer iconResId() {
        return super.getIconResId();
    }

    @Override
    public ThreePidItem_ iconResId(Integer iconResId) {
        // Null is accepted and is stored as it is.
        onMutation();
        super.setIconResId(iconResId);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, ThreePidItem.Holder object) {
        // The listener is told before the superclass handler runs, the opposite order from unbind.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ThreePidItem.Holder object) {
        // Same order as above: the listener first, then the superclass.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public String title() {
        return super.getTitle();
    }

    @Override
    public ThreePidItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ThreePidItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ThreePidItem_, ThreePidItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ThreePidItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ThreePidItem_, ThreePidItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ThreePidItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ThreePidItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ThreePidItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ThreePidItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ThreePidItem_ id(CharSequence s, CharSequence... other) {
        super.id(s, other);
        return this;
    }

    @Override
    public ThreePidItem_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // super.equals first compares the state EpoxyModel keeps, such as id and layout. Listeners
        // are then compared only by null-ness. Title, icon and callback are compared with their
        // own equals, and two nulls count as equal.
        if (this == o) return true;
        if (!(o instanceof ThreePidItem_)) return false;
        if (!super.equals(o)) return false;

        ThreePidItem_ that = (ThreePidItem_) o;

        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
        if (getIconResId() != null ? !getIconResId().equals(that.getIconResId()) : that.getIconResId() != null) return false;
        if (getDeleteClickListener() != null ? !getDeleteClickListener().equals(that.getDeleteClickListener()) : that.getDeleteClickListener() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals so that equal models hash alike. Each listener adds 1 or 0, and a null
        // value adds 0. An Integer icon adds its own value, so icon 5 adds 5 at that step after
        // multiplying by 31.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getIconResId() != null ? getIconResId().hashCode() : 0);
        result = 31 * result + (getDeleteClickListener() != null ? getDeleteClickListener().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The delete callback is left out, so only the title and icon appear before the superclass
        // text.
        return "ThreePidItem_{" +
               "title=" + getTitle() +
               ", iconResId=" + getIconResId() +
               "}" + super.toString();
    }
}
