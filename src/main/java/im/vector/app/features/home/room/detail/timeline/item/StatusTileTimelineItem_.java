/*
 * Adds Epoxy model plumbing around StatusTileTimelineItem: fluent setters store the row's
 * attributes, highlight flag, left guideline and dimension converter, and four optional listeners
 * run around bind, unbind and visibility callbacks. Epoxy makes the holder through createNewHolder
 * and inflates the default layout, and after the parent bind, handlePostBind forwards to the bound
 * listener. equals and hashCode decide whether a rebuilt model counts as changed, so they control
 * which rows are rebound. reset returns every field here to its default so the instance can be set
 * up again.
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

import im.vector.app.core.utils.DimensionConverter;

/**
 * Generated file. Do not modify! 
 */
public class StatusTileTimelineItem_ extends StatusTileTimelineItem
    implements GeneratedModel<StatusTileTimelineItem.Holder>,
        StatusTileTimelineItemBuilder {
  /**
   * Each listener stays null until its on... builder method sets it, and every call site checks
   * for null, so any of them may be left unset.
   */
  private OnModelBoundListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public StatusTileTimelineItem_() {
    super();
  }

  /**
   * Nothing runs here before the parent bind for this model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final StatusTileTimelineItem.Holder object, final int position) {
  }

  @Override
  public void handlePostBind(final StatusTileTimelineItem.Holder object, final int position) {
    // Runs after the parent bind, so the listener sees a holder already filled with this model's
    // data; position is the adapter position Epoxy passes in.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public StatusTileTimelineItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public StatusTileTimelineItem.Holder createNewHolder() {
    return new StatusTileTimelineItem.Holder();
  }

  /**
   * Layout used unless a layout(int) call has replaced it.
   */
  @Override
  public int getDefaultLayout() {
    return R.layout.item_timeline_event_base_state;
  }

  @Override
  public StatusTileTimelineItem_ highlighted(boolean highlighted) {
    // onMutation comes before the write so that Epoxy's validation can catch a change made after
    // the model was added to a controller, instead of silently altering a row already on screen.
    onMutation();
    super.setHighlighted(highlighted);
    return this;
  }

  /**
   * Reads the value back through the parent's getter, the same storage the setter above writes.
   */
  public boolean highlighted() {
    return super.getHighlighted();
  }

  @Override
  public StatusTileTimelineItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Override
  public StatusTileTimelineItem_ attributes(StatusTileTimelineItem.Attributes attributes) {
    onMutation();
    // attributes and dimensionConverter are parent fields written directly, not through a setter;
    // they stay null until assigned.
    this.attributes = attributes;
    return this;
  }

  public StatusTileTimelineItem.Attributes attributes() {
    return attributes;
  }

  @Override
  public StatusTileTimelineItem_ dimensionConverter(DimensionConverter dimensionConverter) {
    onMutation();
    this.dimensionConverter = dimensionConverter;
    return this;
  }

  public DimensionConverter dimensionConverter() {
    return dimensionConverter;
  }

  @Override
  public StatusTileTimelineItem_ onBind(
      OnModelBoundListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener) {
    onMutation();
    // Passing null clears the listener. equals and hashCode only see whether the new value is
    // null, not which listener it is.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StatusTileTimelineItem_ onUnbind(
      OnModelUnboundListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StatusTileTimelineItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StatusTileTimelineItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      StatusTileTimelineItem.Holder object) {
    // The listener runs before the parent handler, so it sees the new visibility state before the
    // parent's own handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StatusTileTimelineItem.Holder object) {
    // Same order as the state callback: listener first, then the parent with the same four
    // measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StatusTileTimelineItem_ reset() {
    // Clears the listeners and sets every property here to null, false or 0 before the parent
    // resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.attributes = null;
    super.setHighlighted(false);
    super.setLeftGuideline(0);
    this.dimensionConverter = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(StatusTileTimelineItem.Holder object) {
    // The parent unbind runs first and the listener second, the opposite order from the visibility
    // callbacks.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StatusTileTimelineItem_ layout(int layoutRes) {
    // layout, show and spanSizeOverride forward to the parent and return this as
    // StatusTileTimelineItem_, so chaining keeps the concrete type.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StatusTileTimelineItem_ show() {
    super.show();
    return this;
  }

  @Override
  public StatusTileTimelineItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StatusTileTimelineItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StatusTileTimelineItem_)) return false;
    // The parent's state is compared before the fields declared here.
    if (!super.equals(o)) return false;
    StatusTileTimelineItem_ that = (StatusTileTimelineItem_) o;
    // Listeners are compared only by whether they are set. A new listener instance built on every
    // rebuild therefore does not make the model look changed, and swapping one set listener for
    // another is not seen either.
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
    // attributes is compared with its own equals, so an Attributes rebuilt with equal contents
    // counts as unchanged; two nulls are equal.
    if (attributes != null ? !attributes.equals(that.attributes) : that.attributes != null) {
      return false;
    }
    if (getHighlighted() != that.getHighlighted()) {
      return false;
    }
    if (getLeftGuideline() != that.getLeftGuideline()) {
      return false;
    }
    // Like the listeners, dimensionConverter counts only by whether it is present.
    if ((dimensionConverter == null) != (that.dimensionConverter == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, so equal models hash equally. Listeners, highlighted and the
    // converter add 1 or 0, attributes adds its hash, and leftGuideline adds its int value.
    // Example: if result is r before the leftGuideline step, a guideline of 16 gives 31r+16, and a
    // set converter then gives 31(31r+16)+1 = 961r+497.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (attributes != null ? attributes.hashCode() : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    result = 31 * result + getLeftGuideline();
    result = 31 * result + (dimensionConverter != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text; the parent's description follows the closing brace.
    StringBuilder builder = new StringBuilder();
    builder.append("StatusTileTimelineItem_{");
    builder.append("attributes=").append(attributes);
    builder.append(", ").append("highlighted=").append(getHighlighted());
    builder.append(", ").append("leftGuideline=").append(getLeftGuideline());
    builder.append(", ").append("dimensionConverter=").append(dimensionConverter);
    builder.append("}");
    builder.append(super.toString());
    return builder.toString();
  }

  @Override
  public StatusTileTimelineItem_ id(long id) {
    // Each id overload forwards to the parent and returns this typed as StatusTileTimelineItem_
    // for chaining.
    super.id(id);
    return this;
  }

  @Override
  public StatusTileTimelineItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StatusTileTimelineItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StatusTileTimelineItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StatusTileTimelineItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StatusTileTimelineItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
