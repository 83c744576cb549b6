/*
 * Epoxy model for an empty-result row that carries a single text and uses item_no_result as its
 * default layout. Its setter records the mutation with onMutation before storing, so Epoxy can
 * flag edits made after the model joins a controller. equals and hashCode compare the text on top
 * of the parent's state, and this is what Epoxy's diffing uses to decide on a rebind. The other
 * overrides delegate to the parent and return this instance for chaining.
 */
package im.vector.app.core.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import de.dvelop.communitychat.R;

public class NoResultItem_ extends NoResultItem implements GeneratedModel<NoResultItem.Holder>, NoResultItemBuilder {
  public NoResultItem_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NoResultItem.Holder object, final int position) {
    // Nothing to do before binding.
  }

  @Override
  public void handlePostBind(final NoResultItem.Holder object, final int position) {
    // Nothing to do after binding.
  }

  @Override
  public NoResultItemBuilder text(String text) {
    // onMutation comes before the assignment so a late edit is caught before it takes effect. Note
    // that the return type is the builder interface.
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NoResultItem.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NoResultItem.Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public NoResultItem_ reset() {
    // Clearing the text before the parent reset makes a reused model look freshly built.
    text = null;
    super.reset();
    return this;
  }

  @Override
  public NoResultItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NoResultItem_ show() {
    super.show();
    return this;
  }

  @Override
  public NoResultItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NoResultItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public NoResultItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NoResultItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NoResultItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NoResultItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NoResultItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NoResultItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NoResultItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NoResultItem.Holder createNewHolder() {
    // Each view gets its own new holder.
    return new NoResultItem.Holder();
  }

  @Override
  public int getDefaultLayout() {
    // This is the default, used unless layout(int) overrides it.
    return R.layout.item_no_result;
  }

  @Override
  public void unbind(NoResultItem.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NoResultItem_)) return false;
    if (!super.equals(o)) return false;
    NoResultItem_ that = (NoResultItem_) o;
    // If the parent states match, the result rests on the text alone, and null matches only null.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // constant slots, kept so the hash stays the same
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // For parent hash h and a null text, the result is h·31^5 with int wraparound. A non-null text
    // adds its own hash here, so equal models hash alike.
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NoResultItem_{"
        + "text=" + text
        + "}"
        + super.toString();
  }
}
