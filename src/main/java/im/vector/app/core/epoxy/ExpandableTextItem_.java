/*
 * Models a text row for an Epoxy list with content, a maxLines count and an optional
 * MovementMethod. The setters call onMutation before writing, reset returns all three to null or
 * 0, and equals and hashCode feed Epoxy's diffing. Content and maxLines are compared by value, but
 * the movement method only by whether it is set. Swapping one non-null movement method for another
 * therefore does not count as a change and does not by itself trigger a rebind.
 */
package im.vector.app.core.epoxy;

import android.text.method.MovementMethod;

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
public class ExpandableTextItem_ extends ExpandableTextItem implements GeneratedModel<ExpandableTextItem.Holder>, ExpandableTextItemBuilder {
  @Override
  public ExpandableTextItemBuilder content(String content) {
    onMutation();
    this.content = content;
    return this;
  }

  @Override
  public ExpandableTextItemBuilder maxLines(int maxLines) {
    // Stored unchecked, so 0 or a negative count is accepted.
    onMutation();
    this.maxLines = maxLines;
    return this;
  }

  @Override
  public ExpandableTextItemBuilder movementMethod(MovementMethod movementMethod) {
    onMutation();
    // Any instance, or null, may be stored; only whether it is present takes part in equality
    // later.
    this.movementMethod = movementMethod;
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Default layout, replaced if layout(...) is called.
    return R.layout.item_expandable_textview;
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
  public ExpandableTextItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ExpandableTextItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ExpandableTextItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExpandableTextItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ExpandableTextItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ExpandableTextItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ExpandableTextItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ExpandableTextItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ExpandableTextItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ExpandableTextItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ExpandableTextItem_ reset() {
    this.content = null;
    // 0 is the cleared value for maxLines and matches the int default; content and movementMethod
    // go back to null.
    this.maxLines = 0;
    this.movementMethod = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ExpandableTextItem_)) return false;
    if (!super.equals(o)) return false;
    ExpandableTextItem_ that = (ExpandableTextItem_) o;
    if (content != null ? !content.equals(that.content) : that.content != null) return false;
    if (maxLines != that.maxLines) return false;
    // Presence-only check: both null or both non-null pass, whatever the instances are.
    if ((movementMethod == null) != (that.movementMethod == null)) return false;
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
    _result = 31 * _result + (content != null ? content.hashCode() : 0);
    // Example: with null content and maxLines of 3, these steps add 0 and then 3 before the
    // movement-method term.
    _result = 31 * _result + maxLines;
    // Adds 1 when a movement method is set and 0 otherwise, mirroring the equality rule so that
    // equal models hash alike.
    _result = 31 * _result + (movementMethod != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Prints the movement method's own toString even though equality ignores which instance it is.
    return "ExpandableTextItem_{" +
        "content=" + content +
        ", maxLines=" + maxLines +
        ", movementMethod=" + movementMethod +
        "}" + super.toString();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, @NonNull ExpandableTextItem.Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull ExpandableTextItem.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ExpandableTextItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Returns this as ExpandableTextItem_ so a span callback can be set mid-chain.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
