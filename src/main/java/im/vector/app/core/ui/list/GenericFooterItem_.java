/*
 * The concrete Epoxy model for the footer: it gives the layout and holder, chained setters for the
 * three fields, and equality over them. Controllers build it by chaining id and the setters; Epoxy
 * compares models with equals and hashCode to decide which rows to rebind.
 */
package im.vector.app.core.ui.list;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import de.dvelop.communitychat.R;
import java.util.Objects;

/**
 * Generated file. Do not modify!
 */
public class GenericFooterItem_ extends GenericFooterItem implements GeneratedModel<GenericFooterItem.Holder>, GenericFooterItemBuilder {
  @Override
  public int getDefaultLayout() {
    return R.layout.item_generic_footer;
  }

  @Override
  public Holder createNewHolder() {
    return new Holder();
  }

  /**
   * The bind hooks are empty: nothing runs before or after bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, final Holder object, int position) {
  }

  @Override
  public void handlePostBind(final Holder holder, int position) {
  }

  @Override
  public GenericFooterItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  public GenericFooterItem_ text(String text) {
    // onMutation runs before each field is written, so the base model can check that a change is
    // allowed.
    onMutation();
    this.text = text;
    return this;
  }

  public GenericFooterItem_ textColor(Integer textColor) {
    onMutation();
    this.textColor = textColor;
    return this;
  }

  public GenericFooterItem_ centered(boolean centered) {
    onMutation();
    this.centered = centered;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // super.equals covers the base model's fields, the id among them.
    if (!(o instanceof GenericFooterItem_) || !super.equals(o)) return false;
    GenericFooterItem_ that = (GenericFooterItem_) o;
    // Objects.equals treats two null texts or colours as equal; a change to any of the three
    // fields makes a new model differ and rebinds the row.
    return Objects.equals(text, that.text) && Objects.equals(textColor, that.textColor) && centered == that.centered;
  }

  @Override
  public int hashCode() {
    // The hash mixes the same fields as equals, keeping the two consistent.
    return Objects.hash(super.hashCode(), text, textColor, centered);
  }
}
