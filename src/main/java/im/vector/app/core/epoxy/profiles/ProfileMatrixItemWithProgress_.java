/*
 * Turns ProfileMatrixItemWithProgress into an Epoxy list model for a profile row that holds a
 * MatrixItem, an AvatarRenderer, an editable flag and an in-progress flag. Callers chain the
 * setters, and each calls onMutation before writing its field. Epoxy then compares models through
 * equals and hashCode to decide whether a row needs rebinding, gets holders from createNewHolder
 * and blanks a model with reset so it can be reused.
 */
package im.vector.app.core.epoxy.profiles;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import de.dvelop.communitychat.R;

import im.vector.app.features.home.AvatarRenderer;

import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * Implements GeneratedModel for the bind hooks below and the builder interface so the setters can
 * be chained through it.
 */
public class ProfileMatrixItemWithProgress_ extends ProfileMatrixItemWithProgress
        implements GeneratedModel<ProfileMatrixItemWithProgress.Holder>, ProfileMatrixItemWithProgressBuilder {
  /**
   * Empty, like handlePreBind below, so no extra work runs around binding.
   */
  @Override
  public void handlePostBind(final ProfileMatrixItemWithProgress.Holder object, int position) {
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ProfileMatrixItemWithProgress.Holder object, final int position) {
  }

  @Override
  public int getDefaultLayout() {
    // Default layout for this row; a call to layout(int) replaces it.
    return R.layout.item_profile_matrix_item_progress;
  }

  @Override
  public ProfileMatrixItemWithProgressBuilder clickListener(View.OnClickListener clickListener) {
    // onMutation comes first so the base EpoxyModel can check the change before the field is
    // written; all five setters keep this order and return this.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgressBuilder editable(boolean editable) {
    onMutation();
    this.editable = editable;
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgressBuilder matrixItem(MatrixItem matrixItem) {
    onMutation();
    this.matrixItem = matrixItem;
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgressBuilder avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    this.avatarRenderer = avatarRenderer;
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgressBuilder inProgress(boolean inProgress) {
    onMutation();
    this.inProgress = inProgress;
    return this;
  }

  @Override
  public EpoxyModel<ProfileMatrixItemWithProgress.Holder> hide() {
    // Delegates to the base model and returns this model so that chaining continues; both show
    // overloads do the same.
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<ProfileMatrixItemWithProgress.Holder> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<ProfileMatrixItemWithProgress.Holder> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(final ProfileMatrixItemWithProgress.Holder holder) {
    // Pure delegation; the visibility callbacks below add nothing either.
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileMatrixItemWithProgress.Holder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileMatrixItemWithProgress.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EpoxyModel<ProfileMatrixItemWithProgress.Holder> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileMatrixItemWithProgress_ id(CharSequence key) {
    // Returns ProfileMatrixItemWithProgress_ rather than EpoxyModel, so it also satisfies the
    // builder's id and a chain started with id(key) can go on to matrixItem, inProgress and the
    // rest.
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel<ProfileMatrixItemWithProgress.Holder> id(CharSequence key, long secondaryKey) {
    // This and the other remaining id overloads return EpoxyModel, so only base-model calls can
    // follow them without a cast.
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public EpoxyModel<ProfileMatrixItemWithProgress.Holder> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<ProfileMatrixItemWithProgress.Holder> id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel<ProfileMatrixItemWithProgress.Holder> id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyModel<ProfileMatrixItemWithProgress.Holder> layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EpoxyModel<ProfileMatrixItemWithProgress.Holder> spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    // Includes every field, clickListener too, then appends the base model's description.
    return "ProfileMatrixItemWithProgress_{" +
        "inProgress=" + inProgress +
        ", avatarRenderer=" + avatarRenderer +
        ", matrixItem=" + matrixItem +
        ", editable=" + editable +
        ", userEncryptionTrustLevel=" + userEncryptionTrustLevel +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    // Epoxy relies on this to spot changed rows; models match only if the base state and every
    // field below agree.
    if (this == o) return true;
    if (!(o instanceof ProfileMatrixItemWithProgress_)) return false;
    if (!super.equals(o)) return false;
    ProfileMatrixItemWithProgress_ that = (ProfileMatrixItemWithProgress_) o;
    // Toggling inProgress alone is enough to make the models unequal, so the row is rebound when
    // its progress state changes.
    if (inProgress != that.inProgress) {
      return false;
    }
    if (avatarRenderer != null ? !avatarRenderer.equals(that.avatarRenderer) : that.avatarRenderer != null) {
      return false;
    }
    if (matrixItem != null ? !matrixItem.equals(that.matrixItem) : that.matrixItem != null) {
      return false;
    }
    if (editable != that.editable) {
      return false;
    }
    // userEncryptionTrustLevel has no setter in this class but still counts, so a change to it
    // through the base class triggers a rebind.
    if (userEncryptionTrustLevel != null ? !userEncryptionTrustLevel.equals(that.userEncryptionTrustLevel) : that.userEncryptionTrustLevel != null) {
      return false;
    }
    // A listener created anew on each build usually equals only itself, which makes the models
    // differ every time.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes in the same fields that equals compares, so equal models hash alike. For example, if
    // super.hashCode() is 2, the four bare multiplications give 1847042 before inProgress is
    // added; int overflow wraps without error.
    int result = super.hashCode();
    // four constant slots that always contribute 0
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // Booleans add 1 or 0, and null references add 0, in line with equals treating two nulls as
    // equal.
    result = 31 * result + (inProgress ? 1 : 0);
    result = 31 * result + (avatarRenderer != null ? avatarRenderer.hashCode() : 0);
    result = 31 * result + (matrixItem != null ? matrixItem.hashCode() : 0);
    result = 31 * result + (editable ? 1 : 0);
    result = 31 * result + (userEncryptionTrustLevel != null ? userEncryptionTrustLevel.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public ProfileMatrixItemWithProgress.Holder createNewHolder() {
    // Gives a new holder on every call, so views never share one.
    return new ProfileMatrixItemWithProgress.Holder();
  }

  @Override
  public EpoxyModel<ProfileMatrixItemWithProgress.Holder> reset() {
    // Clears every field to its Java default, releasing references such as clickListener and
    // avatarRenderer, before the base model resets its own state and the model is returned for
    // chaining.
    inProgress = false;
    avatarRenderer = null;
    matrixItem = null;
    editable = false;
    userEncryptionTrustLevel = null;
    clickListener = null;
    super.reset();
    return this;
  }
}
