/*
 * An Epoxy model for a profile row that builds on ProfileMatrixItem by supplying its view holder
 * and default layout and by returning itself from each id, layout and visibility setter so calls
 * can be chained. reset clears the five profile fields so a reused instance starts empty. equals
 * and hashCode cover those same fields on top of the base model's state, so two instances compare
 * equal only when their renderer, item, editable flag, trust level and click listener all match.
 */
package im.vector.app.core.epoxy.profiles;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import de.dvelop.communitychat.R;

public class ProfileMatrixItem_ extends ProfileMatrixItem implements GeneratedModel<ProfileMatrixItem.Holder>, ProfileMatrixItemBuilder {
  public ProfileMatrixItem_() {
    super();
  }

  @Override
  public Holder createNewHolder() {
    // A fresh, unbound holder is returned on each call; its views are filled in later by the bind
    // step.
    return new Holder();
  }

  @Override
  public int getDefaultLayout() {
    // Used unless layout() sets a different resource.
    return R.layout.item_profile_matrix_item;
  }

  /**
   * Empty, so nothing runs between the holder being prepared and the row being bound.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder object, final int position) {
  }

  @Override
  public void handlePostBind(Holder object, int position) {
  }

  @Override
  public ProfileMatrixItem_ id(long id) {
    // Each id overload sets the id in the base model and returns this, keeping the concrete type
    // for chaining.
    super.id(id);
    return this;
  }

  @Override
  public ProfileMatrixItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileMatrixItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileMatrixItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileMatrixItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProfileMatrixItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProfileMatrixItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProfileMatrixItem_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProfileMatrixItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileMatrixItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileMatrixItem_ hide() {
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
  public ProfileMatrixItem_ reset() {
    avatarRenderer = null;
    matrixItem = null;
    editable = false;
    userEncryptionTrustLevel = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProfileMatrixItem_)) return false;
    if (!super.equals(o)) return false;
    ProfileMatrixItem_ that = (ProfileMatrixItem_) o;
    // Each object field is compared null-safely: two nulls match, and a null never matches a
    // non-null.
    if (avatarRenderer != null ? !avatarRenderer.equals(that.avatarRenderer) : that.avatarRenderer != null) {
      return false;
    }
    if (matrixItem != null ? !matrixItem.equals(that.matrixItem) : that.matrixItem != null) {
      return false;
    }
    if (editable != that.editable) {
      return false;
    }
    if (userEncryptionTrustLevel != null ? !userEncryptionTrustLevel.equals(that.userEncryptionTrustLevel) : that.userEncryptionTrustLevel != null) {
      return false;
    }
    // The listener is compared with equals, so a new listener object with the same behaviour still
    // makes the models unequal.
    return (clickListener != null ? clickListener.equals(that.clickListener) : that.clickListener == null);
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 in int arithmetic, which wraps on overflow; with a base hash h
    // and every field null or false, the result is h times 31 to the ninth power.
    int result = super.hashCode();
    // four fixed slots that always contribute zero
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (avatarRenderer != null ? avatarRenderer.hashCode() : 0);
    result = 31 * result + (matrixItem != null ? matrixItem.hashCode() : 0);
    // editable adds 1 when true and 0 when false.
    result = 31 * result + (editable ? 1 : 0);
    result = 31 * result + (userEncryptionTrustLevel != null ? userEncryptionTrustLevel.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The model's own fields are listed first, followed by the base model's string.
    return "ProfileMatrixItem_{" +
        "avatarRenderer=" + avatarRenderer +
        ", matrixItem=" + matrixItem +
        ", editable=" + editable +
        ", userEncryptionTrustLevel=" + userEncryptionTrustLevel +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
