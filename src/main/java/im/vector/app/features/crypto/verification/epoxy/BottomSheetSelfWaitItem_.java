/*
 * Extends the BottomSheetSelfWaitItem Epoxy model with chainable setters and four optional
 * lifecycle listeners. The id, layout, show, hide and spanSizeOverride overrides pass their
 * arguments to the parent model and return this subclass type, so calls can be chained. Bind,
 * unbind and visibility callbacks from Epoxy are passed on to whichever listener is set. Each
 * listener setter calls onMutation first, which lets Epoxy check that the model is not changed
 * after being added. equals and hashCode look only at whether each listener is set, not at which
 * listener it is.
 */
package im.vector.app.features.crypto.verification.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

public class BottomSheetSelfWaitItem_ extends BottomSheetSelfWaitItem
    implements GeneratedModel<BottomSheetSelfWaitItem.Holder>, BottomSheetSelfWaitItemBuilder {

  /**
   * A null value in any of these four fields means no callback is made for that event.
   */
  private OnModelBoundListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public BottomSheetSelfWaitItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetSelfWaitItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BottomSheetSelfWaitItem_ id(CharSequence key, long identifier) {
    super.id(key, identifier);
    return this;
  }

  @Override
  public BottomSheetSelfWaitItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public BottomSheetSelfWaitItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BottomSheetSelfWaitItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * Used as the layout unless layout(int) sets another one.
   */
  @Override
  public int getDefaultLayout() {
    return R.layout.item_verification_wait;
  }

  /**
   * Returns a new, empty holder each time; Epoxy fills in its views later, when it binds the
   * holder.
   */
  @Override
  public BottomSheetSelfWaitItem.Holder createNewHolder() {
    return new BottomSheetSelfWaitItem.Holder();
  }

  /**
   * Intentionally empty: this model does no work before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BottomSheetSelfWaitItem.Holder object, final int position) {
  }

  /**
   * Runs after the parent bind, so the listener sees a fully bound holder together with its
   * adapter position.
   */
  @Override
  public void handlePostBind(final BottomSheetSelfWaitItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this,  object, position);
    }
  }

  @Override
  public BottomSheetSelfWaitItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BottomSheetSelfWaitItem_ onBind(
      OnModelBoundListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetSelfWaitItem_ onUnbind(
      OnModelUnboundListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears all listeners before the parent reset, so a reused model fires no callbacks left over
   * from its earlier setup.
   */
  @Override
  public BottomSheetSelfWaitItem_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public BottomSheetSelfWaitItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BottomSheetSelfWaitItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BottomSheetSelfWaitItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The listener is notified before the parent's own handling of the same event.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, BottomSheetSelfWaitItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public BottomSheetSelfWaitItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * In contrast to the visibility callbacks, the parent unbinds first and the listener runs
   * afterwards.
   */
  @Override
  public void unbind(BottomSheetSelfWaitItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BottomSheetSelfWaitItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public BottomSheetSelfWaitItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetSelfWaitItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public String toString() {
    return "BottomSheetSelfWaitItem_{}"
        + super.toString();
  }

  /**
   * Two models holding different non-null listeners still compare equal, so replacing one listener
   * with another does not count as a change when models are compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BottomSheetSelfWaitItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BottomSheetSelfWaitItem_ that = (BottomSheetSelfWaitItem_) o;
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
    // Each listener adds 0 or 1 at its step. For example, with parent hash h and only the bound
    // listener set, the steps give 31h+1, then 961h+31, then 29791h+961, and finally
    // 923521h+29791.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }
}
