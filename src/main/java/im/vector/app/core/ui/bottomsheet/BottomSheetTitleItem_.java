/*
 * Epoxy list model for a bottom-sheet title row. It supplies its default layout and a fresh
 * holder, and narrows every inherited chained setter so a call chain keeps the
 * BottomSheetTitleItem_ type. It bases equality, hashing and text output on title and subTitle so
 * Epoxy's diffing can tell when a row must be rebound. The id, layout, visibility and span methods
 * only delegate to the superclass and return this. reset() clears both text fields before the base
 * reset.
 */
package im.vector.app.core.ui.bottomsheet;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import de.dvelop.communitychat.R;

public class BottomSheetTitleItem_ extends BottomSheetTitleItem
    implements GeneratedModel<BottomSheetTitleItem.Holder>, BottomSheetTitleItemBuilder {
  @Override
  public int getDefaultLayout() {
    // Used as the row's layout unless layout(int) is called with another resource.
    return R.layout.item_bottom_sheet_title;
  }

  @Override
  public BottomSheetTitleItem.Holder createNewHolder() {
    return new BottomSheetTitleItem.Holder();
  }

  @Override
  public BottomSheetTitleItem_ id(Number... key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetTitleItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetTitleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BottomSheetTitleItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetTitleItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BottomSheetTitleItem_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public BottomSheetTitleItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BottomSheetTitleItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Empty, so this model adds no step of its own before or after binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder holder2, final int position) {
  }

  @Override
  public void handlePostBind(final Holder holder, int position) {
  }

  @Override
  public BottomSheetTitleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BottomSheetTitleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BottomSheetTitleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx,
      int visibleWidthPx, final Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, holder);
  }

  @Override
  public void unbind(final Holder holder) {
    super.unbind(holder);
  }

  @Override
  public BottomSheetTitleItem_ reset() {
    // Clearing to null means a reset model compares equal to another reset model with the same
    // base state, since equals treats two nulls as equal and hashCode counts null as 0.
    title = null;
    subTitle = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BottomSheetTitleItem_)) return false;
    // Base-model state must match first; only then are the two text fields compared, each by
    // equals, with null equal only to null.
    if (!super.equals(o)) return false;
    BottomSheetTitleItem_ that = (BottomSheetTitleItem_) o;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Worked example: with base hash h and both texts null, the four slots turn h into h·31^4, and
    // each null field multiplies by 31 again, giving h·31^6; int overflow simply wraps, which
    // hashing tolerates.
    int result = super.hashCode();
    // Four empty slots precede the attribute hashes.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The model's own fields come first, followed by the base model's string.
    return "BottomSheetTitleItem_{" +
        "title=" + title +
        ", subTitle=" + subTitle +
        "}" + super.toString();
  }
}
