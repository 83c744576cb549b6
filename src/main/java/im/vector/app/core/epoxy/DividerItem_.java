/*
 * Models a divider row for an Epoxy list whose only state is a colour int. The builder setter
 * records the colour through onMutation, and reset returns it to 0. equals and hashCode fold the
 * colour in with the base model state, so Epoxy's diffing sees a change when either one differs.
 * The id, layout, show, hide and span overrides delegate to EpoxyModel and return this typed as
 * DividerItem_, so chains keep the concrete type.
 */
package im.vector.app.core.epoxy;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import de.dvelop.communitychat.R;

/**
 * Generated file. Do not modify!
 */
public class DividerItem_ extends DividerItem implements GeneratedModel<DividerItem.Holder>, DividerItemBuilder {
  @Override
  public DividerItemBuilder color(@ColorInt int color) {
    // Called before the write so the base model can check that the change is still allowed.
    onMutation();
    this.color = color;
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Inflated unless layout(...) picks another resource.
    return R.layout.item_divider;
  }

  @Override
  public Holder createNewHolder() {
    return new Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final Holder object, int position) {
  }

  @Override
  public void handlePostBind(final Holder holder, int position) {
  }

  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
  }

  @Override
  public DividerItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DividerItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * Also satisfies DividerItemBuilder.id, with its DividerItem_ return type narrowing the
   * builder's.
   */
  @Override
  public DividerItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DividerItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DividerItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DividerItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DividerItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DividerItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DividerItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DividerItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DividerItem_ reset() {
    // The colour goes back to 0 before the base state is cleared, so a reused model carries no old
    // colour.
    this.color = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DividerItem_)) return false;
    if (!super.equals(o)) return false;
    DividerItem_ that = (DividerItem_) o;
    // Colours are compared as plain ints, so two shades that differ only in alpha count as
    // different.
    if (color != that.color) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // four constant zero terms precede the field terms
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    // Worked example: a base hash of 1 and a colour of 2 give 31 to the fifth plus 2, which is
    // 28629153; larger values wrap in int arithmetic.
    _result = 31 * _result + color;
    return _result;
  }

  @Override
  public String toString() {
    return "DividerItem_{" +
        "color=" + color +
        "}" + super.toString();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, @NonNull DividerItem.Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull DividerItem.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public DividerItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
