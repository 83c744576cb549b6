/*
 * Epoxy list model for an error row with a retry action. It extends LoginErrorWithRetryItem with a
 * text and a no-argument callback, and adds four optional lifecycle listeners. Setters call
 * onMutation, store the value and return this so calls chain. The bind, unbind and visibility
 * hooks forward to whichever listeners are set. equals and hashCode decide when two models count
 * as the same content, and reset clears every field so the instance can be reused.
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

import im.vector.app.features.signout.soft.epoxy.LoginErrorWithRetryItem.Holder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LoginErrorWithRetryItem_ extends LoginErrorWithRetryItem implements GeneratedModel<Holder>, LoginErrorWithRetryItemBuilder {
  /**
   * Set by onBind and called from handlePostBind; null means no callback. Like the other three
   * listener fields, reset clears it.
   */
  private OnModelBoundListener<LoginErrorWithRetryItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LoginErrorWithRetryItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoginErrorWithRetryItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoginErrorWithRetryItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoginErrorWithRetryItem_)) return false;
    if (!super.equals(o)) return false;
    LoginErrorWithRetryItem_ that = (LoginErrorWithRetryItem_) o;
    // Listeners are compared only by whether they are set, not by identity. Replacing one non-null
    // listener with another leaves two models equal and does not count as a content change.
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
    // Text and the retry callback are compared with equals, null-safely: two nulls match, while
    // one null and one non-null do not.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals. For example, with a base hash of h and only the
    // bound listener set, the four listener steps give (31*h+1)*29791 before text and callback are
    // mixed in.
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
    // Only the text is printed, leaving out the callback and listeners; the base model's string
    // follows the closing brace.
    return "LoginErrorWithRetryItem_{" +
        "text=" + getText() +
        "}" + super.toString();
  }

  /**
   * Does nothing before binding; all the post-bind work is in handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object,
      final int position) {
  }

  @Override
  public Holder createNewHolder() {
    return new Holder();
  }

  @Override
  public int getDefaultLayout() {
    // Resource used when layout(int) has not chosen another.
    return R.layout.item_login_error_retry;
  }

  @Override
  public void handlePostBind(Holder holder, int position) {
    // Runs after binding with the adapter position, and is skipped when no listener is set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public LoginErrorWithRetryItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ listener(Function0<Unit> listener) {
    // onMutation runs before the field changes so the base model can check the change is still
    // allowed.
    onMutation();
    super.setListener(listener);
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ onBind(
      OnModelBoundListener<LoginErrorWithRetryItem_, Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ onUnbind(
      OnModelUnboundListener<LoginErrorWithRetryItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ reset() {
    // All four listeners, the text and the callback go back to null before the base reset, so a
    // reused instance keeps nothing from its last use. These writes skip onMutation.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setText(null);
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ text(String text) {
    onMutation();
    super.setText(text);
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Getter paired with the listener(Function0) setter; it returns null when no callback was set or
   * after reset.
   */
  @org.jetbrains.annotations.Nullable
  public Function0<Unit> listener() {
    return super.getListener();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, Holder object) {
    // The listener hears the change before the base model's own handling. Its arguments are
    // reordered to put the model and holder first.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);

    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public LoginErrorWithRetryItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Null until text(String) is called, and again after reset.
   */
  @org.jetbrains.annotations.Nullable
  public String text() {
    return super.getText();
  }

  @Override
  public void unbind(Holder object) {
    // Base unbind runs first and the listener afterwards, the reverse of the visibility hooks.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // As with onVisibilityChanged, the listener is told before the base model.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);

    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoginErrorWithRetryItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoginErrorWithRetryItem_, Holder> listener) {
    onMutation();
    // Stored only; onVisibilityChanged(float, float, int, int, Holder) calls it later.
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoginErrorWithRetryItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads, like hide, show, layout and spanSizeOverride, only delegate to the base and
   * return this typed as the generated class. That way chained calls keep the generated type.
   */
  @Override
  public LoginErrorWithRetryItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }
}
