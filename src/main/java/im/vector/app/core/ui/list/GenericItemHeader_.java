/*
 * Epoxy list model for a generic header row that holds a single text attribute. It supplies its
 * default layout and holder and narrows the inherited chained setters so a chain keeps this type.
 * Equality, hashing and text output depend on the base state plus text. The only setter, text(),
 * calls onMutation() before storing the value. reset() clears text before the base reset, so a
 * reused model carries no old header.
 */
package im.vector.app.core.ui.list;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import de.dvelop.communitychat.R;

public class GenericItemHeader_ extends GenericItemHeader
    implements GeneratedModel<GenericItemHeader.Holder>, GenericItemHeaderBuilder {
  @Override
  public int getDefaultLayout() {
    return R.layout.item_generic_header;
  }

  @Override
  public GenericItemHeader.Holder createNewHolder() {
    return new GenericItemHeader.Holder();
  }

  /**
   * Variadic numeric key, also exposed through the builder interface, for ids built from several
   * numbers.
   */
  @Override
  public GenericItemHeader_ id(Number... key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericItemHeader_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericItemHeader_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericItemHeader_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericItemHeader_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GenericItemHeader_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public GenericItemHeader_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GenericItemHeader_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder holder2, final int position) {
  }

  @Override
  public void handlePostBind(final Holder holder, int position) {
  }

  @Override
  public GenericItemHeader_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GenericItemHeader_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericItemHeader_ show(boolean show) {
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
  public GenericItemHeader_ text(String text) {
    // Lets Epoxy check the model before the text is replaced, as the other generated setters do.
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public GenericItemHeader_ reset() {
    text = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GenericItemHeader_)) return false;
    if (!super.equals(o)) return false;
    GenericItemHeader_ that = (GenericItemHeader_) o;
    // Compared with String.equals: two nulls match, but a null and an empty string do not.
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Worked example: for base hash h and text "ab", this yields h·31^5 + 3105, since
    // "ab".hashCode() is 97·31 + 98 = 3105; with null text the last term is 0.
    int result = super.hashCode();
    // Four empty slots precede the attribute hashes.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The header text comes first, followed by the base model's string.
    return "GenericItemHeader_{" +
        "text=" + text +
        "}" + super.toString();
  }
}
