/*
 * Describes one row of an Epoxy list that shows a message using a color provider and a text color
 * id. Each chainable setter calls onMutation before it writes, and returns this same instance so
 * calls can be chained. The four optional listeners are called after bind, after super.unbind, and
 * before the superclass visibility callbacks. equals and hashCode cover the content fields and
 * whether each listener is set, which lets Epoxy's diffing rebind a row only when something
 * relevant changed. reset returns every field to its empty value so the instance can be refilled.
 */
package im.vector.app.features.discovery;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

import im.vector.app.core.resources.ColorProvider;

public class SettingsInformationItem_ extends SettingsInformationItem
        implements GeneratedModel<SettingsInformationItem.Holder>, SettingsInformationItemBuilder {
  /**
   * Each listener field stays null until its setter (onBind, onUnbind, onVisibilityStateChanged,
   * onVisibilityChanged) is called, and it is invoked only when non-null.
   */
  private OnModelBoundListener<SettingsInformationItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SettingsInformationItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SettingsInformationItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SettingsInformationItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * @return A new instance of the view holder associated with this model.
   */
  @Override
  public Holder createNewHolder() {
    return new Holder();
  }

  @Override
  public int getDefaultLayout() {
    // This layout is used unless layout(int) overrides it for this model.
    return R.layout.item_settings_information;
  }

  /**
   * Does nothing before binding; the bound listener is run afterwards, in handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // With no listener set, binding finishes with no callback.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(Holder object) {
    // The superclass unbinds the holder first, so the listener sees the holder in its unbound
    // state.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SettingsInformationItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SettingsInformationItem_ that = (SettingsInformationItem_) o;
    // Listeners count only by whether they are present, not by identity. A new lambda created on
    // each rebuild therefore does not make two otherwise equal models differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The color provider and message are compared with equals, and two nulls count as equal.
    if (colorProvider != null ? !colorProvider.equals(that.colorProvider) : that.colorProvider != null) {
      return false;
    }
    if (message != null ? !message.equals(that.message) : that.message != null) {
      return false;
    }
    // textColorId lives in the superclass, so it is read through its getter instead of a field.
    if (getTextColorId() != that.getTextColorId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching the presence-only check in equals. For
    // example, two models that differ only in which bound listener they hold hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (colorProvider != null ? colorProvider.hashCode() : 0);
    result = 31 * result + (message != null ? message.hashCode() : 0);
    // The int color id is added as is, so an unset id of 0 adds nothing to this step.
    result = 31 * result + getTextColorId();
    return result;
  }

  @Override
  public String toString() {
    // Only the content fields are printed; the superclass text is appended after the closing
    // brace.
    return "SettingsInformationItem_{" +
        "colorProvider=" + colorProvider +
        ", message=" + message +
        ", textColorId=" + getTextColorId() +
        "}" + super.toString();
  }

  public ColorProvider colorProvider() {
    return colorProvider;
  }

  @Override
  public SettingsInformationItem_ colorProvider(ColorProvider colorProvider) {
    // onMutation runs before the field changes, so Epoxy can reject a change to a model it already
    // holds.
    onMutation();
    this.colorProvider = colorProvider;
    return this;
  }

  public String message() {
    return message;
  }

  @Override
  public SettingsInformationItem_ message(String message) {
    onMutation();
    this.message = message;
    return this;
  }

  public int textColorId() {
    // The value is kept by the superclass; this accessor and the setter below go through
    // getTextColorId and setTextColorId.
    return super.getTextColorId();
  }

  @Override
  public SettingsInformationItem_ textColorId(int textColorId) {
    onMutation();
    super.setTextColorId(textColorId);
    return this;
  }

  @Override
  public SettingsInformationItem_ id(long id) {
    // Every id overload passes its arguments to the superclass and returns this type, so chained
    // calls keep access to colorProvider, message and textColorId.
    super.id(id);
    return this;
  }

  @Override
  public SettingsInformationItem_ id_3(Number... ids) {
    super.id_3(ids);
    return this;
  }

  @Override
  public SettingsInformationItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SettingsInformationItem_ id_2(CharSequence key) {
    super.id_2(key);
    return this;
  }

  @Override
  public SettingsInformationItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SettingsInformationItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Bridges the builder interface's id(Number[]) to the id_3 name used in the superclass; it returns
   * this class.
   */
  @Override
  public SettingsInformationItem_ id(Number[] ids) {
    return id_3(ids);
  }

  @Override
  public SettingsInformationItem_ id(CharSequence key) {
    // Like id(Number[]), this builder-interface overload forwards to the superclass method with
    // the suffixed name.
    return id_2(key);
  }

  @Override
  public SettingsInformationItem_ show() {
    // show, show(boolean) and hide only change visibility in the superclass; none of them calls
    // onMutation here.
    super.show();
    return this;
  }

  @Override
  public SettingsInformationItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SettingsInformationItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SettingsInformationItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SettingsInformationItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SettingsInformationItem_ reset() {
    // Clearing the listeners makes the presence checks in equals and hashCode treat this as a
    // model with no listeners.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    colorProvider = null;
    message = null;
    // textColorId is an int, so it is reset to 0 rather than to null.
    super.setTextColorId(0);
    // The superclass reset runs after this class's own fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public SettingsInformationItem_ onBind(
      OnModelBoundListener<SettingsInformationItem_, Holder> listener) {
    // Changing a listener counts as a mutation, because its presence affects equals.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsInformationItem_ onUnbind(
      OnModelUnboundListener<SettingsInformationItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsInformationItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsInformationItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsInformationItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsInformationItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    // The model's own listener is notified before the superclass handles the same visibility
    // change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    // The state listener also runs before the superclass, and is skipped when none is set.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }
}
