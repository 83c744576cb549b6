/*
 * Wraps BottomSheetVerificationBigImageItem as an Epoxy model with a chained setter API and four
 * optional lifecycle listeners. Each property or listener setter first calls onMutation, writes
 * the value and returns this. The listener fields are read by the Epoxy bind, unbind and
 * visibility hooks, which call them only when they are non-null. equals and hashCode compare the
 * image resource and the content description, but for listeners they check only whether each one
 * is set. reset returns every field to null, 0 or null.
 */
package im.vector.app.features.crypto.verification.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

/**
 * Implementing the builder interface lets callers set up the model through chained calls that each
 * return this concrete subtype.
 */
public class BottomSheetVerificationBigImageItem_ extends BottomSheetVerificationBigImageItem implements GeneratedModel<BottomSheetVerificationBigImageItem.Holder>, BottomSheetVerificationBigImageItemBuilder {
    /**
     * Each listener field stays null until its matching setter stores a callback, and a null field
     * makes the corresponding hook do nothing.
     */
    private OnModelBoundListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePostBind(BottomSheetVerificationBigImageItem.Holder holder, int position) {
        // Reading the field once into a local makes the null check and the call use the same
        // reference.
        OnModelBoundListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> onModelBoundListener_epoxyGeneratedModel = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public void unbind(BottomSheetVerificationBigImageItem.Holder holder) {
        // The base class unbinds first, so the listener is notified only after the holder has been
        // released.
        super.unbind(holder);
        OnModelUnboundListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> onModelUnboundListener_epoxyGeneratedModel = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BottomSheetVerificationBigImageItem.Holder holder) {
        OnModelVisibilityStateChangedListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        // Unlike unbind, the listener here hears about the new visibility state before the base
        // class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, BottomSheetVerificationBigImageItem.Holder holder) {
        OnModelVisibilityChangedListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        // The base handler runs after the listener, with the same four measurements.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
    }

    @Override
    public BottomSheetVerificationBigImageItem_ onBind(OnModelBoundListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> onModelBoundListener) {
        // onMutation runs before the field is written, so a change Epoxy rejects leaves the stored
        // listener untouched.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public BottomSheetVerificationBigImageItem_ onUnbind(OnModelUnboundListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public BottomSheetVerificationBigImageItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public BottomSheetVerificationBigImageItem_ onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetVerificationBigImageItem_, BottomSheetVerificationBigImageItem.Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public BottomSheetVerificationBigImageItem_ imageRes(int imageRes) {
        // The image resource is stored in the superclass property, and the same onMutation check
        // applies as for listeners.
        onMutation();
        super.setImageRes(imageRes);
        return this;
    }

    /**
     * The overload without arguments reads the value back from the superclass getter.
     */
    public int imageRes() {
        return super.getImageRes();
    }

    @Override
    public BottomSheetVerificationBigImageItem_ contentDescription(String contentDescription) {
        onMutation();
        super.setContentDescription(contentDescription);
        return this;
    }

    public String contentDescription() {
        return super.getContentDescription();
    }

    @Override
    public BottomSheetVerificationBigImageItem.Holder createNewHolder() {
        return new BottomSheetVerificationBigImageItem.Holder();
    }

    @Override
    public int getDefaultLayout() {
        // This layout is used unless a different one is set through layout().
        return R.layout.item_verification_big_image;
    }

    @Override
    public BottomSheetVerificationBigImageItem_ layout(int layoutRes) {
        // The view-control overrides here delegate to EpoxyModel and only narrow the return type,
        // so chains keep the concrete type.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BottomSheetVerificationBigImageItem_ show() {
        super.show();
        return this;
    }

    @Override
    public BottomSheetVerificationBigImageItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public BottomSheetVerificationBigImageItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BottomSheetVerificationBigImageItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public BottomSheetVerificationBigImageItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BottomSheetVerificationBigImageItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BottomSheetVerificationBigImageItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BottomSheetVerificationBigImageItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BottomSheetVerificationBigImageItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public BottomSheetVerificationBigImageItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public BottomSheetVerificationBigImageItem_ reset() {
        // All four listeners are cleared, so a reset model fires no callbacks until new ones are
        // set.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // 0 and null are the empty values for the two properties, and equals and hashCode treat
        // them like any other value.
        super.setImageRes(0);
        super.setContentDescription(null);
        // The base reset runs last, after this subclass's own state has been cleared.
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BottomSheetVerificationBigImageItem_)) {
            return false;
        }
        // The base-model fields must match before the fields of this subclass are compared.
        if (!super.equals(o)) {
            return false;
        }
        BottomSheetVerificationBigImageItem_ that = (BottomSheetVerificationBigImageItem_) o;
        // Only whether each listener is present is compared. Two models with different non-null
        // bound listeners pass this check, so a listener change alone does not make them unequal.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null) || getImageRes() != that.getImageRes()) {
            return false;
        }
        // This comparison is null-safe: two null descriptions are equal, and a null description
        // never equals a non-null one.
        if (getContentDescription() == null ? that.getContentDescription() != null : !getContentDescription().equals(that.getContentDescription())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each listener adds 1 or 0 to match the presence-only check in equals. With base hash h,
        // no listeners, imageRes 5 and a null description, the result is h·31⁶ + 155, with int
        // overflow wrapping.
        int hashCode = (((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + getImageRes();
        return (hashCode * 31) + (getContentDescription() != null ? getContentDescription().hashCode() : 0);
    }

    @Override
    public String toString() {
        // Listeners are left out of this text; only the two properties appear, followed by the
        // base model's string.
        StringBuilder builder = new StringBuilder("BottomSheetVerificationBigImageItem_{imageRes=");
        builder.append(getImageRes());
        builder.append(", contentDescription=");
        builder.append(getContentDescription());
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, BottomSheetVerificationBigImageItem.Holder holder, int position) {
    }
}
