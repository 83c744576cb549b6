/*
 * Backs the centered login button in an Epoxy list by extending LoginCenterButtonItem with
 * chainable setters, four optional lifecycle listeners and value equality. The text and
 * click-callback setters call onMutation and then write through the parent's setters, while the
 * listener setters store into private fields. Epoxy calls handlePreBind, bind, handlePostBind, and
 * later unbind and the visibility callbacks, and each of these forwards to its stored listener
 * when one is set. equals and hashCode let Epoxy decide whether a rebuilt model needs rebinding.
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

public class LoginCenterButtonItem_ extends LoginCenterButtonItem
    implements GeneratedModel<LoginCenterButtonItem.Holder>, LoginCenterButtonItemBuilder {
  /**
   * Listener fields start null, are set only by their setters and are cleared in reset, and a null
   * field means that callback is skipped.
   */
  private OnModelBoundListener<LoginCenterButtonItem_, LoginCenterButtonItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LoginCenterButtonItem_, LoginCenterButtonItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoginCenterButtonItem_, LoginCenterButtonItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoginCenterButtonItem_, LoginCenterButtonItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel, final LoginCenterButtonItem.Holder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final LoginCenterButtonItem.Holder object, int position) {
    // Runs after the model's bind, so the listener sees the holder in its bound state.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * hide, show and the id, layout and span overrides only call the parent and return this,
   * narrowing the return type so chains keep access to text and listener.
   */
  @Override
  public LoginCenterButtonItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoginCenterButtonItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LoginCenterButtonItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoginCenterButtonItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LoginCenterButtonItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoginCenterButtonItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoginCenterButtonItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoginCenterButtonItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoginCenterButtonItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoginCenterButtonItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoginCenterButtonItem_ text(String text) {
    // onMutation comes before the write so Epoxy's validation can catch a change made to a model
    // already handed to a controller.
    onMutation();
    super.setText(text);
    return this;
  }

  public String text() {
    return super.getText();
  }

  @Override
  public LoginCenterButtonItem_ listener(Function0<Unit> listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public Function0<Unit> listener() {
    return super.getListener();
  }

  @Override
  public LoginCenterButtonItem_ onBind(
      OnModelBoundListener<LoginCenterButtonItem_, LoginCenterButtonItem.Holder> listener) {
    // Storing a lifecycle listener counts as a mutation too, since equals and hashCode depend on
    // whether it is null.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginCenterButtonItem_ onUnbind(
      OnModelUnboundListener<LoginCenterButtonItem_, LoginCenterButtonItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginCenterButtonItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoginCenterButtonItem_, LoginCenterButtonItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginCenterButtonItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoginCenterButtonItem_, LoginCenterButtonItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LoginCenterButtonItem.Holder object) {
    // The parent's unbind runs first, so the listener is told only after the parent has finished
    // with the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LoginCenterButtonItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LoginCenterButtonItem_ reset() {
    // Listeners and both properties are nulled here before the parent resets its own state,
    // leaving a model that behaves like a fresh one.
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
  public void onVisibilityStateChanged(int visibilityState, LoginCenterButtonItem.Holder object) {
    // The user listener is called before the parent's handler, and visibilityState is one of
    // Epoxy's VisibilityState constants.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoginCenterButtonItem.Holder createNewHolder() {
    // Epoxy calls this when a new view needs a holder, and each call returns a new, unbound
    // Holder.
    return new LoginCenterButtonItem.Holder();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_login_centered_button;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoginCenterButtonItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LoginCenterButtonItem_)) return false;
    if (!super.equals(o)) return false;
    LoginCenterButtonItem_ that = (LoginCenterButtonItem_) o;
    // Listeners are compared only by whether they are set, not by instance, so two models that
    // differ only in a new bound-listener lambda still count as equal and cause no rebind.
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
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    // Unlike the lifecycle listeners, the click callback is compared with equals, and a Function0
    // without its own equals compares by identity, so a fresh lambda each build makes the models
    // unequal.
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds just 1 or 0 to match equals. With super.hashCode() h, only onBind set and
    // both properties null, the steps give (31h + 1) times 31 to the fifth power, with int
    // overflow allowed.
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
    // Only text appears in the string; the callback and listeners are left out, and the parent's
    // description follows the closing brace.
    return "LoginCenterButtonItem_{"
        + "text=" + getText()
        + "}"
        + super.toString();
  }
}
