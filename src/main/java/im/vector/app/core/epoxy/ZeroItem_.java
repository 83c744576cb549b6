/*
 * Epoxy list model that carries no data of its own: it inflates the item_zero layout through a
 * ZeroItem.Holder. Every fluent method passes straight to the EpoxyModel base and returns this
 * same instance, so calls can be chained. Because it adds no fields, equality and hash depend only
 * on the base model's state, so Epoxy's diffing sees two such models as identical whenever their
 * ids and other base settings match.
 */
package im.vector.app.core.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import de.dvelop.communitychat.R;

public class ZeroItem_ extends ZeroItem implements GeneratedModel, ZeroItemBuilder {
  @Override
  public int getDefaultLayout() {
    // Used as the item's layout unless layout(int) has set another one.
    return R.layout.item_zero;
  }

  @Override
  public ZeroItem.Holder createNewHolder() {
    // Each call makes a fresh holder for a newly created view.
    return new Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Object model, final int position) {
    Holder typedHolder = (Holder) model;
  }

  @Override
  public void handlePostBind(final Object model, final int position) {
    Holder typedHolder = (Holder) model;
  }

  /**
   * These overrides only delegate and return this. Their declared type is EpoxyModel, so a chain
   * that goes through them can no longer reach builder methods.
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
    // There are no fields of its own to clear, so only the base model's defaults are restored.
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
  public EpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  /**
   * The covariant return keeps the ZeroItem_ type, so a chain started here keeps access to this
   * class.
   */
  @Override
  public ZeroItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public String toString() {
    // The braces stay empty because there are no fields to print; the base model's text follows.
    return "ZeroItem_{"
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ZeroItem_)) {
      return false;
    }
    // After the type check, the base model's fields alone decide equality.
    if (!super.equals(o)) {
      return false;
    }
    ZeroItem_ that = (ZeroItem_) o;
    return true;
  }

  @Override
  public int hashCode() {
    // The four steps below each add zero, so the result is the base hash times 31 to the fourth
    // (923521), wrapping on int overflow; a base of 1 gives 923521. This still agrees with equals,
    // which also looks only at the base.
    int _result = super.hashCode();
    _result = 31 * _result + (0 != 0 ? 1 : 0);
    _result = 31 * _result + (0 != 0 ? 1 : 0);
    _result = 31 * _result + (0 != 0 ? 1 : 0);
    _result = 31 * _result + (0 != 0 ? 1 : 0);
    return _result;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ZeroItem.Holder holder) {
    // Visibility callbacks are passed to the base unchanged.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ZeroItem.Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(ZeroItem.Holder holder) {
    // Unbinding has no extra work here; the base handles it.
    super.unbind(holder);
  }
}
