/*
 * Adds Epoxy model plumbing around TimelineReadMarkerItem. The model has no properties of its own,
 * only optional listeners for bind, unbind, visibility and visibility-state events. Epoxy makes
 * the holder through createNewHolder and inflates the read-marker layout, and after the parent
 * bind, handlePostBind hands the holder to the bound listener. Since there are no data fields
 * here, two instances differ in equals and hashCode only by the parent's state and by which
 * listeners are set.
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

/**
 * Generated file. Do not modify! 
 */
public class TimelineReadMarkerItem_ extends TimelineReadMarkerItem
    implements GeneratedModel<TimelineReadMarkerItem.Holder>,
        TimelineReadMarkerItemBuilder {
  /**
   * Each listener stays null until its on... method sets it, and every call site checks for null
   * before calling it.
   */
  private OnModelBoundListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TimelineReadMarkerItem_() {
    super();
  }

  /**
   * Nothing runs here before the parent bind for this model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final TimelineReadMarkerItem.Holder object, final int position) {
  }

  @Override
  public void handlePostBind(final TimelineReadMarkerItem.Holder object, final int position) {
    // Runs once the parent bind has filled the holder, so the listener sees the bound view and its
    // adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public TimelineReadMarkerItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TimelineReadMarkerItem.Holder createNewHolder() {
    return new TimelineReadMarkerItem.Holder();
  }

  @Override
  public int getDefaultLayout() {
    // Default layout, used unless layout(int) replaces it.
    return R.layout.item_timeline_read_marker;
  }

  @Override
  public TimelineReadMarkerItem_ onBind(
      OnModelBoundListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> listener) {
    // onMutation lets Epoxy's validation flag a listener change made after the model was added to
    // a controller; passing null clears the listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ onUnbind(
      OnModelUnboundListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TimelineReadMarkerItem.Holder object) {
    // The listener runs before the parent handler, with the model, the holder and the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TimelineReadMarkerItem.Holder object) {
    // Same order as the state callback: listener first, then the parent with the same
    // measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TimelineReadMarkerItem_ reset() {
    // Only the four listeners are cleared here because the model has no other fields; everything
    // else is reset by the parent.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(TimelineReadMarkerItem.Holder object) {
    // The parent unbind runs first, then the listener with the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TimelineReadMarkerItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ show() {
    super.show();
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TimelineReadMarkerItem_)) return false;
    // The parent's state is compared first; a mismatch there ends the comparison.
    if (!super.equals(o)) return false;
    TimelineReadMarkerItem_ that = (TimelineReadMarkerItem_) o;
    // Only whether each listener is set is compared. A fresh listener instance on each rebuild
    // therefore does not force a rebind, and replacing one set listener with another is not
    // detected.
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
    // Matches equals: each set listener adds 1. Example: with parent hash h and only the bound
    // listener set, the steps give 31h+1, 961h+31, 29791h+961 and finally 923521h+29791.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces enclose nothing because there are no fields to print; the parent's text follows.
    StringBuilder builder = new StringBuilder();
    builder.append("TimelineReadMarkerItem_{");
    builder.append("}");
    builder.append(super.toString());
    return builder.toString();
  }

  @Override
  public TimelineReadMarkerItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TimelineReadMarkerItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
