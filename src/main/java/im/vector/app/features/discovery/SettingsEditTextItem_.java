/*
 * Epoxy list model for the settings edit-text row that adds chainable setters, four optional
 * callback slots and value-based equality on top of SettingsEditTextItem. Each attribute setter
 * calls onMutation() and then writes through the parent's setter, so the parent class keeps the
 * actual state and this class only wraps access to it. The callback slots are fired from the bind,
 * unbind and visibility hooks that Epoxy invokes on the model. equals and hashCode let Epoxy's
 * diffing tell whether a row must be rebound, and reset returns every attribute and slot to its
 * default so the instance can be set up again.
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

public class SettingsEditTextItem_ extends SettingsEditTextItem implements GeneratedModel<SettingsEditTextItem.Holder>, SettingsEditTextItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Each stays null until set, and reset clears all four.
   */
  private OnModelBoundListener<SettingsEditTextItem_, SettingsEditTextItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SettingsEditTextItem_, SettingsEditTextItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SettingsEditTextItem_, SettingsEditTextItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SettingsEditTextItem_, SettingsEditTextItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Intentionally empty: nothing has to happen before the parent binds the holder.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final SettingsEditTextItem.Holder holder,
      final int position) {
  }

  @Override
  public void handlePostBind(final SettingsEditTextItem.Holder holder, int position) {
    // Runs after the bind has finished, so the listener sees the holder already filled from this
    // model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SettingsEditTextItem_)) return false;
    if (!super.equals(o)) return false;
    SettingsEditTextItem_ that = (SettingsEditTextItem_) o;
    // The four callback slots are compared only by whether they are set, not by identity. A fresh
    // lambda on every rebuild therefore does not make two otherwise equal models differ.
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
    if (getHint() != null ? !getHint().equals(that.getHint()) : that.getHint() != null) {
      return false;
    }
    if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
      return false;
    }
    if (getRequestFocus() != that.getRequestFocus()) {
      return false;
    }
    if (getDescriptionText() != null ? !getDescriptionText().equals(that.getDescriptionText()) : that.getDescriptionText() != null) {
      return false;
    }
    if (getErrorText() != null ? !getErrorText().equals(that.getErrorText()) : that.getErrorText() != null) {
      return false;
    }
    if (getInProgress() != that.getInProgress()) {
      return false;
    }
    if (getInputType() != null ? !getInputType().equals(that.getInputType()) : that.getInputType() != null) {
      return false;
    }
    // Unlike the callback slots above, the interaction listener is compared with equals. A new
    // listener instance that does not override equals makes the models unequal and causes a
    // rebind.
    if (getInteractionListener() != null ? !getInteractionListener().equals(that.getInteractionListener()) : that.getInteractionListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes fields in the same order as equals with the usual 31 multiplier. Each callback slot
    // adds only 1 or 0, so the result stays consistent with equals. For example, with only the
    // bound listener set, those four steps add 1, 0, 0, 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHint() != null ? getHint().hashCode() : 0);
    result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
    result = 31 * result + (getRequestFocus() ? 1 : 0);
    result = 31 * result + (getDescriptionText() != null ? getDescriptionText().hashCode() : 0);
    result = 31 * result + (getErrorText() != null ? getErrorText().hashCode() : 0);
    result = 31 * result + (getInProgress() ? 1 : 0);
    result = 31 * result + (getInputType() != null ? getInputType().hashCode() : 0);
    result = 31 * result + (getInteractionListener() != null ? getInteractionListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the attributes and then the parent's text. The four callback slots are left out.
    return "SettingsEditTextItem_{" +
        "hint=" + getHint() +
        ", value=" + getValue() +
        ", requestFocus=" + getRequestFocus() +
        ", descriptionText=" + getDescriptionText() +
        ", errorText=" + getErrorText() +
        ", inProgress=" + getInProgress() +
        ", inputType=" + getInputType() +
        ", interactionListener=" + getInteractionListener() +
        "}" + super.toString();
  }

  @Override
  public void unbind(SettingsEditTextItem.Holder holder) {
    // The parent's unbind runs before the unbound listener, so the listener sees the holder after
    // the parent's cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_settings_edit_text;
  }

  @Override
  public SettingsEditTextItem_ hint(String hint) {
    // onMutation() is the library's mutation check and runs before the value changes. The same
    // pattern is used by every attribute and callback setter below.
    onMutation();
    super.setHint(hint);
    return this;
  }

  /**
   * Argument-less overloads like this one read the attribute back from the parent without calling
   * onMutation().
   */
  public String hint() {
    return super.getHint();
  }

  @Override
  public SettingsEditTextItem_ value(String value) {
    onMutation();
    super.setValue(value);
    return this;
  }

  public String value() {
    return super.getValue();
  }

  @Override
  public SettingsEditTextItem_ requestFocus(boolean requestFocus) {
    onMutation();
    super.setRequestFocus(requestFocus);
    return this;
  }

  public boolean requestFocus() {
    return super.getRequestFocus();
  }

  @Override
  public SettingsEditTextItem_ descriptionText(String descriptionText) {
    onMutation();
    super.setDescriptionText(descriptionText);
    return this;
  }

  public String descriptionText() {
    return super.getDescriptionText();
  }

  @Override
  public SettingsEditTextItem_ errorText(String errorText) {
    onMutation();
    super.setErrorText(errorText);
    return this;
  }

  public String errorText() {
    return super.getErrorText();
  }

  @Override
  public SettingsEditTextItem_ inProgress(boolean inProgress) {
    onMutation();
    super.setInProgress(inProgress);
    return this;
  }

  public boolean inProgress() {
    return super.getInProgress();
  }

  @Override
  public SettingsEditTextItem_ inputType(Integer inputType) {
    onMutation();
    super.setInputType(inputType);
    return this;
  }

  public Integer inputType() {
    return super.getInputType();
  }

  @Override
  public SettingsEditTextItem_ interactionListener(im.vector.app.features.discovery.SettingsEditTextItem.Listener interactionListener) {
    onMutation();
    super.setInteractionListener(interactionListener);
    return this;
  }

  public SettingsEditTextItem.Listener interactionListener() {
    return super.getInteractionListener();
  }

  @Override
  public SettingsEditTextItem_ id(long id) {
    // The id and layout overloads delegate to EpoxyModel without calling onMutation() here. They
    // only narrow the return type so calls can keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public SettingsEditTextItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SettingsEditTextItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SettingsEditTextItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SettingsEditTextItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SettingsEditTextItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SettingsEditTextItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SettingsEditTextItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public SettingsEditTextItem_ onBind(
      OnModelBoundListener<SettingsEditTextItem_, SettingsEditTextItem.Holder> listener) {
    onMutation();
    // Replaces any earlier bound listener. Passing null turns the callback off.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsEditTextItem_ onUnbind(
      OnModelUnboundListener<SettingsEditTextItem_, SettingsEditTextItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsEditTextItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsEditTextItem_, SettingsEditTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsEditTextItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsEditTextItem_, SettingsEditTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SettingsEditTextItem.Holder holder) {
    // The user callback fires before the parent's visibility handling. Both get the same
    // percentages and pixel sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SettingsEditTextItem.Holder holder) {
    // Same order as onVisibilityChanged: callback first, then the parent.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public SettingsEditTextItem_ reset() {
    // Clears the callbacks and sets every attribute to null or false, which are the values equals
    // treats as unset. super.reset() then clears the base model state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setHint(null);
    super.setValue(null);
    super.setRequestFocus(false);
    super.setDescriptionText(null);
    super.setErrorText(null);
    super.setInProgress(false);
    super.setInputType(null);
    super.setInteractionListener(null);
    super.reset();
    return this;
  }

  @Override
  public SettingsEditTextItem_ show() {
    // show, show(boolean) and hide only delegate visibility to EpoxyModel and return this typed
    // for chaining.
    super.show();
    return this;
  }

  @Override
  public SettingsEditTextItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SettingsEditTextItem_ hide() {
    super.hide();
    return this;
  }
}
