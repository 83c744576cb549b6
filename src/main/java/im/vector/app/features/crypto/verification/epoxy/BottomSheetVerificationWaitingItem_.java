/*
 * Describes one row of a recycler list that shows a title while a verification waits. It adds
 * chainable setters, four optional listener slots and value equality to the base item. Each setter
 * calls onMutation before it changes state, so the base model can check that it may still be
 * changed. The bind, unbind and visibility callbacks pass each event to its listener when one is
 * set. equals and hashCode look only at whether each listener is present, plus the title and the
 * base state, so swapping one listener for another does not count as a change.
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

public class BottomSheetVerificationWaitingItem_ extends BottomSheetVerificationWaitingItem
        implements GeneratedModel<BottomSheetVerificationWaitingItem.Holder>, BottomSheetVerificationWaitingItemBuilder {
  /**
   * Called after the holder is bound; null means no callback. Its identity never affects equality,
   * only whether it is set.
   */
  private OnModelBoundListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BottomSheetVerificationWaitingItem_() {
    super();
  }

  /**
   * Two models are equal when the base state matches, the same listener slots are filled and the
   * titles match. For example, two models with the title "Waiting" and different bound listeners
   * are still equal, so a list diff will not rebind the row.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BottomSheetVerificationWaitingItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BottomSheetVerificationWaitingItem_ that = (BottomSheetVerificationWaitingItem_) o;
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
    // A null-safe title check: two null titles are equal, and a null title never equals a non-null
    // one.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models always hash alike: each listener adds a 1 or a 0 instead
    // of its own hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the title, followed by the base model's own text.
    return "BottomSheetVerificationWaitingItem_{"
        + "title=" + getTitle()
        + "}"
        + super.toString();
  }

  /**
   * Runs after the row is bound and passes the adapter position on to the listener.
   */
  @Override
  public void handlePostBind(final BottomSheetVerificationWaitingItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Left empty, so nothing runs before a bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BottomSheetVerificationWaitingItem.Holder object, final int position) {
  }

  /**
   * Overridden only so the call returns this type and chaining keeps the subtype.
   */
  @Override
  public BottomSheetVerificationWaitingItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ onBind(
      OnModelBoundListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> listener) {
    // onMutation must come before the assignment, so that a change to a model that may no longer
    // be changed is caught before any state moves.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ onUnbind(
      OnModelUnboundListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ reset() {
    // Returns the model to a blank state so a reused instance carries no stale listeners or title
    // into its next use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clears the title through the base setter directly, without the onMutation call that
    // title(CharSequence) makes.
    super.setTitle(null);
    super.reset();
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ title(CharSequence title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * The no-argument overload reads the title; the one-argument overload sets it.
   */
  public CharSequence title() {
    return super.getTitle();
  }

  /**
   * All id overloads hand off to the base model unchanged and only narrow the return type for
   * chaining.
   */
  @Override
  public BottomSheetVerificationWaitingItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the default layout below for this model.
   */
  @Override
  public BottomSheetVerificationWaitingItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The layout the library uses when layout(int) was never called.
   */
  @Override
  public int getDefaultLayout() {
    return R.layout.item_verification_waiting;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetVerificationWaitingItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetVerificationWaitingItem_, BottomSheetVerificationWaitingItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeightPx, int visibleWidthPx, BottomSheetVerificationWaitingItem.Holder object) {
    // The visibility listener hears the event before the base model handles it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, object);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityStateChanged(int visibilityState, BottomSheetVerificationWaitingItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(BottomSheetVerificationWaitingItem.Holder object) {
    // Unlike the visibility callbacks, the base unbind runs first and the listener is told
    // afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BottomSheetVerificationWaitingItem.Holder createNewHolder() {
    // Holder here refers to the nested holder type inherited from the base item.
    return new Holder();
  }
}
