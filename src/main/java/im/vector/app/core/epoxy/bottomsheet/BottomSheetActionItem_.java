/*
 * Epoxy model for one bottom-sheet action row, built on BottomSheetActionItem and inflating
 * item_bottom_sheet_action. Callers set its fields through the BottomSheetActionItemBuilder
 * setters, and each setter runs Epoxy's mutation check before it writes. reset returns every field
 * to zero, false or null. equals and hashCode cover all ten fields plus the base state, and
 * Epoxy's diffing uses them to decide whether to rebind a row. A listener that does not compare
 * equal to the previous one therefore marks the row as changed.
 */
package im.vector.app.core.epoxy.bottomsheet;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import de.dvelop.communitychat.R;

public class BottomSheetActionItem_ extends BottomSheetActionItem
    implements GeneratedModel, BottomSheetActionItemBuilder {
  @Override
  public int getDefaultLayout() {
    // Used unless layout(int) sets another resource.
    return R.layout.item_bottom_sheet_action;
  }

  @Override
  public BottomSheetActionItem.Holder createNewHolder() {
    // Each call makes a new holder for a newly created view.
    return new BottomSheetActionItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Object model, final int position) {
    BottomSheetActionItem.Holder typedHolder = (BottomSheetActionItem.Holder) model;
  }

  @Override
  public void handlePostBind(final Object model, final int position) {
    BottomSheetActionItem.Holder typedHolder = (BottomSheetActionItem.Holder) model;
  }

  /**
   * The show, hide, id, span and layout overrides only delegate and return this. Their EpoxyModel
   * return type hides the builder setters from the rest of a chain.
   */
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
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public EpoxyModel reset() {
    // showIcon and text are cleared too, though no builder method here sets them. This puts every
    // field that equals compares back to its default before the base reset runs.
    this.iconRes = 0;
    this.showIcon = false;
    this.text = null;
    this.textRes = 0;
    this.showExpand = false;
    this.expanded = false;
    this.selected = false;
    this.subMenuItem = false;
    this.destructive = false;
    this.listener = null;
    // Runs after the field defaults, so the base id, layout and visibility are restored last.
    super.reset();
    return this;
  }

  @Override
  public EpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The covariant return lets a chain begin with id and go on to the setters, which from then on
   * return the builder type.
   */
  public BottomSheetActionItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetActionItemBuilder iconRes(int iconRes) {
    // onMutation comes before the write, so Epoxy's check on changing an already added model
    // happens while the field still holds its old value; each setter below follows the same order.
    onMutation();
    this.iconRes = iconRes;
    return this;
  }

  @Override
  public BottomSheetActionItemBuilder textRes(int textRes) {
    onMutation();
    this.textRes = textRes;
    return this;
  }

  @Override
  public BottomSheetActionItemBuilder showExpand(boolean showExpand) {
    onMutation();
    this.showExpand = showExpand;
    return this;
  }

  @Override
  public BottomSheetActionItemBuilder expanded(boolean expanded) {
    onMutation();
    this.expanded = expanded;
    return this;
  }

  @Override
  public BottomSheetActionItemBuilder selected(boolean selected) {
    onMutation();
    this.selected = selected;
    return this;
  }

  @Override
  public BottomSheetActionItemBuilder subMenuItem(boolean subMenuItem) {
    onMutation();
    this.subMenuItem = subMenuItem;
    return this;
  }

  @Override
  public BottomSheetActionItemBuilder destructive(boolean destructive) {
    onMutation();
    this.destructive = destructive;
    return this;
  }

  @Override
  public BottomSheetActionItemBuilder listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public String toString() {
    // Prints all ten fields in declaration order, then the base model's text.
    return "BottomSheetActionItem_{"
        + "iconRes=" + iconRes
        + ", showIcon=" + showIcon
        + ", text=" + text
        + ", textRes=" + textRes
        + ", showExpand=" + showExpand
        + ", expanded=" + expanded
        + ", selected=" + selected
        + ", subMenuItem=" + subMenuItem
        + ", destructive=" + destructive
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BottomSheetActionItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BottomSheetActionItem_ that = (BottomSheetActionItem_) o;
    // Ints and booleans compare by value. text and listener use their own equals, and a null field
    // matches only another null.
    if (iconRes != that.iconRes) {
      return false;
    }
    if (showIcon != that.showIcon) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (textRes != that.textRes) {
      return false;
    }
    if (showExpand != that.showExpand) {
      return false;
    }
    if (expanded != that.expanded) {
      return false;
    }
    if (selected != that.selected) {
      return false;
    }
    if (subMenuItem != that.subMenuItem) {
      return false;
    }
    if (destructive != that.destructive) {
      return false;
    }
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step computes result = 31 * result + value, with booleans as 1 or 0 and null as 0. For
    // example, from a running value of 2, iconRes 7 gives 69, and then showIcon true gives 2140.
    // Equal fields give equal hashes, so this stays consistent with equals.
    int _result = super.hashCode();
    _result = 31 * _result + (0 != 0 ? 1 : 0);
    _result = 31 * _result + (0 != 0 ? 1 : 0);
    _result = 31 * _result + (0 != 0 ? 1 : 0);
    _result = 31 * _result + (0 != 0 ? 1 : 0);
    _result = 31 * _result + iconRes;
    _result = 31 * _result + (showIcon ? 1 : 0);
    _result = 31 * _result + (text != null ? text.hashCode() : 0);
    _result = 31 * _result + textRes;
    _result = 31 * _result + (showExpand ? 1 : 0);
    _result = 31 * _result + (expanded ? 1 : 0);
    _result = 31 * _result + (selected ? 1 : 0);
    _result = 31 * _result + (subMenuItem ? 1 : 0);
    _result = 31 * _result + (destructive ? 1 : 0);
    _result = 31 * _result + (listener != null ? listener.hashCode() : 0);
    return _result;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BottomSheetActionItem.Holder holder) {
    // Visibility callbacks are passed to the base unchanged.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BottomSheetActionItem.Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(BottomSheetActionItem.Holder holder) {
    // Unbinding has no extra work here; the base handles it.
    super.unbind(holder);
  }
}
