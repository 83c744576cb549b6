/*
 * Epoxy list model for a header row that adds no data of its own to LoginHeaderItem, only four
 * optional lifecycle listeners. Listener setters call onMutation, store the listener and return
 * this for chaining. The bind, unbind and visibility hooks forward to whichever listeners are set.
 * Equality and hash depend on the base model plus which listeners are present, and reset clears
 * them so the instance can be reused.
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

import im.vector.app.features.signout.soft.epoxy.LoginHeaderItem.Holder;

/**
 * Implements both the Epoxy generated-model contract and the LoginHeaderItemBuilder chaining
 * interface.
 */
public class LoginHeaderItem_ extends LoginHeaderItem implements GeneratedModel<Holder>, LoginHeaderItemBuilder {
  /**
   * Called from handlePostBind; null disables it. Reset clears each listener field, and equals and
   * hashCode count it by presence only.
   */
  private OnModelBoundListener<LoginHeaderItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LoginHeaderItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoginHeaderItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoginHeaderItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoginHeaderItem_)) return false;
    if (!super.equals(o)) return false;
    LoginHeaderItem_ that = (LoginHeaderItem_) o;
    // With no fields of its own, equality past the base check turns only on which listeners are
    // set. A header with an onBind listener never equals one without, while two headers with
    // different non-null listeners are equal.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals. With a base hash of h and no listeners the result is h*923521 (h*31^4); with
    // all four set it becomes (((31*h+1)*31+1)*31+1)*31+1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints no fields, only an empty brace pair followed by the base model's string.
    return "LoginHeaderItem_{" +
        "}" + super.toString();
  }

  /**
   * Nothing happens before binding here; the bound listener runs in handlePostBind.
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
    // Used when layout(int) has not chosen another resource.
    return R.layout.item_login_header;
  }

  @Override
  public void handlePostBind(Holder holder, int position) {
    // Skipped when no listener is set; otherwise the listener gets this model, the holder and the
    // adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public LoginHeaderItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoginHeaderItem_ onBind(OnModelBoundListener<LoginHeaderItem_, Holder> listener) {
    // onMutation comes before the write so the base model can check the change is still allowed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginHeaderItem_ onUnbind(OnModelUnboundListener<LoginHeaderItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginHeaderItem_ reset() {
    // Unlike the setters, reset writes the fields directly without onMutation, then hands off to
    // the base reset.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public LoginHeaderItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LoginHeaderItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LoginHeaderItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener runs before the base model's own visibility handling, with its arguments
      // reordered to put the model and holder first.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);

    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public LoginHeaderItem_ show(boolean show) {
    super.show(show);
    return this;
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
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Listener first, then the base model, as in onVisibilityChanged.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);

    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoginHeaderItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoginHeaderItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginHeaderItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoginHeaderItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads only delegate and return this typed as LoginHeaderItem_, so a chain started
   * here keeps the generated type.
   */
  @Override
  public LoginHeaderItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoginHeaderItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoginHeaderItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public LoginHeaderItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoginHeaderItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoginHeaderItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }
}
