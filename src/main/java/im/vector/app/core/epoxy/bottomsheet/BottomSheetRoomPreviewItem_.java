/*
 * Epoxy model for the item_bottom_sheet_room_preview layout, carrying an AvatarRenderer, a
 * MatrixItem, a StringProvider, the izLowPriority and izFavorite flags, and three Function0<Unit>
 * click callbacks. The id, show, hide, layout and spanSizeOverride overrides call the parent and
 * return this for chaining. Holder callbacks cast their argument to
 * BottomSheetRoomPreviewItem.Holder before handing it to the parent's typed method. equals and
 * hashCode include all eight fields plus the parent state, so a change to any of them, callbacks
 * included, makes Epoxy treat the row as changed. reset puts every field back to null or false.
 */
package im.vector.app.core.epoxy.bottomsheet;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.android.tools.r8.GeneratedOutlineSupport;

import de.dvelop.communitychat.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.gallarel.android.sdk.api.util.MatrixItem;

public class BottomSheetRoomPreviewItem_ extends BottomSheetRoomPreviewItem implements GeneratedModel, BottomSheetRoomPreviewItemBuilder {

    public BottomSheetRoomPreviewItem_ id(CharSequence charSequence) {
        super.id_2(charSequence);
        return this;
    }

    @Override
    public void handlePostBind(Object obj, int i) {
        BottomSheetRoomPreviewItem.Holder holder = (BottomSheetRoomPreviewItem.Holder) obj;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        BottomSheetRoomPreviewItem.Holder holder = (BottomSheetRoomPreviewItem.Holder) obj;
    }

