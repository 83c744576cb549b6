/*
 * Epoxy model for the item_bottom_sheet_quick_reaction layout, holding a font provider, a texts
 * list, a selecteds list and a Listener. Each builder setter first calls onMutation(), then stores
 * its value and returns the model, so calls can be chained. The id, show, hide, layout and
 * spanSizeOverride overrides likewise call the parent and return this. Holder callbacks accept
 * Object, EpoxyHolder or VectorEpoxyHolder, cast the argument to
 * BottomSheetQuickReactionsItem.Holder and forward it to the parent's typed version. equals and
 * hashCode cover the parent state plus all four fields, which is how Epoxy's diffing decides
 * whether a row must be rebound.
 */
package im.vector.app.core.epoxy.bottomsheet;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.android.tools.r8.GeneratedOutlineSupport;

import de.dvelop.communitychat.R;

import im.vector.app.EmojiCompatFontProvider;
import im.vector.app.core.epoxy.VectorEpoxyHolder;

import java.util.List;
import java.util.Objects;

public class BottomSheetQuickReactionsItem_ extends BottomSheetQuickReactionsItem implements GeneratedModel, BottomSheetQuickReactionsItemBuilder {

    /**
     * Routes to id_2 and returns the concrete type, so a chain that starts with id(...) can reach
     * the setters below without a cast.
     */
    @Override
    public BottomSheetQuickReactionsItem_ id(CharSequence charSequence) {
        super.id_2(charSequence);
        return this;
    }

    /**
     * Forwards to the parent overload and returns this. The declared return type is EpoxyModel, so
     * later calls in the chain see only EpoxyModel methods.
     */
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

    /**
     * onMutation() runs before the assignment so Epoxy can reject changes to a model already added
     * to a controller. If it throws, fontProvider keeps its old value.
     */
    @Override
    public BottomSheetQuickReactionsItemBuilder fontProvider(EmojiCompatFontProvider emojiCompatFontProvider) {
        onMutation();
        this.fontProvider = emojiCompatFontProvider;
        return this;
    }

    /**
     * Takes a raw List, which hashCode and equals read as List<String>. The reference is stored as
     * given, so later edits to that same list change this model's equality.
     */
    @Override
    public BottomSheetQuickReactionsItemBuilder texts(List list) {
        onMutation();
        this.texts = list;
        return this;
    }

    /**
     * A null list and an empty one are treated as different: equals needs both sides null, and an
     * empty List hashes to 1 rather than 0.
     */
    @Override
    public BottomSheetQuickReactionsItemBuilder selecteds(List list) {
        onMutation();
        this.selecteds = list;
        return this;
    }

