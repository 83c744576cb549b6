/*
 * Models an Epoxy list row that has no fields of its own and draws item_empty. equals, hashCode
 * and reset rely only on base state such as id and layout, plus the requirement that the other
 * object is an EmptyItem_. The id, layout, show, hide and span methods delegate to EpoxyModel and
 * return this typed as EmptyItem_ for chaining.
 */
package im.vector.app.core.epoxy;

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
public class EmptyItem_ extends EmptyItem implements GeneratedModel<EmptyItem.Holder> {
  @Override
  public int getDefaultLayout() {
    return R.layout.item_empty;
  }

  @Override
  public Holder createNewHolder() {
    // Each call builds a new Holder, one for each view Epoxy creates.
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
  public EmptyItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmptyItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmptyItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EmptyItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EmptyItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmptyItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EmptyItem_ show() {
    super.show();
    return this;
  }

  @Override
  public EmptyItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmptyItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EmptyItem_ reset() {
    // There is nothing local to clear, so reset is just the base reset with the return type
    // narrowed.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Only another EmptyItem_ can match, so a plain EmptyItem with the same id compares unequal.
    if (!(o instanceof EmptyItem_)) return false;
    if (!super.equals(o)) return false;
    EmptyItem_ that = (EmptyItem_) o;
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // four constant zero terms
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    // With no fields, the result is the base hash times 31 to the fourth, 923521; a base hash of 2
    // gives 1847042.
    return _result;
  }

  @Override
  public String toString() {
    // Prints EmptyItem_{} followed by the base model's text.
    return "EmptyItem_{" +
        "}" + super.toString();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, @NonNull EmptyItem.Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull EmptyItem.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public EmptyItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // A null callback is accepted, as the annotation marks.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
