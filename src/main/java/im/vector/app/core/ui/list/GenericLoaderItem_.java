/*
 * Epoxy list model for a loading row that carries no data of its own. Each override either passes
 * through to GenericLoaderItem or returns this. Because there are no fields, two instances are
 * equal exactly when the superclass says so, and hashCode differs from the superclass value only
 * by a fixed factor. Epoxy's diffing of this row therefore depends only on base model state.
 */
package im.vector.app.core.ui.list;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import de.dvelop.communitychat.R;

public class GenericLoaderItem_ extends GenericLoaderItem implements GeneratedModel<GenericLoaderItem.Holder>, GenericLoaderItemBuilder {
  @Override
  public void handlePreBind(final EpoxyViewHolder holder_, final GenericLoaderItem.Holder holder, final int position) {
  }

  @Override
  public void handlePostBind(final GenericLoaderItem.Holder holder, final int position) {
  }

  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
  }

  @Override
  public int getDefaultLayout() {
    // Used unless layout(int) was given another resource.
    return R.layout.item_generic_loader;
  }

  /**
   * Only this overload returns the concrete type, so it can start a chain without a cast.
   */
  @Override
  public GenericLoaderItem_ id(CharSequence key) {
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

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenericLoaderItem.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GenericLoaderItem.Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * There are no fields here, so reset only delegates.
   */
  @Override
  public EpoxyModel reset() {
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
  public EpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    return "GenericLoaderItem_{"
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
    // An instanceof test, not a class comparison, so an instance of a subclass also passes this
    // check.
    if (!(o instanceof GenericLoaderItem_)) {
      return false;
    }
    // Equality rests entirely on the base model, since this class adds no fields.
    if (!super.equals(o)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With the four zero slots, the result is the base hash times 923521 (31^4), wrapping on int
    // overflow; a base hash of 2 gives 1847042. Equal models keep equal hashes because the factor
    // is fixed.
    int result = super.hashCode();
    // four fixed zero slots
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }
}
