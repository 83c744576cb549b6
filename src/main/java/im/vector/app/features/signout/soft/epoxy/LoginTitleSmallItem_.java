/*
 * Models the smaller title row as an Epoxy list item carrying one text value and four optional
 * listeners for bind, unbind, visibility state and visibility change, with each setter returning
 * the model itself for chaining. The adapter obtains a fresh holder from createNewHolder and the
 * layout from getDefaultLayout. Lifecycle callbacks reach the matching listener only when it is
 * set. equals and hashCode compare the text and only whether each listener exists, which is what
 * lets the adapter tell whether the row changed. reset clears every field so the instance can be
 * reused.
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
 * All four listener fields are null until a setter fills them; null means the event is not passed
 * on.
 */
public class LoginTitleSmallItem_ extends LoginTitleSmallItem implements GeneratedModel<LoginTitleSmallItem.Holder>, LoginTitleSmallItemBuilder {
  private OnModelBoundListener<LoginTitleSmallItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LoginTitleSmallItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoginTitleSmallItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoginTitleSmallItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoginTitleSmallItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoginTitleSmallItem_ that = (LoginTitleSmallItem_) o;
    // Only whether each listener is set is compared, not which object it is, so replacing a
    // listener with another non-null one leaves two models equal.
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
    // Null-aware text check: both null is a match, one null and one not is a mismatch, otherwise
    // String.equals decides.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Folds in 1 or 0 for each listener, matching the presence-only rule in equals. Example: base
    // hash 7, only the bound listener set, text null gives 7·31+1 = 218, then 218·31^4, with int
    // overflow wrapping.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getText() != null ? getText().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "LoginTitleSmallItem_{" +
        "text=" + getText() +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // Calls the bound listener with the position the adapter passed in; when unset, this does
    // nothing.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public LoginTitleSmallItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoginTitleSmallItem_ onBind(OnModelBoundListener<LoginTitleSmallItem_, Holder> listener) {
    // onMutation comes before the assignment so the base model can check the change before the
    // field is replaced.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginTitleSmallItem_ onUnbind(OnModelUnboundListener<LoginTitleSmallItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginTitleSmallItem_ reset() {
    // Clears the four listeners, then the text, then hands off to super.reset(), so a reused
    // instance starts with no listeners and no text.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setText(null);
    super.reset();
    return this;
  }

  @Override
  public LoginTitleSmallItem_ text(String text) {
    // Any string or null is stored as given; null is valid for equals, hashCode and toString.
    onMutation();
    super.setText(text);
    return this;
  }

  @Override
  public LoginTitleSmallItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LoginTitleSmallItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LoginTitleSmallItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // The listener receives the visible percentages and pixel sizes before the base model handles
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object,  percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LoginTitleSmallItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Getter paired with text(String); it does not call onMutation.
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
    // Default layout for this row, used unless layout(int) sets another one.
    return R.layout.item_login_title_small;
  }

  @Override
  public void unbind(final Holder object) {
    // The base unbind finishes before the unbind listener is called, the reverse of bind, where
    // the listener comes last.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener hears the new visibility state before the base model does.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoginTitleSmallItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoginTitleSmallItem_, Holder> listener) {
    // A null listener switches the callback off and flips its share of equals and hashCode.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginTitleSmallItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoginTitleSmallItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginTitleSmallItem_ id(CharSequence key) {
    // Delegates to id_2, so both ways of setting a single key end in the same method.
    return id_2(key);
  }

  @Override
  public LoginTitleSmallItem_ id(Number... ids) {
    // Delegates to id_3; the other id overloads below go straight to the base model and return
    // this.
    return id_3(ids);
  }

  @Override
  public LoginTitleSmallItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoginTitleSmallItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoginTitleSmallItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoginTitleSmallItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoginTitleSmallItem_ id_2(CharSequence _epoxyGeneratedModelId) {
    super.id_2(_epoxyGeneratedModelId);
    return this;
  }

  @Override
  public LoginTitleSmallItem_ id_3(Number... _epoxyGeneratedModelIds) {
    super.id_3(_epoxyGeneratedModelIds);
    return this;
  }
}
