/*
 * Wraps BlankItem as an Epoxy model whose setters can be chained, since each one returns this
 * model. Four optional listeners, for bind, unbind, visibility and visibility state, are kept in
 * fields and called from the matching lifecycle hooks. Setting a listener calls onMutation first,
 * and reset clears all four listeners before the parent reset runs. equals and hashCode look only
 * at whether each listener is set, not at which one it is. createNewHolder supplies a fresh
 * BlankHolder, and getDefaultLayout supplies the blank stub layout used when no other layout is
 * given.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

public class BlankItem_ extends BlankItem implements GeneratedModel<BlankItem.BlankHolder>, BlankItemBuilder {
  /**
   * Set by onBind and read in handlePostBind, where null means no callback; the other three
   * listener fields follow the same pattern with their own setter and hook.
   */
  private OnModelBoundListener<BlankItem_, BlankItem.BlankHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BlankItem_, BlankItem.BlankHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BlankItem_, BlankItem.BlankHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BlankItem_, BlankItem.BlankHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public BlankItem_() {
    super();
  }

  /**
   * Nothing is done before binding; the only bind callback in this class runs in handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BlankItem.BlankHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final BlankItem.BlankHolder object, int position) {
    // Runs after the bind step, so the listener gets the holder that was just bound together with
    // its adapter position; with no listener the call is skipped.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public BlankItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BlankItem_ onBind(OnModelBoundListener<BlankItem_, BlankItem.BlankHolder> listener) {
    // onMutation runs before the field changes so Epoxy can reject edits to a model that was
    // already added to a controller; the same guard comes before every listener setter here.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlankItem_ onUnbind(
      OnModelUnboundListener<BlankItem_, BlankItem.BlankHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlankItem_ reset(
      ) {
    // All four listeners are cleared before super.reset() handles the parent's state, so no
    // callback set before the reset stays attached.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public BlankItem_ layout(int index) {
    super.layout(index);
    return this;
  }

  @Override
  public BlankItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BlankItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final BlankItem.BlankHolder view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener is called first, then the parent's handler, and the four size values are
      // passed through unchanged.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public BlankItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(BlankItem.BlankHolder object) {
    // The order is the reverse of the visibility hooks: the parent unbinds first, and only then is
    // the unbound listener told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BlankItem.BlankHolder view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public BlankItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlankItem_, BlankItem.BlankHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlankItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlankItem_, BlankItem.BlankHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlankItem_ id(CharSequence key) {
    // The CharSequence overload goes through id_2 and returns this model.
    return id_2(key);
  }

  @Override
  public BlankItem_ id(Number[] key) {
    // The Number[] overload goes through id_3, the varargs form, and returns this model.
    return id_3(key);
  }

  @Override
  public BlankItem_ id(long id) {
    // The parent sets the id; this override only returns BlankItem_ so calls can keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public BlankItem_ id_3(Number... keys) {
    super.id_3(keys);
    return this;
  }

  @Override
  public BlankItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BlankItem_ id_2(CharSequence key) {
    super.id_2(key);
    return this;
  }

  @Override
  public BlankItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BlankItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BlankItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BlankItem_ that = (BlankItem_) o;
    // Listeners count only by presence, so two models holding different non-null bound listeners
    // still compare equal, and swapping one listener for another does not by itself make the
    // models differ.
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
    // Each set listener adds 1 at its step, which matches equals. For example, with
    // super.hashCode() = h and only the bound listener set, the result goes 31h+1, then 961h+31,
    // then 29791h+961, and ends at 923521h+29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Gives "BlankItem_{}" followed by the parent's string, because this model adds no properties
    // of its own.
    builder.append("BlankItem_{");
    builder.append("}");
    builder.append(super.toString());
    return builder.toString();
  }

  @Override
  public BlankItem.BlankHolder createNewHolder() {
    // A new holder is returned on each call, so no holder instance is shared.
    return new BlankHolder();
  }

  @Override
  public int getDefaultLayout() {
    // Used as the layout when none is set through layout(int).
    return R.layout.item_timeline_event_blank_stub;
  }
}
