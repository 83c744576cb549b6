/*
 * A list-row model for a form field with a text input and a button, holding a hint, a value, an
 * enabled flag, button text and callbacks for text changes and button clicks. Each chainable
 * setter calls onMutation, writes the property through the superclass setter, and returns this so
 * calls can be chained. Optional listeners are stored in four fields and called at fixed points:
 * the bound listener after binding, the unbound listener after the superclass unbinds, and the
 * visibility listeners before the superclass handles the event. equals and hashCode compare every
 * property but only whether each listener is set, not which listener it is.
 */
package im.vector.app.features.form;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FormEditTextWithButtonItem_ extends FormEditTextWithButtonItem
    implements GeneratedModel<FormEditTextWithButtonItem.Holder>, FormEditTextWithButtonItemBuilder {
  /**
   * Optional listener, null when unset; handlePostBind calls it, and only its nullness counts in
   * equals and hashCode.
   */
  private OnModelBoundListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Does nothing before binding; the bound listener runs only after binding, in handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final FormEditTextWithButtonItem.Holder holder, final int position) {
  }

  @Override
  public void handlePostBind(final FormEditTextWithButtonItem.Holder holder, final int position) {
    // Binding still completes when no listener is set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(FormEditTextWithButtonItem.Holder holder) {
    // The superclass unbinds first, so the listener runs after the holder has already been
    // unbound.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FormEditTextWithButtonItem.Holder holder) {
    // The listener runs before the superclass gets the same visibility values, so it sees them
    // first.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FormEditTextWithButtonItem.Holder holder) {
    // Same order as onVisibilityChanged: the listener first, then the superclass.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @SuppressWarnings("unchecked")
  @Override
  public FormEditTextWithButtonItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FormEditTextWithButtonItem_ reset() {
    // Clears every listener and returns each property to its default: null for strings and
    // callbacks, false for enabled. The superclass setters are used directly, so reset does not
    // call onMutation for each field.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setHint(null);
    super.setValue(null);
    super.setEnabled(false);
    super.setButtonText(null);
    super.setOnTextChange(null);
    super.setOnButtonClicked(null);
    super.reset();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // The row uses this layout unless layout(int) sets a different one.
    return R.layout.item_form_text_input_with_button;
  }

  @Override
  public FormEditTextWithButtonItem_ onBind(
      OnModelBoundListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> listener)
       {
    // onMutation lets the base model check that it may still be changed before the listener is
    // replaced; the same pattern guards every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormEditTextWithButtonItem_ onUnbind(
      OnModelUnboundListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> listener)
       {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormEditTextWithButtonItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> listener)
       {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormEditTextWithButtonItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> listener)
       {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public FormEditTextWithButtonItem_ show() {
    super.show();
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public FormEditTextWithButtonItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public FormEditTextWithButtonItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FormEditTextWithButtonItem_ hint(String hint) {
    // A null hint is accepted here, and reset also sets the hint back to null.
    onMutation();
    super.setHint(hint);
    return this;
  }

  /**
   * No-argument overloads like this one read the property back without calling onMutation.
   */
  public String hint() {
    return super.getHint();
  }

  @Override
  public FormEditTextWithButtonItem_ value(String value) {
    onMutation();
    super.setValue(value);
    return this;
  }

  public String value() {
    return super.getValue();
  }

  @Override
  public FormEditTextWithButtonItem_ enabled(boolean enabled) {
    onMutation();
    super.setEnabled(enabled);
    return this;
  }

  public boolean enabled() {
    return super.getEnabled();
  }

  @Override
  public FormEditTextWithButtonItem_ buttonText(String buttonText) {
    onMutation();
    super.setButtonText(buttonText);
    return this;
  }

  public String buttonText() {
    return super.getButtonText();
  }

  @Override
  public FormEditTextWithButtonItem_ onTextChange(Function1<? super String, Unit> onTextChange) {
    onMutation();
    super.setOnTextChange(onTextChange);
    return this;
  }

  public Function1<? super String, Unit> onTextChange() {
    return super.getOnTextChange();
  }

  @Override
  public FormEditTextWithButtonItem_ onButtonClicked(Function1<? super View, Unit> onButtonClicked) {
    onMutation();
    super.setOnButtonClicked(onButtonClicked);
    return this;
  }

  public Function1<? super View, Unit> onButtonClicked() {
    return super.getOnButtonClicked();
  }

  @Override
  public FormEditTextWithButtonItem_ id(long id) {
    // The id overloads only pass the key to the superclass and narrow the return type; none of
    // them calls onMutation in this class.
    super.id(id);
    return this;
  }

  @Override
  public FormEditTextWithButtonItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FormEditTextWithButtonItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  /**
   * Several numbers are combined into one id by the superclass.
   */
  @Override
  public FormEditTextWithButtonItem_ id(Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public FormEditTextWithButtonItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FormEditTextWithButtonItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FormEditTextWithButtonItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FormEditTextWithButtonItem.Holder createNewHolder() {
    return new FormEditTextWithButtonItem.Holder();
  }

  @Override
  public String toString() {
    // Lists the four plain properties, not the callbacks or listeners, followed by the superclass
    // string.
    return "FormEditTextWithButtonItem_{" +
        "hint=" + getHint() +
        ", value=" + getValue() +
        ", enabled=" + getEnabled() +
        ", buttonText=" + getButtonText() +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FormEditTextWithButtonItem_)) {
      return false;
    }
    // The superclass fields are checked first, so a mismatch there returns false before any field
    // here is compared.
    if (!super.equals(o)) {
      return false;
    }
    FormEditTextWithButtonItem_ that = (FormEditTextWithButtonItem_) o;
    // Only whether the listener is set is compared, so two models with different listener objects
    // are equal when both have one.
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
    // A primitive boolean, so it is compared with != and needs no null check.
    if (getEnabled() != that.getEnabled()) {
      return false;
    }
    if (getButtonText() != null ? !getButtonText().equals(that.getButtonText()) : that.getButtonText() != null) {
      return false;
    }
    // The callbacks are compared with their own equals, so two different callback objects that
    // don't override equals make the models unequal.
    if (getOnTextChange() != null ? !getOnTextChange().equals(that.getOnTextChange()) : that.getOnTextChange() != null) {
      return false;
    }
    if (getOnButtonClicked() != null ? !getOnButtonClicked().equals(that.getOnButtonClicked()) : that.getOnButtonClicked() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is built from the same fields as equals, in the same order, so equal models hash
    // alike. With superclass hash h and only the bound listener set, the result is 31h+1 after
    // this line's successor, then 961h+31 after the unbound line adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHint() != null ? getHint().hashCode() : 0);
    result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
    // enabled adds 1 when true and 0 when false, like the listener-presence terms above.
    result = 31 * result + (getEnabled() ? 1 : 0);
    result = 31 * result + (getButtonText() != null ? getButtonText().hashCode() : 0);
    result = 31 * result + (getOnTextChange() != null ? getOnTextChange().hashCode() : 0);
    result = 31 * result + (getOnButtonClicked() != null ? getOnButtonClicked().hashCode() : 0);
    return result;
  }
}