    /**
     * The listener takes part in equals and hashCode, so passing a listener that is not equal to
     * the previous one marks the model as changed.
     */
    @Override
    public BottomSheetQuickReactionsItemBuilder listener(BottomSheetQuickReactionsItem.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    /**
     * Only the holder cast runs here and in handlePreBind. A holder of another type fails with
     * ClassCastException.
     */
    @Override
    public void handlePostBind(Object obj, int i) {
        BottomSheetQuickReactionsItem.Holder holder = (BottomSheetQuickReactionsItem.Holder) obj;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        BottomSheetQuickReactionsItem.Holder holder = (BottomSheetQuickReactionsItem.Holder) obj;
    }

    /**
     * Every holder-typed overload in this class casts to Holder and forwards to the parent's
     * Holder version, so all entry points share one implementation.
     */
    @Override
    public void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (BottomSheetQuickReactionsItem.Holder) obj);
    }

    /**
     * Used unless layout(int) has set a different resource.
     */
    @Override
    public int getDefaultLayout() {
        return R.layout.item_bottom_sheet_quick_reaction;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
        super.onVisibilityChanged(f, f2, i, i2, (BottomSheetQuickReactionsItem.Holder) obj);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, EpoxyHolder epoxyHolder) {
        super.onVisibilityChanged(f, f2, i, i2, (BottomSheetQuickReactionsItem.Holder) epoxyHolder);
    }

    @Override
    public int hashCode() {
        // The "+ 0" steps are empty slots that only add factors of 31. With every field null the
        // result is super.hashCode() times 31^8, wrapping on int overflow. fontProvider's hash is
        // weighted by 31^3, texts by 31^2, selecteds by 31, and listener's is added last with no
        // factor.
        int hashCode = (super.hashCode() * 31) + 0;
        EmojiCompatFontProvider emojiCompatFontProvider = this.fontProvider;
        int hashCode2 = ((((((((hashCode * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (emojiCompatFontProvider != null ? emojiCompatFontProvider.hashCode() : 0)) * 31;
        List<String> texts = this.texts;
        int hashCode3 = (hashCode2 + (texts != null ? texts.hashCode() : 0)) * 31;
        List<Boolean> selecteds = this.selecteds;
        int hashCode4 = (hashCode3 + (selecteds != null ? selecteds.hashCode() : 0)) * 31;
        BottomSheetQuickReactionsItem.Listener listener = this.listener;
        return hashCode4 + (listener != null ? listener.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BottomSheetQuickReactionsItem_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BottomSheetQuickReactionsItem_ bottomSheetQuickReactionsItem_ = (BottomSheetQuickReactionsItem_) obj;
        Objects.requireNonNull(bottomSheetQuickReactionsItem_);
        EmojiCompatFontProvider emojiCompatFontProvider = this.fontProvider;
        if (emojiCompatFontProvider == null ? bottomSheetQuickReactionsItem_.fontProvider != null : !emojiCompatFontProvider.equals(bottomSheetQuickReactionsItem_.fontProvider)) {
            return false;
        }
        List<String> texts = this.texts;
        if (texts == null ? bottomSheetQuickReactionsItem_.texts != null : !texts.equals(bottomSheetQuickReactionsItem_.texts)) {
            return false;
        }
        List<Boolean> selecteds = this.selecteds;
        if (selecteds == null ? bottomSheetQuickReactionsItem_.selecteds != null : !selecteds.equals(bottomSheetQuickReactionsItem_.selecteds)) {
            return false;
        }
        BottomSheetQuickReactionsItem.Listener listener = this.listener;
        if (listener == null ? bottomSheetQuickReactionsItem_.listener != null : !listener.equals(bottomSheetQuickReactionsItem_.listener)) {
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
        super.unbind((BottomSheetQuickReactionsItem.Holder) epoxyHolder);
    }

    @Override
    public String toString() {
        // Lists the four fields in declaration order, then appends the parent's string after the
        // closing brace.
        StringBuilder outline46 = GeneratedOutlineSupport.outline46("BottomSheetQuickReactionsItem_{fontProvider=");
        outline46.append(this.fontProvider);
        outline46.append(", texts=");
        outline46.append(this.texts);
        outline46.append(", selecteds=");
        outline46.append(this.selecteds);
        outline46.append(", listener=");
        outline46.append(this.listener);
        outline46.append("}");
        outline46.append(super.toString());
        return outline46.toString();
    }

    @Override
    public void unbind(Object obj) {
        super.unbind((BottomSheetQuickReactionsItem.Holder) obj);
    }

    @Override
    public EpoxyModel reset() {
        this.fontProvider = null;
        this.texts = null;
        this.selecteds = null;
        this.listener = null;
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
        super.onVisibilityStateChanged(i, (BottomSheetQuickReactionsItem.Holder) epoxyHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, VectorEpoxyHolder vectorEpoxyHolder) {
        super.onVisibilityStateChanged(i, (BottomSheetQuickReactionsItem.Holder) vectorEpoxyHolder);
    }

    @Override
    public void unbind(VectorEpoxyHolder vectorEpoxyHolder) {
        super.unbind((BottomSheetQuickReactionsItem.Holder) vectorEpoxyHolder);
    }

    @Override
    public EpoxyModel id_2(CharSequence charSequence) {
        super.id_2(charSequence);
        return this;
    }

    /**
     * Makes a fresh Holder, the type that every cast in this class expects.
     */
    @Override
    public EpoxyHolder createNewHolder() {
        return new BottomSheetQuickReactionsItem.Holder();
    }
}
