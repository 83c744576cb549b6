/*
 * Epoxy list model for a row with a title, an optional title icon, a value with an optional
 * colour, and click and long-click listeners. Callers chain the builder setters to fill the fields
 * inherited from GenericItemWithValue. Each setter first calls onMutation, so Epoxy can flag a
 * change made after the model was handed to a controller. Epoxy then compares models through
 * equals and hashCode to decide which rows to rebind, and it gets a fresh Holder for each view
 * from createNewHolder. reset returns every field to its default before the base model resets its
 * own state.
 */
package im.vector.app.core.ui.list;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import de.dvelop.communitychat.R;

public class GenericItemWithValue_ extends GenericItemWithValue implements GeneratedModel<GenericItemWithValue.Holder>, GenericItemWithValueBuilder {
  @Override
  public void handlePreBind(final EpoxyViewHolder holder_, final GenericItemWithValue.Holder holder, final int position) {
  }

  @Override
  public void handlePostBind(final GenericItemWithValue.Holder holder, final int position) {
  }

  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
  }

  /**
   * Used unless layout(int) was given another resource.
   */
  @Override
  public int getDefaultLayout() {
    return R.layout.item_generic_with_value;
  }

  /**
   * Only this id overload returns the concrete type, so builder setters can follow id(key) in a
   * chain without a cast; the other overloads return plain EpoxyModel.
   */
  @Override
  public GenericItemWithValue_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public EpoxyModel id(Number... key2) {
    super.id(key2);
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * onMutation runs before the assignment, so the check sees the model as it was before the
   * change; returning this lets the setters chain.
   */
  @Override
  public GenericItemWithValueBuilder title(CharSequence title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public GenericItemWithValueBuilder value(CharSequence value) {
    onMutation();
    this.value = value;
    return this;
  }

  /**
   * A boxed Integer, so null stays distinct from every colour value in equals and hashCode.
   */
  @Override
  public GenericItemWithValueBuilder valueColorInt(Integer valueColorInt) {
    onMutation();
    this.valueColorInt = valueColorInt;
    return this;
  }

  @Override
  public GenericItemWithValueBuilder titleIconResourceId(int titleIconResourceId) {
    onMutation();
    this.titleIconResourceId = titleIconResourceId;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenericItemWithValue.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GenericItemWithValue.Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Own fields are cleared first, then the superclass resets its state; titleIconResourceId goes
   * to 0 rather than null because it is a primitive.
   */
  @Override
  public EpoxyModel reset() {
    this.title = null;
    this.value = null;
    this.valueColorInt = null;
    this.titleIconResourceId = 0;
    this.itemClickAction = null;
    this.itemLongClickAction = null;
    super.reset();
    return this;
  }

  @Override
  public EpoxyModel hide() {
    super.hide();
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
  public GenericItemWithValueBuilder itemClickAction(View.OnClickListener itemClickAction) {
    onMutation();
    this.itemClickAction = itemClickAction;
    return this;
  }

  @Override
  public GenericItemWithValueBuilder itemLongClickAction(View.OnLongClickListener itemLongClickAction) {
    onMutation();
    this.itemLongClickAction = itemLongClickAction;
    return this;
  }

  @Override
  public EpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    return "GenericItemWithValue_{"
        + "title=" + title
        + ", value=" + value
        + ", valueColorInt=" + valueColorInt
        + ", titleIconResourceId=" + titleIconResourceId
        + ", itemClickAction=" + itemClickAction
        + ", itemLongClickAction=" + itemLongClickAction
        + "}"
        + super.toString();
  }

  @Override
  public Holder createNewHolder() {
    return new Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GenericItemWithValue_)) {
      return false;
    }
    // The base model's own state must match before any field here is compared.
    if (!super.equals(o)) {
      return false;
    }
    GenericItemWithValue_ that = (GenericItemWithValue_) o;
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (value != null ? !value.equals(that.value) : that.value != null) {
      return false;
    }
    if (valueColorInt != null ? !valueColorInt.equals(that.valueColorInt) : that.valueColorInt != null) {
      return false;
    }
    if (titleIconResourceId != that.titleIconResourceId) {
      return false;
    }
    // Listeners compare through their own equals, which for a plain lambda or anonymous class is
    // identity, so passing a fresh listener on each build makes the models unequal.
    if (itemClickAction != null ? !itemClickAction.equals(that.itemClickAction) : that.itemClickAction != null) {
      return false;
    }
    if (itemLongClickAction != null ? !itemLongClickAction.equals(that.itemLongClickAction)
        : that.itemLongClickAction != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // After the four zero slots, result is the base hash times 923521 (31^4), wrapping on int
    // overflow; a base hash of 1 gives 923521 before title is mixed in.
    int result = super.hashCode();
    // four fixed zero slots ahead of the fields
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // A null field adds 0, which matches equals treating two nulls as equal.
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (value != null ? value.hashCode() : 0);
    result = 31 * result + (valueColorInt != null ? valueColorInt.hashCode() : 0);
    // The resource id is added as is, so the reset value 0 adds the same as a null field.
    result = 31 * result + titleIconResourceId;
    result = 31 * result + (itemClickAction != null ? itemClickAction.hashCode() : 0);
    result = 31 * result + (itemLongClickAction != null ? itemLongClickAction.hashCode() : 0);
    return result;
  }
}
