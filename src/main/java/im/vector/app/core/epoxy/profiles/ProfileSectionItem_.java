/*
 * An Epoxy model for a titled section header that extends ProfileSectionItem with a chainable
 * title setter, a view holder and a default layout. Like the profile row model, each id, layout
 * and visibility setter calls the base model and returns this. Title is its only extra state:
 * title() sets it, reset() clears it, and equals, hashCode and toString all include it, so two
 * headers differ only by title or by base model state.
 */
package im.vector.app.core.epoxy.profiles;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import de.dvelop.communitychat.R;

public class ProfileSectionItem_ extends ProfileSectionItem implements GeneratedModel<ProfileSectionItem.Holder>, ProfileSectionItemBuilder {
  public ProfileSectionItem_() {
    super();
  }

  @Override
  public Holder createNewHolder() {
    // Returns a new holder; binding fills its views later.
    return new Holder();
  }

  @Override
  public int getDefaultLayout() {
    // Used unless layout() supplies another resource.
    return R.layout.item_profile_section;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder object, final int position) {
  }

  @Override
  public void handlePostBind(Holder object, int position) {
  }

  @Override
  public ProfileSectionItem_ title(@Nullable String title) {
    // onMutation runs before the assignment so the base model's mutation check sees the change
    // while title still holds its old value.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public ProfileSectionItem_ id(long id) {
    // Each id overload sets the id in the base model and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public ProfileSectionItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileSectionItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileSectionItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileSectionItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProfileSectionItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProfileSectionItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProfileSectionItem_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProfileSectionItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileSectionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileSectionItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ProfileSectionItem_ reset() {
    // Clearing title before super.reset() means a reused header shows no leftover text.
    title = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProfileSectionItem_)) return false;
    if (!super.equals(o)) return false;
    ProfileSectionItem_ that = (ProfileSectionItem_) o;
    // A null title matches only another null title.
    return title != null ? title.equals(that.title) : that.title == null;
  }

  @Override
  public int hashCode() {
    // With base hash h and a null title the result is h times 31 to the fifth power, since the
    // four zero slots and the null title add nothing.
    int result = super.hashCode();
    // four fixed slots that always contribute zero
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The title is printed before the base model's string.
    return "ProfileSectionItem_{" +
        "title=" + title +
        "}" + super.toString();
  }
}