    @Override
    public void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (BottomSheetRoomPreviewItem.Holder) obj);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_bottom_sheet_room_preview;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
        super.onVisibilityChanged(f, f2, i, i2, (BottomSheetRoomPreviewItem.Holder) obj);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, EpoxyHolder epoxyHolder) {
        super.onVisibilityChanged(f, f2, i, i2, (BottomSheetRoomPreviewItem.Holder) epoxyHolder);
    }

    @Override
    public int hashCode() {
        // Each field is multiplied by 31 once for every field that follows it. For example,
        // izFavorite true adds 31^3 = 29791 and izLowPriority true adds 31^4 = 923521. With all
        // fields null or false the value is super.hashCode() times 31^12, wrapping on int
        // overflow.
        int hashCode = (super.hashCode() * 31) + 0;
        AvatarRenderer avatarRenderer = this.avatarRenderer;
        int hashCode2 = (((((((hashCode * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (avatarRenderer != null ? avatarRenderer.hashCode() : 0);
        MatrixItem matrixItem = this.matrixItem;
        int hashCode3 = (hashCode2 * 31) + (matrixItem != null ? matrixItem.hashCode() : 0);
        StringProvider stringProvider = this.stringProvider;
        // The two flags count as 1 or 0, so izLowPriority and izFavorite change the hash without
        // any object call.
        int hashCode4 = (((((hashCode3 * 31) + (stringProvider != null ? stringProvider.hashCode() : 0)) * 31) + (this.izLowPriority ? 1 : 0)) * 31) + (this.izFavorite ? 1 : 0);
        Function0<Unit> settingsClickListener = this.settingsClickListener;
        int hashCode5 = (hashCode4 * 31) + (settingsClickListener != null ? settingsClickListener.hashCode() : 0);
        Function0<Unit> lowPriorityClickListener = this.lowPriorityClickListener;
        int hashCode6 = (hashCode5 * 31) + (lowPriorityClickListener != null ? lowPriorityClickListener.hashCode() : 0);
        Function0<Unit> favoriteClickListener = this.favoriteClickListener;
        return (hashCode6 * 31) + (favoriteClickListener != null ? favoriteClickListener.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BottomSheetRoomPreviewItem_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BottomSheetRoomPreviewItem_ bottomSheetRoomPreviewItem_ = (BottomSheetRoomPreviewItem_) obj;
        Objects.requireNonNull(bottomSheetRoomPreviewItem_);
        AvatarRenderer avatarRenderer = this.avatarRenderer;
        if (avatarRenderer == null ? bottomSheetRoomPreviewItem_.avatarRenderer != null : !avatarRenderer.equals(bottomSheetRoomPreviewItem_.avatarRenderer)) {
            return false;
        }
        MatrixItem matrixItem = this.matrixItem;
        if (matrixItem == null ? bottomSheetRoomPreviewItem_.matrixItem != null : !matrixItem.equals(bottomSheetRoomPreviewItem_.matrixItem)) {
            return false;
        }
        StringProvider stringProvider = this.stringProvider;
        if (stringProvider == null ? bottomSheetRoomPreviewItem_.stringProvider != null : !stringProvider.equals(bottomSheetRoomPreviewItem_.stringProvider)) {
            return false;
        }
        // The booleans are compared directly, so flipping either flag alone makes two otherwise
        // equal models differ.
        if (this.izLowPriority != bottomSheetRoomPreviewItem_.izLowPriority) {
            return false;
        }
        if (this.izFavorite != bottomSheetRoomPreviewItem_.izFavorite) {
            return false;
        }
        // The click callbacks are compared with equals too, so supplying callbacks that are not
        // equal to the previous ones counts as a change.
        Function0<Unit> settingsClickListener = this.settingsClickListener;
        if (settingsClickListener == null ? bottomSheetRoomPreviewItem_.settingsClickListener != null : !settingsClickListener.equals(bottomSheetRoomPreviewItem_.settingsClickListener)) {
            return false;
        }
        Function0<Unit> lowPriorityClickListener = this.lowPriorityClickListener;
        if (lowPriorityClickListener == null ? bottomSheetRoomPreviewItem_.lowPriorityClickListener != null : !lowPriorityClickListener.equals(bottomSheetRoomPreviewItem_.lowPriorityClickListener)) {
            return false;
        }
        Function0<Unit> favoriteClickListener = this.favoriteClickListener;
        if (favoriteClickListener == null ? bottomSheetRoomPreviewItem_.favoriteClickListener != null : !favoriteClickListener.equals(bottomSheetRoomPreviewItem_.favoriteClickListener)) {
            return false;
        }
        return true;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(EpoxyHolder epoxyHolder) {
        super.unbind((BottomSheetRoomPreviewItem.Holder) epoxyHolder);
    }

    @Override
    public String toString() {
        StringBuilder sb = GeneratedOutlineSupport.outline46("BottomSheetRoomPreviewItem_{avatarRenderer=");
        sb.append(this.avatarRenderer);
        sb.append(", matrixItem=");
        sb.append(this.matrixItem);
        sb.append(", stringProvider=");
        sb.append(this.stringProvider);
        sb.append(", izLowPriority=");
        sb.append(this.izLowPriority);
        sb.append(", izFavorite=");
        sb.append(this.izFavorite);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public void unbind(Object obj) {
        super.unbind((BottomSheetRoomPreviewItem.Holder) obj);
    }

    @Override
    public EpoxyModel reset() {
        this.avatarRenderer = null;
        this.matrixItem = null;
        this.stringProvider = null;
        this.izLowPriority = false;
        this.izFavorite = false;
        this.settingsClickListener = null;
        this.lowPriorityClickListener = null;
        this.favoriteClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public EpoxyModel id_3(Number... numberArr) {
        super.id_3(numberArr);
        return this;
    }

    @Override
    public EpoxyModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int i, EpoxyHolder epoxyHolder) {
        super.onVisibilityStateChanged(i, (BottomSheetRoomPreviewItem.Holder) epoxyHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, VectorEpoxyHolder vectorEpoxyHolder) {
        super.onVisibilityStateChanged(i, (BottomSheetRoomPreviewItem.Holder) vectorEpoxyHolder);
    }

    @Override
    public void unbind(VectorEpoxyHolder vectorEpoxyHolder) {
        super.unbind((BottomSheetRoomPreviewItem.Holder) vectorEpoxyHolder);
    }

    @Override
    public EpoxyModel id_2(CharSequence charSequence) {
        super.id_2(charSequence);
        return this;
    }

    @Override
    public EpoxyHolder createNewHolder() {
        return new BottomSheetRoomPreviewItem.Holder();
    }
}
