/*
 * Wraps the PushRuleItem model with chainable setters for its push rule and for four optional
 * lifecycle listeners, so a controller can build and configure a model in one expression. Each
 * setter for a field declared here calls onMutation before writing, which lets Epoxy refuse
 * changes once the model has been added to a controller. On binding, Epoxy calls handlePreBind,
 * then the superclass bind, then handlePostBind, which passes the event to the bound listener.
 * Unbind and visibility callbacks are passed to their listeners in the same way. equals and
 * hashCode look at the push rule and only at whether each listener is set, and Epoxy's diffing
 * relies on them.
 */
package im.vector.app.features.settings.push;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

import org.gallarel.android.sdk.api.pushrules.rest.PushRule;

public class PushRuleItem_ extends PushRuleItem implements GeneratedModel<PushRuleItem.Holder>, PushRuleItemBuilder {
    /**
     * Optional callbacks where null means none. Only whether each one is set counts in equals and
     * hashCode, so replacing one non-null listener with another does not make Epoxy treat the
     * model as changed.
     */
    private OnModelBoundListener<PushRuleItem_, PushRuleItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PushRuleItem_, PushRuleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PushRuleItem_, PushRuleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PushRuleItem_, PushRuleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public PushRuleItem.Holder createNewHolder() {
        return new PushRuleItem.Holder();
    }

    @Override
    public int getDefaultLayout() {
        // Epoxy uses this layout only when no other layout was set through layout(int).
        return R.layout.item_pushrule_raw;
    }

    /**
     * Left empty because nothing has to happen before the superclass bind runs.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final PushRuleItem.Holder object, final int position) {
    }

    @Override
    public void handlePostBind(final PushRuleItem.Holder object, int position) {
        // This runs after the superclass bind, so the listener receives a holder that already
        // shows this model's data.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public PushRuleItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public PushRuleItem_ onBind(
            OnModelBoundListener<PushRuleItem_, PushRuleItem.Holder>
                    listener) {
        // onMutation comes before the assignment, so a model that is already added to a controller
        // fails here and the field keeps its old value.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PushRuleItem_ onUnbind(
            OnModelUnboundListener<PushRuleItem_, PushRuleItem.Holder>
                    listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PushRuleItem_ pushRule(PushRule pushRule) {
        onMutation();
        // The rule is stored in the superclass field. It counts in equals and hashCode, so a
        // different rule makes Epoxy rebind the row.
        this.pushRule = pushRule ;

        return this;
    }

    @Override
    public PushRuleItem_ reset() {
        // Clears the four listeners and the push rule before the superclass reset, so the model
        // goes back to the state it had when first built.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.pushRule = null;
        super.reset();
        return this;
    }

    @Override
    public PushRuleItem_ layout(int layout) {
        super.layout(layout);
        return this;
    }

    @Override
    public PushRuleItem_ show() {
        super.show();
        return this;
    }

    @Override
    public PushRuleItem_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(PushRuleItem.Holder object) {
        // Superclass cleanup runs first and the unbound listener runs after it.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, PushRuleItem.Holder object) {
        // The listener is told before the superclass handler runs. This is the opposite order from
        // unbind.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PushRuleItem.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * A plain read with no onMutation call, so it can be called at any time.
     */
    public PushRule pushRule() {
        return pushRule;
    }

    @Override
    public PushRuleItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PushRuleItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<PushRuleItem_, PushRuleItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PushRuleItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PushRuleItem_, PushRuleItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PushRuleItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PushRuleItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PushRuleItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PushRuleItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PushRuleItem_ id(CharSequence s, CharSequence... other) {
        super.id(s, other);
        return this;
    }

    @Override
    public PushRuleItem_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    /**
     * super.equals compares the state that EpoxyModel itself keeps, such as id and layout. After
     * that, listeners are compared only by whether they are null. For example, two models with the
     * same rule, where only one has an onBind listener, are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PushRuleItem_)) return false;
        if (!super.equals(o)) return false;

        PushRuleItem_ that = (PushRuleItem_) o;

        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        if (pushRule != null ? !pushRule.equals(that.pushRule) : that.pushRule != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals, so equal models hash alike. Each listener adds 1 or 0. Example: with
        // super hash 1, only the bound listener set and a null rule, the steps give 32, 992,
        // 30752, 953312, 29552672.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (pushRule != null ? pushRule.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows only the push rule, followed by the superclass text.
        return "PushRuleItem_{" +
               "pushRule=" + pushRule +
               "}" + super.toString();
    }
}
