/*
 * Wraps an editable-avatar form model in a chainable builder for the Epoxy list library. Each
 * fluent setter reports a mutation, stores the value on the parent model and returns this model,
 * and each matching no-argument call reads that value back. Optional bind, unbind and visibility
 * listeners live in four fields and fire around the parent's own lifecycle callbacks. equals and
 * hashCode compare the avatar data and listener presence so Epoxy's diffing can tell when a model
 * changed and must be rebound, while reset returns every property to its empty default.
 */
package im.vector.app.features.form;

import android.net.Uri;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Adds no state of its own beyond the four listener fields below; every avatar property is stored
 * in the parent and reached through its getters and setters.
 */
public class FormEditableAvatarItem_ extends FormEditableAvatarItem implements GeneratedModel<FormEditableAvatarItem.Holder>, FormEditableAvatarItemBuilder {
    /**
     * Each listener field may stay null, and every callback site checks for null before calling
     * it, so a model without listeners behaves exactly like the parent.
     */
    private OnModelBoundListener<FormEditableAvatarItem_, FormEditableAvatarItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<FormEditableAvatarItem_, FormEditableAvatarItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<FormEditableAvatarItem_, FormEditableAvatarItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<FormEditableAvatarItem_, FormEditableAvatarItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public FormEditableAvatarItem_() {
        super();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final FormEditableAvatarItem.Holder holder,
            final int position) {

    }

    /**
     * Runs after the parent has bound the holder, so a bound listener sees the views already
     * filled in for this position.
     */
    @Override
    public void handlePostBind(final FormEditableAvatarItem.Holder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    /**
     * The id overloads only delegate to the parent and narrow the return type, which keeps a chain
     * such as id(1).matrixItem(item) typed as this class.
     */
    @Override
    public FormEditableAvatarItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FormEditableAvatarItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FormEditableAvatarItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FormEditableAvatarItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FormEditableAvatarItem_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public FormEditableAvatarItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * onMutation runs before the value is stored so Epoxy's validation can flag a change made
     * after the model was handed to a controller; the same order is used by every property setter
     * below.
     */
    @Override
    public FormEditableAvatarItem_ deleteListener(Function0<Unit> deleteListener) {
        onMutation();
        super.setDeleteListener(deleteListener);
        return this;
    }

    /**
     * Plain reader for the value stored by the matching setter; it performs no mutation check.
     */
    public Function0<Unit> deleteListener() {
        return super.getDeleteListener();
    }

    @Override
    public FormEditableAvatarItem_ clickListener(Function0<Unit> clickListener) {
        onMutation();
        super.setClickListener(clickListener);
        return this;
    }

    public Function0<Unit> clickListener() {
        return super.getClickListener();
    }

    @Override
    public FormEditableAvatarItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
        onMutation();
        super.setAvatarRenderer(avatarRenderer);
        return this;
    }

    public AvatarRenderer avatarRenderer() {
        return super.getAvatarRenderer();
    }

    @Override
    public FormEditableAvatarItem_ matrixItem(MatrixItem matrixItem) {
        onMutation();
        super.setMatrixItem(matrixItem);
        return this;
    }

    public MatrixItem matrixItem() {
        return super.getMatrixItem();
    }

    /**
     * Unlike the object-valued properties, enabled can never be null and falls back to false after
     * reset.
     */
    @Override
    public FormEditableAvatarItem_ enabled(boolean enabled) {
        onMutation();
        super.setEnabled(enabled);
        return this;
    }

    public boolean enabled() {
        return super.getEnabled();
    }

    @Override
    public FormEditableAvatarItem_ imageUri(Uri imageUri) {
        onMutation();
        super.setImageUri(imageUri);
        return this;
    }

    public Uri imageUri() {
        return super.getImageUri();
    }

