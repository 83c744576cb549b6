/*
 * Epoxy model subclass of DefaultItem for one timeline row drawn with the
 * item_timeline_event_base_noinfo layout. It adds chainable setters, optional bind, unbind and
 * visibility listeners, and value-based equals and hashCode. Each property setter calls onMutation
 * before writing and returns this so calls can be chained. The id, layout, show, hide and span
 * overrides only narrow the return type. Epoxy compares models with equals and hashCode to decide
 * whether a row must be rebound, so both methods must cover the same fields in the same way.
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

public class DefaultItem_ extends DefaultItem
    implements GeneratedModel<DefaultItem.Holder>, DefaultItemBuilder {
  /**
   * Optional callbacks. All four start null and are cleared by reset, and they count in equals and
   * hashCode only by whether they are set.
   */
  private OnModelBoundListener<DefaultItem_, DefaultItem.Holder> boundListener;

  private OnModelUnboundListener<DefaultItem_, DefaultItem.Holder> unboundListener;

  private OnModelVisibilityStateChangedListener<DefaultItem_, DefaultItem.Holder>
      visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<DefaultItem_, DefaultItem.Holder>
      visibilityChangedListener;

  /**
   * Equality needs the same class, equal base state and equal attributes, highlighted and
   * leftGuideline. Listeners and dimensionConverter count only by being null or not, so models
   * that differ only in which listener or converter instance they hold compare equal.
   */
  @SuppressWarnings({
    "EqualsWhichDoesntCheckParameterClass",
    "NonFinalFieldReferenceInEquals"
  })
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DefaultItem_)) return false;
    if (!super.equals(o)) return false;
    DefaultItem_ that = (DefaultItem_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null)
        != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Null-safe comparison: two null attributes are equal, while one null and one set are not.
    if (attributes != null ? !attributes.equals(that.attributes) : that.attributes != null) {
      return false;
    }
    if (getHighlighted() != that.getHighlighted()) {
      return false;
    }
    if (getLeftGuideline() != that.getLeftGuideline()) {
      return false;
    }
    if ((dimensionConverter == null) != (that.dimensionConverter == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field for field so equal models hash alike. With every listener and the
   * converter set, each of those adds 1 after the multiply by 31, and a null attributes adds 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (attributes != null ? attributes.hashCode() : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    // leftGuideline is added as its raw int, so guidelines 0 and 1 give final hashes that differ
    // by 31, because one more multiply by 31 follows.
    result = 31 * result + getLeftGuideline();
    result = 31 * result + (dimensionConverter != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // dimensionConverter is printed but the listeners are not, and the base class string is
    // appended after the closing brace.
    return "DefaultItem_{"
        + "attributes="
        + attributes
        + ", highlighted="
        + getHighlighted()
        + ", leftGuideline="
        + getLeftGuideline()
        + ", dimensionConverter="
        + dimensionConverter
        + "}"
        + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_timeline_event_base_noinfo;
  }

  @Override
  public DefaultItem_ attributes(Attributes attributes) {
    // onMutation runs before the field is written, so Epoxy can flag a change to a model it
    // already holds.
    onMutation();
    this.attributes = attributes;
    return this;
  }

  public Attributes attributes() {
    return attributes;
  }

  @Override
  public DefaultItem.Holder createNewHolder() {
    return new DefaultItem.Holder();
  }

  @Override
  public DefaultItem_ dimensionConverter(DimensionConverter dimensionConverter) {
    onMutation();
    this.dimensionConverter = dimensionConverter;
    return this;
  }

  public DimensionConverter dimensionConverter() {
    return dimensionConverter;
  }

  @Override
  public DefaultItem_ highlighted(boolean highlighted) {
    onMutation();
    // highlighted and leftGuideline live in the base class and are reached only through its
    // accessors.
    super.setHighlighted(highlighted);
    return this;
  }

  public boolean highlighted() {
    return super.getHighlighted();
  }

  @Override
  public DefaultItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Override
  public DefaultItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DefaultItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DefaultItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DefaultItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DefaultItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DefaultItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DefaultItem_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    attributes = null;
    super.setHighlighted(false);
    super.setLeftGuideline(0);
    dimensionConverter = null;
    super.reset();
    return this;
  }

  @Override
  public DefaultItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DefaultItem_ onBind(
      OnModelBoundListener<DefaultItem_, DefaultItem.Holder> boundListener) {
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final DefaultItem.Holder holder, final int position) {
    // Runs after the model is bound. With no listener set, binding has no extra effect.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
  }

  @Override
  public DefaultItem_ onUnbind(
      OnModelUnboundListener<DefaultItem_, DefaultItem.Holder> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void unbind(DefaultItem.Holder holder) {
    // The base unbind runs before the listener, so the listener sees the holder after the base
    // class has finished with it.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public DefaultItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DefaultItem_, DefaultItem.Holder>
          visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityStateChanged(int visibilityState, DefaultItem.Holder holder) {
    // For visibility events the listener is told first and the base handler second, the reverse of
    // the order in unbind.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public DefaultItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DefaultItem_, DefaultItem.Holder> visibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityChanged(
      float percentVisibleHeight,
      float percentVisibleWidth,
      int visibleHeight,
      int visibleWidth,
      DefaultItem.Holder holder) {
    // The listener takes the holder right after the model, ahead of the sizes, unlike this method
    // where the holder comes last.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(
          this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(
        percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public DefaultItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Nothing is done before binding for this model.
   */
  @Override
  public void handlePreBind(
      final EpoxyViewHolder holder, final DefaultItem.Holder object, final int position) {}

  @Override
  public DefaultItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DefaultItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DefaultItem_ hide() {
    super.hide();
    return this;
  }
}
