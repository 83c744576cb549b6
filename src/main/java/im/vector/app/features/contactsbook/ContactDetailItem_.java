/*
 * Wraps ContactDetailItem as an Epoxy list model with chainable setters, optional lifecycle
 * listeners and value-based equality. The data and listener setters call onMutation first and then
 * store the value, either in this class (the listeners and threePid) or through the parent's
 * setters (matrixId and the click action). Epoxy drives the rest: it makes a Holder through
 * createNewHolder, binds it, then calls handlePostBind, the visibility callbacks and unbind. Each
 * of those forwards to its stored listener when one is set. reset returns every field to null
 * before the parent reset runs.
 */
package im.vector.app.features.contactsbook;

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

public class ContactDetailItem_ extends ContactDetailItem implements GeneratedModel<ContactDetailItem.Holder>, ContactDetailItemBuilder {
    /**
     * Each listener is null until its setter runs and is cleared by reset; only whether it is set,
     * not which listener it is, counts in equals and hashCode.
     */
    private OnModelBoundListener<ContactDetailItem_, ContactDetailItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ContactDetailItem_, ContactDetailItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ContactDetailItem_, ContactDetailItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ContactDetailItem_, ContactDetailItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContactDetailItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ContactDetailItem_ that = (ContactDetailItem_) o;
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
        // Null-safe comparison: two nulls count as equal, while null against a value does not.
        if (threePid != null ? !threePid.equals(that.threePid) : that.threePid != null) {
            return false;
        }
        if ((getMatrixId() != null ? !getMatrixId().equals(that.getMatrixId()) : that.getMatrixId() != null)) {
            return false;
        }
        if ((getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (threePid != null ? threePid.hashCode() : 0);
        _result = 31 * _result + (getMatrixId() != null ? getMatrixId().hashCode() : 0);
        _result = 31 * _result + (getClickListener() != null ? getClickListener().hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        // The click action is left out, so two models that print the same text may still be
        // unequal.
        return "ContactDetailItem_{"
                + "threePid=" + threePid
                + ", matrixId=" + getMatrixId()
                + "}"
                + super.toString();
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_contact_detail;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ContactDetailItem.Holder object, final int position) {
    }

    @Override
    public ContactDetailItem_ clickListener(Function0<Unit> clickListener) {
        // onMutation runs before the value changes so Epoxy can reject edits to a model that has
        // already been added to a controller.
        onMutation();
        super.setClickListener(clickListener);
        return this;
    }

    @Override
    public ContactDetailItem.Holder createNewHolder() {
        return new ContactDetailItem.Holder();
    }

    @Override
    public void handlePostBind(final ContactDetailItem.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public ContactDetailItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ContactDetailItem_ matrixId(String matrixId) {
        onMutation();
        super.setMatrixId(matrixId);
        return this;
    }

    @Override
    public ContactDetailItem_ onBind(
            OnModelBoundListener<ContactDetailItem_, ContactDetailItem.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ContactDetailItem_ onUnbind(
            OnModelUnboundListener<ContactDetailItem_, ContactDetailItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ContactDetailItem_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.threePid = null;
        super.setMatrixId(null);
        super.setClickListener(null);
        super.reset();
        return this;
    }

    @Override
    public ContactDetailItem_ threePid(String threePid) {
        onMutation();
        this.threePid = threePid;
        return this;
    }

    @Override
    public ContactDetailItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ContactDetailItem_ show() {
        super.show();
        return this;
    }

    @Override
    public ContactDetailItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * These no-argument overloads read back the current values under the same names as the
     * setters, so a model can be inspected in the style it was built.
     */
    public Function0<Unit> clickListener() {
        return super.getClickListener();
    }

    public String matrixId() {
        return super.getMatrixId();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, ContactDetailItem.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ContactDetailItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    public String threePid() {
        return threePid;
    }

    @Override
    public void unbind(ContactDetailItem.Holder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ContactDetailItem.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ContactDetailItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ContactDetailItem_, ContactDetailItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ContactDetailItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ContactDetailItem_, ContactDetailItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ContactDetailItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContactDetailItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ContactDetailItem_ id(long id0, long id1) {
        super.id(id0, id1);
        return this;
    }

    @Override
    public ContactDetailItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ContactDetailItem_ id(java.lang.CharSequence key0,
                                 java.lang.CharSequence... otherKeys) {
        super.id(key0, otherKeys);
        return this;
    }

    @Override
    public ContactDetailItem_ id(java.lang.CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
