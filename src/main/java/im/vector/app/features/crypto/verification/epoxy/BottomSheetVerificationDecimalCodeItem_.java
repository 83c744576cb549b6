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
 * Generated file. Do not edit directly
 */
public class BottomSheetVerificationDecimalCodeItem_ extends BottomSheetVerificationDecimalCodeItem
        implements GeneratedModel<BottomSheetVerificationDecimalCodeItem.Holder>,
        BottomSheetVerificationDecimalCodeItemBuilder {
    private OnModelBoundListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public BottomSheetVerificationDecimalCodeItem_() {
        super();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final BottomSheetVerificationDecimalCodeItem.Holder object,
            final int position) {
    }

    @Override
    public void handlePostBind(final BottomSheetVerificationDecimalCodeItem.Holder object, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof BottomSheetVerificationDecimalCodeItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BottomSheetVerificationDecimalCodeItem_ that = (BottomSheetVerificationDecimalCodeItem_) o;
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
        if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BottomSheetVerificationDecimalCodeItem_{" +
                "code=" + getCode() +
                "}" + super.toString();
    }

    @Override
    public void unbind(BottomSheetVerificationDecimalCodeItem.Holder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_verification_decimal_code;
    }

    @Override
    public BottomSheetVerificationDecimalCodeItem_ code(CharSequence code) {
        onMutation();
        super.setCode(code);
        return this;
    }

    public CharSequence code() {
        return super.getCode();
    }

    @Override
    public BottomSheetVerificationDecimalCodeItem_ onBind(
            OnModelBoundListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BottomSheetVerificationDecimalCodeItem_ onUnbind(
            OnModelUnboundListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BottomSheetVerificationDecimalCodeItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BottomSheetVerificationDecimalCodeItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BottomSheetVerificationDecimalCodeItem_, BottomSheetVerificationDecimalCodeItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BottomSheetVerificationDecimalCodeItem_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setCode(null);
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            BottomSheetVerificationDecimalCodeItem.Holder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, BottomSheetVerificationDecimalCodeItem.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public BottomSheetVerificationDecimalCodeItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BottomSheetVerificationDecimalCodeItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BottomSheetVerificationDecimalCodeItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BottomSheetVerificationDecimalCodeItem_ id(CharSequence key,
            CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public BottomSheetVerificationDecimalCodeItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public BottomSheetVerificationDecimalCodeItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BottomSheetVerificationDecimalCodeItem_ layout(
            int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BottomSheetVerificationDecimalCodeItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public BottomSheetVerificationDecimalCodeItem.Holder createNewHolder() {
        return new BottomSheetVerificationDecimalCodeItem.Holder();
    }

    @Override
    public BottomSheetVerificationDecimalCodeItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public BottomSheetVerificationDecimalCodeItem_ show() {
        super.show();
        return this;
    }

    @Override
    public BottomSheetVerificationDecimalCodeItem_ show(boolean show) {
        super.show(show);
        return this;
    }
}
