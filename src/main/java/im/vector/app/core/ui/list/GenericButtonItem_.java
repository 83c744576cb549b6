/*
 * Epoxy list model for a generic button row. Besides its default layout and holder, it adds
 * chained setters for the text, the click listener and the text colour, and bases equality,
 * hashing and text output on those three plus iconRes. Each setter calls onMutation() before
 * writing its field, so Epoxy's mutation check runs while the old value is still in place. The
 * inherited id, layout, visibility and span methods only delegate and return this, so a chain
 * keeps this type. reset() nulls all four fields before the base reset.
 */
package im.vector.app.core.ui.list;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import de.dvelop.communitychat.R;

public class GenericButtonItem_ extends GenericButtonItem
    implements GeneratedModel<GenericButtonItem.Holder>, GenericButtonItemBuilder {
  @Override
  public int getDefaultLayout() {
    return R.layout.item_generic_button;
  }

  @Override
  public GenericButtonItem.Holder createNewHolder() {
    return new GenericButtonItem.Holder();
  }

  @Override
  public GenericButtonItem_ id(Number... key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericButtonItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericButtonItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericButtonItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericButtonItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GenericButtonItem_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public GenericButtonItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GenericButtonItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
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
  public GenericButtonItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GenericButtonItem_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericButtonItem_ show(boolean show) {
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
  public GenericButtonItem_ text(String text) {
    // onMutation() comes first so Epoxy checks the model before the field changes.
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public GenericButtonItem_ buttonClickAction(View.OnClickListener buttonClickAction) {
    // The listener takes part in equals and hashCode, so passing a new listener object on each
    // build makes the model differ from its previous one unless that listener defines its own
    // equality.
    onMutation();
    this.buttonClickAction = buttonClickAction;
    return this;
  }

  @Override
  public GenericButtonItem_ textColor(Integer textColor) {
    onMutation();
    // Null is stored as is; equals treats two null colours as equal, and hashCode counts null as
    // 0.
    this.textColor = textColor;
    return this;
  }

  @Override
  public GenericButtonItem_ reset() {
    text = null;
    buttonClickAction = null;
    textColor = null;
    // iconRes has no setter here but is still cleared, compared and hashed like the settable
    // fields.
    iconRes = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GenericButtonItem_)) return false;
    // Base state must match before the four fields are compared, each by equals, with null equal
    // only to null.
    if (!super.equals(o)) return false;
    GenericButtonItem_ that = (GenericButtonItem_) o;
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    if (buttonClickAction != null ? !buttonClickAction.equals(that.buttonClickAction) : that.buttonClickAction != null) return false;
    if (textColor != null ? !textColor.equals(that.textColor) : that.textColor != null) return false;
    if (iconRes != null ? !iconRes.equals(that.iconRes) : that.iconRes != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // With base hash h and every field null, the result is h·31^8: the four slots and then the
    // four null fields each multiply by 31 and add 0; int overflow wraps.
    int result = super.hashCode();
    // Four empty slots precede the attribute hashes.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (buttonClickAction != null ? buttonClickAction.hashCode() : 0);
    result = 31 * result + (textColor != null ? textColor.hashCode() : 0);
    result = 31 * result + (iconRes != null ? iconRes.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // All four fields are printed, including iconRes, followed by the base model's string.
    return "GenericButtonItem_{" +
        "text=" + text +
        ", buttonClickAction=" + buttonClickAction +
        ", textColor=" + textColor +
        ", iconRes=" + iconRes +
        "}" + super.toString();
  }
}
