/*
 * Concrete Epoxy model of LoginRedButtonItem. It supplies the Holder and default layout, adds
 * chainable setters that return the model itself, and keeps four optional callbacks for bind,
 * unbind and visibility. Each attribute or callback setter calls onMutation before changing a
 * value, which lets Epoxy check that the model may still be changed. equals and hashCode cover the
 * text, the listener and whether each callback is set, so Epoxy can tell when a view must be
 * rebound. reset returns all of these to null for reuse.
 */
package im.vector.app.features.signout.soft.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated Epoxy model of {@link LoginRedButtonItem}, in the shape of the other login items' models.
 */
public class LoginRedButtonItem_ extends LoginRedButtonItem
    implements GeneratedModel<LoginRedButtonItem.Holder>, LoginRedButtonItemBuilder {
  /**
   * Optional callbacks, all null until set. In equals and hashCode only whether each one is set
   * counts, not which callback it is.
   */
  private OnModelBoundListener<LoginRedButtonItem_, LoginRedButtonItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LoginRedButtonItem_, LoginRedButtonItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoginRedButtonItem_, LoginRedButtonItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoginRedButtonItem_, LoginRedButtonItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel, final LoginRedButtonItem.Holder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final LoginRedButtonItem.Holder object, int position) {
    // Runs after bind with the position the view was bound at. It is skipped when no onBind
    // callback is set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * hide, show, spanSizeOverride, id and layout only call the base method and return this as
   * LoginRedButtonItem_, so chained calls keep the concrete type.
   */
  @Override
  public LoginRedButtonItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoginRedButtonItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LoginRedButtonItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoginRedButtonItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The id keys Epoxy's diffing, so the same button should get the same id on every build.
   */
  @Override
  public LoginRedButtonItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoginRedButtonItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoginRedButtonItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoginRedButtonItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoginRedButtonItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoginRedButtonItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoginRedButtonItem_ text(String text) {
    // Runs before the value changes. The listener and callback setters below do the same.
    onMutation();
    super.setText(text);
    return this;
  }

  /**
   * Getter named like the builder-style setter, without a get prefix.
   */
  public String text() {
    return super.getText();
  }

  @Override
  public LoginRedButtonItem_ listener(Function0<Unit> listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public Function0<Unit> listener() {
    return super.getListener();
  }

  @Override
  public LoginRedButtonItem_ onBind(
      OnModelBoundListener<LoginRedButtonItem_, LoginRedButtonItem.Holder> listener) {
    // Replaces any earlier onBind callback, and passing null removes it.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginRedButtonItem_ onUnbind(
      OnModelUnboundListener<LoginRedButtonItem_, LoginRedButtonItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginRedButtonItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoginRedButtonItem_, LoginRedButtonItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginRedButtonItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoginRedButtonItem_, LoginRedButtonItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LoginRedButtonItem.Holder object) {
    // The base unbind runs first. The unbind callback, if any, then receives the model and holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LoginRedButtonItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LoginRedButtonItem_ reset() {
    // Clears the callbacks and both attributes so the model can be reused as if new. The base
    // reset clears Epoxy's own fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setText(null);
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoginRedButtonItem.Holder object) {
    // The callback, if any, hears of the change before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoginRedButtonItem.Holder createNewHolder() {
    return new LoginRedButtonItem.Holder();
  }

  @Override
  public int getDefaultLayout() {
    // The same layout named in LoginRedButtonItem's EpoxyModelClass annotation.
    return R.layout.item_login_red_button;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoginRedButtonItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public boolean equals(Object o) {
    // Equal only to another LoginRedButtonItem_ with equal base fields, the same set and unset
    // callbacks, equal text and an equal listener. Callback contents are not compared, so two
    // different onBind callbacks still count as equal.
    if (this == o) return true;
    if (!(o instanceof LoginRedButtonItem_)) return false;
    if (!super.equals(o)) return false;
    LoginRedButtonItem_ that = (LoginRedButtonItem_) o;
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
    // Null-safe comparison: two null texts are equal, but a null text and a non-null text are not.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    // The listener is compared with its own equals. Two lambdas created separately, which inherit
    // identity equality, make the models differ.
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, folding each part in with the factor 31. For example, with base hash r and
    // only onBind set, the first step gives 31·r+1 and the next gives 31·(31·r+1)+0. Text and
    // listener add their hash codes, or 0 when null.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the text among this model's own attributes, followed by the base model's string.
    return "LoginRedButtonItem_{"
        + "text=" + getText()
        + "}"
        + super.toString();
  }
}
