/*
 * Epoxy model for the item_bottom_sheet_message_status layout, holding a showProgress flag, a
 * CharSequence text and an int drawableStart. Its three setters implement
 * BottomSheetSendStateItemBuilder; each calls onMutation() before storing its value and returns
 * the model for chaining. The id, show, hide, layout and spanSizeOverride overrides call the
 * parent and return this. Holder-typed callbacks cast their argument to
 * BottomSheetSendStateItem.Holder and forward it to the parent. equals and hashCode use all three
 * fields plus the parent state to tell Epoxy when the row has changed.
 */
package im.vector.app.core.epoxy.bottomsheet;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.android.tools.r8.GeneratedOutlineSupport;

import de.dvelop.communitychat.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;

import java.util.Objects;

public class BottomSheetSendStateItem_ extends BottomSheetSendStateItem implements GeneratedModel, BottomSheetSendStateItemBuilder {

    /**
     * Calls id_2 and returns the concrete type, so the setters declared by the builder interface
     * can follow in the same chain.
     */
    @Override
    public BottomSheetSendStateItem_ id(CharSequence charSequence) {
        super.id_2(charSequence);
        return this;
    }

    @Override
    public BottomSheetSendStateItemBuilder showProgress(boolean showProgress) {
        // onMutation() comes first so Epoxy can refuse edits to a model already handed to a
        // controller. The flag is assigned only if that check returns.
        onMutation();
        this.showProgress = showProgress;
        return this;
    }

    @Override
    public BottomSheetSendStateItemBuilder text(CharSequence charSequence) {
        // Stores the CharSequence as given; equals later compares it with the text's own equals.
        onMutation();
        this.text = charSequence;
        return this;
    }

    @Override
    public BottomSheetSendStateItemBuilder drawableStart(int i) {
        // The int is stored as is. After reset it is 0, and in hashCode it is added as the last
        // term with no factor.
        onMutation();
        this.drawableStart = i;
        return this;
    }

    @Override
    public void handlePostBind(Object obj, int i) {
        BottomSheetSendStateItem.Holder holder = (BottomSheetSendStateItem.Holder) obj;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        BottomSheetSendStateItem.Holder holder = (BottomSheetSendStateItem.Holder) obj;
    }

    @Override
    public void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (BottomSheetSendStateItem.Holder) obj);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_bottom_sheet_message_status;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
        super.onVisibilityChanged(f, f2, i, i2, (BottomSheetSendStateItem.Holder) obj);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, EpoxyHolder epoxyHolder) {
        super.onVisibilityChanged(f, f2, i, i2, (BottomSheetSendStateItem.Holder) epoxyHolder);
    }

    @Override
    public int hashCode() {
        // The "+ 0" steps add factors of 31 and nothing else. The full result is
        // super.hashCode()*31^7 + showProgress*31^2 + text hash*31 + drawableStart, so
        // showProgress true adds 961 and drawableStart adds its own value.
        int hashCode = ((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.showProgress ? 1 : 0)) * 31;
        CharSequence charSequence = this.text;
        return ((hashCode + (charSequence != null ? charSequence.hashCode() : 0)) * 31) + this.drawableStart;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BottomSheetSendStateItem_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BottomSheetSendStateItem_ bottomSheetSendStateItem_ = (BottomSheetSendStateItem_) obj;
        Objects.requireNonNull(bottomSheetSendStateItem_);
        if (this.showProgress == bottomSheetSendStateItem_.showProgress) {
            CharSequence charSequence = this.text;
            // CharSequence equality depends on the text's class. A String compared with another
            // CharSequence type that holds the same characters is unequal, because String.equals
            // needs a String.
            if (charSequence == null ? bottomSheetSendStateItem_.text == null : charSequence.equals(bottomSheetSendStateItem_.text)) {
                return this.drawableStart == bottomSheetSendStateItem_.drawableStart;
            }
            return false;
        }
        return false;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(EpoxyHolder epoxyHolder) {
        super.unbind((BottomSheetSendStateItem.Holder) epoxyHolder);
    }

    @Override
    public String toString() {
        StringBuilder outline46 = GeneratedOutlineSupport.outline46("BottomSheetSendStateItem_{showProgress=");
        outline46.append(this.showProgress);
        outline46.append(", text=");
        // The cast to Object selects the append(Object) overload for the text.
        outline46.append((Object) this.text);
        outline46.append(", drawableStart=");
        outline46.append(this.drawableStart);
        outline46.append("}");
        outline46.append(super.toString());
        return outline46.toString();
    }

    @Override
    public void unbind(Object obj) {
        super.unbind((BottomSheetSendStateItem.Holder) obj);
    }

    @Override
    public EpoxyModel reset() {
        this.showProgress = false;
        this.text = null;
        this.drawableStart = 0;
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
        super.onVisibilityStateChanged(i, (BottomSheetSendStateItem.Holder) epoxyHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, VectorEpoxyHolder vectorEpoxyHolder) {
        super.onVisibilityStateChanged(i, (BottomSheetSendStateItem.Holder) vectorEpoxyHolder);
    }

    @Override
    public void unbind(VectorEpoxyHolder vectorEpoxyHolder) {
        super.unbind((BottomSheetSendStateItem.Holder) vectorEpoxyHolder);
    }

    @Override
    public EpoxyModel id_2(CharSequence charSequence) {
        super.id_2(charSequence);
        return this;
    }

    @Override
    public EpoxyHolder createNewHolder() {
        return new BottomSheetSendStateItem.Holder();
    }
}
