/*
 * Models the title row as an Epoxy list item that holds one text value and four optional lifecycle
 * listeners, and returns itself from each setter so calls can be chained. The adapter drives it:
 * createNewHolder and getDefaultLayout supply the view holder and layout. handlePostBind, unbind
 * and the two visibility callbacks pass each event on to its listener when one is set. equals and
 * hashCode let the adapter diff models by comparing the text and only whether each listener is
 * present. reset returns the model to its empty state for reuse.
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

/**
 * Each listener field starts null, and a null field means that event is not passed on.
 */
public class LoginTitleItem_ extends LoginTitleItem implements GeneratedModel<LoginTitleItem.Holder>, LoginTitleItemBuilder {
  private OnModelBoundListener<LoginTitleItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LoginTitleItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoginTitleItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoginTitleItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoginTitleItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoginTitleItem_ that = (LoginTitleItem_) o;
    // Listeners count only by presence, so two models holding different non-null bound listeners
    // are still equal, and swapping one listener for another does not mark the item as changed.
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
    // Text is compared by value with null handled on both sides: null matches null, but null never
    // matches a non-null string.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, which keeps this in step with equals. Example:
    // with all four listeners null and the text null, the result is the base hash times 31 to the
    // fifth power, wrapping on int overflow.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getText() != null ? getText().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "LoginTitleItem_{" +
        "text=" + getText() +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // Passes this model, the holder and the adapter position to the listener; with no listener,
    // binding has no extra effect.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public LoginTitleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoginTitleItem_ onBind(OnModelBoundListener<LoginTitleItem_, Holder> listener) {
    // onMutation runs before the field is replaced so the base model's change check comes first;
    // every listener setter and text(String) keep this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginTitleItem_ onUnbind(OnModelUnboundListener<LoginTitleItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginTitleItem_ reset() {
    // Listeners and text are cleared before super.reset() so nothing from earlier use survives;
    // text is cleared through super.setText, which skips the onMutation call made by text(String).
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setText(null);
    super.reset();
    return this;
  }

  @Override
  public LoginTitleItem_ text(String text) {
    // A null text is accepted; equals, hashCode and toString all handle it.
    onMutation();
    super.setText(text);
    return this;
  }

  @Override
  public LoginTitleItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LoginTitleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LoginTitleItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // The listener is told first and the base model's handling runs after it, with the same
    // measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object,  percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LoginTitleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Reads the text without calling onMutation, so it can be used at any time.
   */
  public String text() {
    return super.getText();
  }

  @Override
  public Holder createNewHolder() {
    return new Holder();
  }

  @Override
  public int getDefaultLayout() {
    // Layout used for this item unless another one is set through layout(int).
    return R.layout.item_login_title;
  }

  @Override
  public void unbind(final Holder object) {
    // Unlike binding, the base unbind runs first and the listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Same order as onVisibilityChanged: listener first, then the base model.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoginTitleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoginTitleItem_, Holder> listener) {
    // Passing null removes the listener, which also changes equals and hashCode because both track
    // whether it is set.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginTitleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoginTitleItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginTitleItem_ id(CharSequence key) {
    // The single-key form routes through id_2 and the varargs form through id_3, so ids from these
    // two overloads are set only by those methods.
    return id_2(key);
  }

  @Override
  public LoginTitleItem_ id(Number... ids) {
    return id_3(ids);
  }

  @Override
  public LoginTitleItem_ id(long id) {
    // The remaining overloads set the id directly on the base model and return this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public LoginTitleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoginTitleItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoginTitleItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoginTitleItem_ id_2(CharSequence _epoxyGeneratedModelId) {
    super.id_2(_epoxyGeneratedModelId);
    return this;
  }

  @Override
  public LoginTitleItem_ id_3(Number... _epoxyGeneratedModelIds) {
    super.id_3(_epoxyGeneratedModelIds);
    return this;
  }
}
