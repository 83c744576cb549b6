/*
 * Describes one public room row for an Epoxy list, holding the room's display values, two click
 * callbacks, an avatar renderer and four optional lifecycle hooks behind chained setters that
 * return this model. Every setter calls onMutation() before writing, so Epoxy's mutation check
 * runs ahead of each change. During binding, unbinding and visibility events the stored hooks are
 * invoked alongside the parent's own handling. equals and hashCode decide whether Epoxy treats two
 * versions of the row as the same content, and reset() returns every value to empty.
 */
package im.vector.app.features.roomdirectory;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * A Model which implements PublicRoomItemBuilder to provide a human friendly way to construct
 * Models in a single line.
 */
public class PublicRoomItem_ extends PublicRoomItem implements GeneratedModel<PublicRoomItem.Holder>, PublicRoomItemBuilder {
  /**
   * Optional hooks. Each stays null until its setter runs, and every call site checks for null
   * before invoking it. In equals and hashCode only their presence counts, not which instance is
   * stored.
   */
  private OnModelBoundListener<PublicRoomItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PublicRoomItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PublicRoomItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PublicRoomItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PublicRoomItem_() {
  }

  /**
   * The id and layout overloads defer to the parent and return this with the narrower type. A
   * chain such as id("room").roomAlias(alias) therefore keeps access to the row-specific setters.
   */
  @Override
  public PublicRoomItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PublicRoomItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PublicRoomItem_ id(CharSequence key, long other) {
    super.id(key, other);
    return this;
  }

  @Override
  public PublicRoomItem_ id(CharSequence key, CharSequence... other) {
    super.id(key, other);
    return this;
  }

  /**
   * @param key Other ids will be generated from this key that will increment on each use, starting
   * at 0.
   */
  @Override
  public PublicRoomItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PublicRoomItem_ id(Number... id) {
    super.id(id);
    return this;
  }

  @Override
  public PublicRoomItem_ layout(int layout) {
    super.layout(layout);
    return this;
  }

  /**
   * show, show(boolean) and hide likewise only narrow the return type so that chaining can
   * continue.
   */
  @Override
  public PublicRoomItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PublicRoomItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PublicRoomItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PublicRoomItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Storing a hook counts as a change, so onMutation() runs first. Passing null removes a hook
   * that was set earlier.
   */
  @Override
  public PublicRoomItem_ onBind(
      OnModelBoundListener<PublicRoomItem_, Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PublicRoomItem_ onUnbind(
      OnModelUnboundListener<PublicRoomItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PublicRoomItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PublicRoomItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PublicRoomItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PublicRoomItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The hook receives the new state before the parent's onVisibilityStateChanged runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
  }

  /**
   * Runs after the holder has been bound, so the bound hook sees the populated view and also
   * receives the adapter position.
   */
  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * As with the state callback, the hook gets the visible percentages and pixel sizes first, and
   * only then does the parent handle them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Clears the hooks and the two directly held fields, then clears the remaining display values
   * through the parent setters. The member count drops to 0 and everything else becomes null. The
   * parent's reset() runs last.
   */
  @Override
  public PublicRoomItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.avatarRenderer = null;
    this.matrixItem = null;
    super.setRoomAlias(null);
    super.setRoomTopic(null);
    super.setNbOfMembers(0);
    super.setJoinState(null);
    super.setGlobalListener(null);
    super.setJoinListener(null);
    super.reset();
    return this;
  }

  /**
   * This is the reverse order of binding: the parent releases the holder first, and only then is
   * the unbound hook told.
   */
  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Used when layout(int) was never called.
   */
  @Override
  public int getDefaultLayout() {
    return R.layout.item_public_room;
  }

