/*
 * Implements the builder for the unknown-room Epoxy model, storing the avatar renderer, the matrix
 * item, a shared click listener and up to four per-model lifecycle listeners. Setters call
 * onMutation before writing a field and return this, so chains keep the concrete type. Epoxy then
 * calls createNewHolder, the bind hooks, unbind and the visibility callbacks, and each of these
 * forwards to the matching stored listener when one is set. equals and hashCode let Epoxy's
 * diffing decide whether a rebind is needed: data fields are compared by value, and listeners only
 * by whether they are present.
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
 * Generated subclass of {@link UnknownRoomItem}.
 */
public class UnknownRoomItem_ extends UnknownRoomItem
    implements GeneratedModel<UnknownRoomItem.Holder>, UnknownRoomItemBuilder {
  /**
   * The four listener fields start null and are cleared again by reset; each is invoked only when
   * non-null.
   */
  private OnModelBoundListener<UnknownRoomItem_, UnknownRoomItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<UnknownRoomItem_, UnknownRoomItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<UnknownRoomItem_, UnknownRoomItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<UnknownRoomItem_, UnknownRoomItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public UnknownRoomItem.Holder createNewHolder() {
    // Each created view gets a fresh holder, of the type nested in UnknownRoomItem.
    return new UnknownRoomItem.Holder();
  }

  @Override
  public int getDefaultLayout() {
    // This layout is used unless layout(int) sets another resource.
    return R.layout.item_unknown_room;
  }

  @Override
  public UnknownRoomItem_ hide() {
    super.hide();
return this;
  }

  @Override
  public UnknownRoomItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // onMutation runs before the write so Epoxy's base model can detect a change made after the
    // model was handed to the adapter.
    onMutation();
    this.avatarRenderer = avatarRenderer;
        return this;
  }

  @Override
  public UnknownRoomItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    this.matrixItem = matrixItem;
        return this;
  }

  /**
   * Unlike avatarRenderer and matrixItem, which are read as fields, the listener is reached
   * through the superclass getter and setter.
   */
  public Function0<Unit> globalListener() {
    return super.getGlobalListener();
  }

  @Override
  public UnknownRoomItem_ onBind(
      OnModelBoundListener<UnknownRoomItem_, UnknownRoomItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UnknownRoomItem_ onUnbind(
      OnModelUnboundListener<UnknownRoomItem_, UnknownRoomItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UnknownRoomItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UnknownRoomItem_, UnknownRoomItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UnknownRoomItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UnknownRoomItem_, UnknownRoomItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final UnknownRoomItem.Holder object, int position) {
    // Epoxy calls this once binding has finished, and it passes this model, the holder and the
    // adapter position to the listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public UnknownRoomItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverride) {
    // The span and id setters only delegate to the superclass and narrow the return type, so
    // chains stay on this class.
    super.spanSizeOverride(onSpanSizeOverride);
    return this;
  }

  @Override
  public UnknownRoomItem_ show() {
    super.show();
return this;
  }

  @Override
  public UnknownRoomItem_ show(boolean show) {
    super.show(show);
return this;
  }

  /**
   * This is left empty because the model does no work before bind.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final UnknownRoomItem.Holder object, int position) {
  }

  @SuppressWarnings("unchecked")
  @Override
  public void unbind(UnknownRoomItem.Holder object) {
    // The superclass unbind runs first, so the listener sees the holder after the item's own
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public UnknownRoomItem_ layout(int layoutRes) {
    super.layout(layoutRes);
return this;
  }

  @Override
  public UnknownRoomItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UnknownRoomItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UnknownRoomItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UnknownRoomItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UnknownRoomItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UnknownRoomItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UnknownRoomItem_ globalListener(Function0<Unit> globalListener) {
    onMutation();
    super.setGlobalListener(globalListener);
        return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth,
      UnknownRoomItem.Holder holder) {
    // The registered listener is told before the superclass handler runs, and both receive the
    // same percentages and pixel sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
        onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      UnknownRoomItem.Holder holder) {
    // The order matches the visibility-change callback: listener first, then the superclass.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
        onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public UnknownRoomItem_ reset() {
    // Clears every property this model sets, including the global listener through the superclass
    // setter, before super.reset restores the base Epoxy state, so a reused model starts empty.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.avatarRenderer = null;
    this.matrixItem = null;
    super.setGlobalListener(null);
    super.reset();
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return this.avatarRenderer;
  }

  public MatrixItem matrixItem() {
    return this.matrixItem;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof UnknownRoomItem_)) return false;
    if (!super.equals(o)) return false;
    UnknownRoomItem_ that = (UnknownRoomItem_) o;
    // Listeners are compared only by presence. Swapping one lambda for another keeps the models
    // equal, so Epoxy does not rebind for it, while adding or removing a listener does change
    // equality.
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
    // The global listener is compared with equals. For a lambda that keeps Object's identity
    // equality, a new instance on each build makes the models unequal.
    if (getGlobalListener() != null ? !getGlobalListener().equals(that.getGlobalListener()) : that.getGlobalListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals: a listener adds 1 when present and 0 when absent, so two models that
    // differ only in which lambda they hold hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatarRenderer != null ? avatarRenderer.hashCode() : 0);
    result = 31 * result + (matrixItem != null ? matrixItem.hashCode() : 0);
    result = 31 * result + (getGlobalListener() != null ? getGlobalListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two data fields are listed, followed by the superclass text; the lifecycle
    // listeners and the global listener are left out.
    return "UnknownRoomItem_{" +
        "avatarRenderer=" + avatarRenderer +
        ", matrixItem=" + matrixItem +
        "}" + super.toString();
  }
}
