/*
 * Epoxy model for a help footer row that holds one text value and uses item_help_footer as its
 * default layout. The text setter calls onMutation before storing, so Epoxy can catch an edit made
 * after the model was added to a controller. equals and hashCode include the text, so Epoxy's
 * diffing rebinds the row only when the parent's state or the text changes. The other overrides
 * pass straight to the parent and return this typed instance so calls can be chained.
 */
package im.vector.app.core.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import de.dvelop.communitychat.R;

public class HelpFooterItem_ extends HelpFooterItem implements GeneratedModel<HelpFooterItem.Holder>, HelpFooterItemBuilder {
  public HelpFooterItem_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HelpFooterItem.Holder object, final int position) {
    // Nothing to do before binding.
  }

  @Override
  public void handlePostBind(final HelpFooterItem.Holder object, final int position) {
    // Nothing to do after binding.
  }

  @Override
  public HelpFooterItemBuilder text(String text) {
    // onMutation must run before the write so Epoxy can reject a change to a model already added
    // to a controller. The return type is the builder interface, not this class.
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HelpFooterItem.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HelpFooterItem.Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public HelpFooterItem_ reset() {
    // Only this class's own field is cleared here, and then the parent resets its state, so a
    // reused model starts with a null text.
    text = null;
    super.reset();
    return this;
  }

  @Override
  public HelpFooterItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HelpFooterItem_ show() {
    super.show();
    return this;
  }

  @Override
  public HelpFooterItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HelpFooterItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public HelpFooterItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HelpFooterItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HelpFooterItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HelpFooterItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HelpFooterItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HelpFooterItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HelpFooterItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HelpFooterItem.Holder createNewHolder() {
    // Each call builds a new holder, so holders are never shared between views.
    return new HelpFooterItem.Holder();
  }

  @Override
  public int getDefaultLayout() {
    // Epoxy uses this unless layout(int) has set a different resource.
    return R.layout.item_help_footer;
  }

  @Override
  public void unbind(HelpFooterItem.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HelpFooterItem_)) return false;
    // The parent must match first. The text then decides, and two null texts count as equal.
    if (!super.equals(o)) return false;
    HelpFooterItem_ that = (HelpFooterItem_) o;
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
    // Example: for a parent hash h and a null text, the four zero slots and this step give h·31^5,
    // wrapping on int overflow. A non-null text adds its hash in this last slot, matching what
    // equals compares.
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HelpFooterItem_{"
        + "text=" + text
        + "}"
        + super.toString();
  }
}