    /**
     * Stores the listener in this model only; it is invoked from handlePostBind, and equals
     * compares only whether it is set.
     */
    @Override
    public FormEditableAvatarItem_ onBind(OnModelBoundListener<FormEditableAvatarItem_, FormEditableAvatarItem.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The stored listener is invoked from unbind after the parent's own unbind has finished.
     */
    @Override
    public FormEditableAvatarItem_ onUnbind(OnModelUnboundListener<FormEditableAvatarItem_, FormEditableAvatarItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Invoked from onVisibilityStateChanged before the parent handles the same event.
     */
    @Override
    public FormEditableAvatarItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FormEditableAvatarItem_, FormEditableAvatarItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FormEditableAvatarItem_ onVisibilityChanged(OnModelVisibilityChangedListener<FormEditableAvatarItem_, FormEditableAvatarItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Parent cleanup happens first, so the unbound listener receives a holder the parent has
     * already released.
     */
    @Override
    public void unbind(FormEditableAvatarItem.Holder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public FormEditableAvatarItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public FormEditableAvatarItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public FormEditableAvatarItem_ show() {
        super.show();
        return this;
    }

    @Override
    public FormEditableAvatarItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FormEditableAvatarItem_ hide() {
        super.hide();
        return this;
    }

    /**
     * Clears the four listeners and resets every avatar property to null or false before letting
     * the parent reset its own state, so a reused model carries nothing from its previous use.
     */
    @Override
    public FormEditableAvatarItem_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setDeleteListener(null);
        super.setClickListener(null);
        super.setAvatarRenderer(null);
        super.setMatrixItem(null);
        super.setEnabled(false);
        super.setImageUri(null);
        super.reset();
        return this;
    }

    /**
     * The listener is called before the parent, so it observes the state change ahead of any
     * handling in the parent class.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, FormEditableAvatarItem.Holder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, FormEditableAvatarItem.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * Used as the layout whenever layout(int) has not supplied a different resource.
     */
    @Override
    public int getDefaultLayout() {
        return R.layout.item_editable_avatar;
    }

    /**
     * Returns a fresh, unbound holder; Epoxy fills its views when binding.
     */
    @Override
    public FormEditableAvatarItem.Holder createNewHolder() {
        return new FormEditableAvatarItem.Holder();
    }

    /**
     * Listener fields count only by whether they are set, so swapping one bound listener for
     * another leaves two models equal. The click and delete listeners, in contrast, are compared
     * with equals, so a new lambda instance makes the models differ and triggers a rebind.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FormEditableAvatarItem_)) return false;
        if (!super.equals(o)) return false;
        FormEditableAvatarItem_ that = (FormEditableAvatarItem_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) return false;
        if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) return false;
        if (getEnabled() != that.getEnabled()) return false;
        if (getImageUri() != null ? !getImageUri().equals(that.getImageUri()) : that.getImageUri() != null) return false;
        if (getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null) return false;
        if (getDeleteListener() != null ? !getDeleteListener().equals(that.getDeleteListener()) : that.getDeleteListener() != null) return false;
        return true;
    }

    /**
     * Mirrors equals field by field so equal models hash alike. For example, with a parent hash of
     * 0, no listeners, null renderer, item and URI, enabled true and null click and delete
     * listeners, the value becomes 1 at the enabled step and then 31, 961, 29791 after the three
     * trailing zero terms.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
        result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
        result = 31 * result + (getEnabled() ? 1 : 0);
        result = 31 * result + (getImageUri() != null ? getImageUri().hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? getClickListener().hashCode() : 0);
        result = 31 * result + (getDeleteListener() != null ? getDeleteListener().hashCode() : 0);
        return result;
    }

    /**
     * Lists only the renderer, item, enabled flag and URI, then appends the parent's description;
     * listeners are left out.
     */
    @Override
    public String toString() {
        return "FormEditableAvatarItem_{" +
                "avatarRenderer=" + getAvatarRenderer() +
                ", matrixItem=" + getMatrixItem() +
                ", enabled=" + getEnabled() +
                ", imageUri=" + getImageUri() +
                "}" + super.toString();
    }
}
