/*
 * Turns ProfileActionItem into an Epoxy list model for one profile action row. Callers chain the
 * setters to fill its fields, and each setter calls onMutation before it writes. Epoxy then uses
 * equals and hashCode to tell whether a row's content changed, createNewHolder to get a holder for
 * a new view, and reset to blank the model so it can be reused.
 */
package im.vector.app.core.epoxy.profiles;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import de.dvelop.communitychat.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements GeneratedModel so Epoxy can call the bind hooks below, and ProfileActionItemBuilder
 * so the chained setters can be reached through that interface.
 */
public class ProfileActionItem_ extends ProfileActionItem
        implements GeneratedModel<ProfileActionItem.Holder>, ProfileActionItemBuilder {
  /**
   * Left empty, so nothing extra runs after binding; handlePreBind is empty too, so nothing runs
   * before binding either.
   */
  @Override
  public void handlePostBind(final ProfileActionItem.Holder object, int position) {
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProfileActionItem.Holder object,
      final int position) {
  }

  @Override
  public int getDefaultLayout() {
    // Layout inflated for this row unless layout(int) was called with another resource.
    return R.layout.item_profile_action;
  }

  @Override
  public ProfileActionItemBuilder listener(Function0<Unit> listener) {
    // Runs before the field write so the base EpoxyModel can check the change; every setter here
    // keeps this order and then returns this for chaining.
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public ProfileActionItemBuilder editable(boolean editable) {
    onMutation();
    this.editable = editable;
    return this;
  }

  @Override
  public ProfileActionItemBuilder subtitle(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  @Override
  public ProfileActionItemBuilder title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public EpoxyModel<ProfileActionItem.Holder> hide() {
    // Delegates to the base model and returns this model so chained calls keep working; both show
    // overloads below do the same.
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<ProfileActionItem.Holder> show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<ProfileActionItem.Holder> show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(final ProfileActionItem.Holder holder) {
    // Only delegates; unbind and the two visibility callbacks add no behaviour of their own.
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileActionItem.Holder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileActionItem.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EpoxyModel<ProfileActionItem.Holder> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileActionItem_ id(CharSequence key) {
    // Unlike the other id overloads, returns ProfileActionItem_ itself, which also satisfies
    // ProfileActionItemBuilder.id, so a chain begun with id(key) can go straight on to title,
    // subtitle and the other setters.
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel<ProfileActionItem.Holder> id(CharSequence key, long secondaryKey) {
    // This and the remaining id overloads return EpoxyModel, so after them only base-model methods
    // can be chained without a cast.
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public EpoxyModel<ProfileActionItem.Holder> id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<ProfileActionItem.Holder> id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyModel<ProfileActionItem.Holder> id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyModel<ProfileActionItem.Holder> layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EpoxyModel<ProfileActionItem.Holder> spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    // Lists every field except listener, followed by the base model's own description.
    return "ProfileActionItem_{" +
        "title=" + title +
        ", subtitle=" + subtitle +
        ", iconRes=" + iconRes +
        ", tintIcon=" + tintIcon +
        ", editableRes=" + editableRes +
        ", accessoryRes=" + accessoryRes +
        ", accessoryMatrixItem=" + accessoryMatrixItem +
        ", avatarRenderer=" + avatarRenderer +
        ", editable=" + editable +
        ", destructive=" + destructive +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    // Epoxy compares models with this to decide whether a row must be rebound; two models are
    // equal only when the base state and each field below match.
    if (this == o) return true;
    if (!(o instanceof ProfileActionItem_)) return false;
    // Checks the base model's own state before any field of this class.
    if (!super.equals(o)) return false;
    ProfileActionItem_ that = (ProfileActionItem_) o;
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    // iconRes, tintIcon, editableRes and accessoryRes have no setter in this class, yet they still
    // count, so a change made through the base class also marks the row as changed.
    if (iconRes != that.iconRes) {
      return false;
    }
    if (tintIcon != that.tintIcon) {
      return false;
    }
    if (editableRes != that.editableRes) {
      return false;
    }
    if (accessoryRes != that.accessoryRes) {
      return false;
    }
    if (accessoryMatrixItem != null ? !accessoryMatrixItem.equals(that.accessoryMatrixItem) : that.accessoryMatrixItem != null) {
      return false;
    }
    if (avatarRenderer != null ? !avatarRenderer.equals(that.avatarRenderer) : that.avatarRenderer != null) {
      return false;
    }
    if (editable != that.editable) {
      return false;
    }
    if (destructive != that.destructive) {
      return false;
    }
    // A lambda usually equals only itself, so passing a newly created listener on each build makes
    // the models differ and forces a rebind.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal models hash alike. For example, if
    // super.hashCode() is 1, the four bare multiplications give 923521 before title is mixed in;
    // larger values wrap silently on int overflow.
    int result = super.hashCode();
    // four constant slots that always contribute 0
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + iconRes;
    // Booleans add 1 or 0 and a null reference adds 0, which matches equals treating two nulls as
    // equal.
    result = 31 * result + (tintIcon ? 1 : 0);
    result = 31 * result + editableRes;
    result = 31 * result + accessoryRes;
    result = 31 * result + (accessoryMatrixItem != null ? accessoryMatrixItem.hashCode() : 0);
    result = 31 * result + (avatarRenderer != null ? avatarRenderer.hashCode() : 0);
    result = 31 * result + (editable ? 1 : 0);
    result = 31 * result + (destructive ? 1 : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public ProfileActionItem.Holder createNewHolder() {
    // Returns a new holder on every call, so no holder is shared between views.
    return new ProfileActionItem.Holder();
  }

  @Override
  public EpoxyModel<ProfileActionItem.Holder> reset() {
    // Restores every field to its Java default, dropping references such as listener and
    // avatarRenderer, before the base model resets its own state.
    title = null;
    subtitle = null;
    iconRes = 0;
    tintIcon = false;
    editableRes = 0;
    accessoryRes = 0;
    accessoryMatrixItem = null;
    avatarRenderer = null;
    editable = false;
    destructive = false;
    listener = null;
    super.reset();
    return this;
  }
}
