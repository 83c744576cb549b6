/*
 * Epoxy list model for the user-directory header row: it adds a chainable builder over
 * UserListHeaderItem, inflates item_user_list_header into a new Holder, and passes bind, unbind
 * and visibility callbacks on to optional listeners. Each setter calls onMutation before it
 * changes state, so Epoxy can flag a change to a model already placed in a built list, and then
 * returns this for chaining. The header text, and whether each listener is set, feed equals and
 * hashCode, which Epoxy diffing uses to decide whether a row must be rebound.
 */
package im.vector.app.features.userdirectory;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

public class UserListHeaderItem_ extends UserListHeaderItem
    implements GeneratedModel<UserListHeaderItem.Holder>, UserListHeaderItemBuilder {
  /**
   * Each of these four listener fields stays null until its builder method sets it, and reset
   * clears it again.
   */
  private OnModelBoundListener<UserListHeaderItem_, UserListHeaderItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UserListHeaderItem_, UserListHeaderItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UserListHeaderItem_, UserListHeaderItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<UserListHeaderItem_, UserListHeaderItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public UserListHeaderItem.Holder createNewHolder() {
    return new UserListHeaderItem.Holder();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_user_list_header;
  }

  /**
   * Nothing runs before bind; only the post-bind step notifies a listener.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UserListHeaderItem.Holder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final UserListHeaderItem.Holder object, int position) {
    // Runs after binding, so the listener receives a holder already filled from this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(UserListHeaderItem.Holder object) {
    // The base-class unbind runs first, and the listener is notified only after it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public UserListHeaderItem_ header(String header) {
    onMutation();
    super.setHeader(header);
    return this;
  }

  /**
   * Getter overload of header; it reads without calling onMutation, so it may be used at any time.
   */
  public String header() {
    return super.getHeader();
  }

  @Override
  public UserListHeaderItem_ onBind(
      OnModelBoundListener<UserListHeaderItem_, UserListHeaderItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UserListHeaderItem_ onUnbind(
      OnModelUnboundListener<UserListHeaderItem_, UserListHeaderItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UserListHeaderItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserListHeaderItem_, UserListHeaderItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UserListHeaderItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UserListHeaderItem_, UserListHeaderItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final UserListHeaderItem.Holder object) {
    // The listener is told before the base class handles the new visibility state; the raw
    // percentages and pixel sizes below follow the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final UserListHeaderItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * These id, layout, show, hide and span overrides only call the base method and narrow the
   * return type, so builder chains keep this class's type.
   */
  @Override
  public UserListHeaderItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserListHeaderItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserListHeaderItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UserListHeaderItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public UserListHeaderItem_ show() {
    super.show();
    return this;
  }

  @Override
  public UserListHeaderItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserListHeaderItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * Routed through id_2, so both entry points share one path; id(Number[]) likewise goes through
   * id_3.
   */
  @Override
  public UserListHeaderItem_ id(CharSequence key) {
    return id_2(key);
  }

  @Override
  public UserListHeaderItem_ id(Number[] ids) {
    return id_3(ids);
  }

  @Override
  public UserListHeaderItem_ id_3(Number... ids) {
    super.id_3(ids);
    return this;
  }

  @Override
  public UserListHeaderItem_ id_2(CharSequence key) {
    super.id_2(key);
    return this;
  }

  @Override
  public UserListHeaderItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UserListHeaderItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UserListHeaderItem_ reset() {
    // Every field this class adds goes back to null before the base reset, so a reused model
    // carries no old listener or header.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setHeader(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UserListHeaderItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UserListHeaderItem_ that = (UserListHeaderItem_) o;
    // Listeners are compared only by whether they are set, not by identity: two models with
    // different bound listeners but the same header are equal, so swapping one listener for
    // another does not count as a change.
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
    // Null-safe header comparison: two null headers match, but a null header and "A" do not.
    if (getHeader() != null ? !getHeader().equals(that.getHeader()) : that.getHeader() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals, with each listener adding only 0 or 1. Example with super hash 7, only
    // the bound listener set and a null header: 7*31+1=218, 218*31=6758, 6758*31=209498,
    // 209498*31=6494438, 6494438*31=201327578; larger values wrap as int.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHeader() != null ? getHeader().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the header is printed, followed by the base class's own string.
    return "UserListHeaderItem_{" +
        "header=" + getHeader() +
        "}" + super.toString();
  }
}