  /**
   * matrixItem and avatarRenderer are written straight to fields, while the other properties go
   * through the parent's setters. Every setter accepts null.
   */
  public PublicRoomItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    this.matrixItem = matrixItem;
    return this;
  }

  /**
   * These are plain reads with no mutation check, and they return exactly what the matching setter
   * stored.
   */
  public MatrixItem matrixItem() {
    return matrixItem;
  }

  public PublicRoomItem_ roomAlias(String roomAlias) {
    onMutation();
    super.setRoomAlias(roomAlias);
    return this;
  }

  public String roomAlias() {
    return super.getRoomAlias();
  }

  public PublicRoomItem_ roomTopic(String roomTopic) {
    onMutation();
    super.setRoomTopic(roomTopic);
    return this;
  }

  public String roomTopic() {
    return super.getRoomTopic();
  }

  public PublicRoomItem_ nbOfMembers(int nbOfMembers) {
    onMutation();
    super.setNbOfMembers(nbOfMembers);
    return this;
  }

  public int nbOfMembers() {
    return super.getNbOfMembers();
  }

  public PublicRoomItem_ joinState(JoinState joinState) {
    onMutation();
    super.setJoinState(joinState);
    return this;
  }

  public JoinState joinState() {
    return super.getJoinState();
  }

  public PublicRoomItem_ globalListener(Function0<Unit> globalListener) {
    onMutation();
    super.setGlobalListener(globalListener);
    return this;
  }

  public Function0<Unit> globalListener() {
    return super.getGlobalListener();
  }

  public PublicRoomItem_ joinListener(Function0<Unit> joinListener) {
    onMutation();
    super.setJoinListener(joinListener);
    return this;
  }

  public Function0<Unit> joinListener() {
    return super.getJoinListener();
  }

  public PublicRoomItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    this.avatarRenderer = avatarRenderer;
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return avatarRenderer;
  }

  /**
   * Epoxy compares models with this to decide whether a row needs rebinding. The four hooks count
   * only by whether they are set, so swapping one hook for another keeps two models equal. The
   * display values and both click callbacks are compared with equals, where null matches only
   * null. The parent's equals must agree first.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PublicRoomItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PublicRoomItem_ that = (PublicRoomItem_) o;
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
    if (avatarRenderer != null ? !avatarRenderer.equals(that.avatarRenderer) : that.avatarRenderer != null) {
      return false;
    }
    if (matrixItem != null ? !matrixItem.equals(that.matrixItem) : that.matrixItem != null) {
      return false;
    }
    if ((getRoomAlias() != null ? !getRoomAlias().equals(that.getRoomAlias()) : that.getRoomAlias() != null)) {
      return false;
    }
    if ((getRoomTopic() != null ? !getRoomTopic().equals(that.getRoomTopic()) : that.getRoomTopic() != null)) {
      return false;
    }
    if (getNbOfMembers() != that.getNbOfMembers()) {
      return false;
    }
    if ((getJoinState() != null ? !getJoinState().equals(that.getJoinState()) : that.getJoinState() != null)) {
      return false;
    }
    if ((getGlobalListener() != null ? !getGlobalListener().equals(that.getGlobalListener()) : that.getGlobalListener() != null)) {
      return false;
    }
    if ((getJoinListener() != null ? !getJoinListener().equals(that.getJoinListener()) : that.getJoinListener() != null)) {
      return false;
    }
    return true;
  }

  /**
   * Follows the same fields as equals, so equal models share a hash. Worked example: with parent
   * hash h, only the bound hook set and every later value null or 0, the first step gives 31*h+1,
   * and each later step multiplies by 31 and adds 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatarRenderer != null ? avatarRenderer.hashCode() : 0);
    result = 31 * result + (matrixItem != null ? matrixItem.hashCode() : 0);
    result = 31 * result + (getRoomAlias() != null ? getRoomAlias().hashCode() : 0);
    result = 31 * result + (getRoomTopic() != null ? getRoomTopic().hashCode() : 0);
    // The member count is added as it is, so 5 members adds 5 after the multiply.
    result = 31 * result + getNbOfMembers();
    result = 31 * result + (getJoinState() != null ? getJoinState().hashCode() : 0);
    result = 31 * result + (getGlobalListener() != null ? getGlobalListener().hashCode() : 0);
    result = 31 * result + (getJoinListener() != null ? getJoinListener().hashCode() : 0);
    return result;
  }

  /**
   * Lists only the display values. The hooks and click callbacks are left out, and the parent's
   * text follows the closing brace.
   */
  @Override
  public String toString() {
    return "PublicRoomItem_{" +
        "avatarRenderer=" + avatarRenderer +
        ", matrixItem=" + matrixItem +
        ", roomAlias=" + getRoomAlias() +
        ", roomTopic=" + getRoomTopic() +
        ", nbOfMembers=" + getNbOfMembers() +
        ", joinState=" + getJoinState() +
        "}" + super.toString();
  }
}
