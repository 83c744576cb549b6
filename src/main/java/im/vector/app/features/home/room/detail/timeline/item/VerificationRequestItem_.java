/*
 * Epoxy model for a verification request row in the room timeline, adding four optional lifecycle
 * listeners to the fields of VerificationRequestItem. Setters call onMutation, store the value and
 * return this, so a caller chains them before the model is added to a controller. Epoxy then
 * drives createNewHolder, the bind hooks, the visibility hooks and unbind, and each hook forwards
 * to its listener when one is set. equals and hashCode decide whether Epoxy treats a new model as
 * unchanged, and reset returns every field to its default.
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
import im.vector.app.features.home.room.detail.timeline.TimelineEventController;

public class VerificationRequestItem_ extends VerificationRequestItem
    implements GeneratedModel<VerificationRequestItem.Holder>, VerificationRequestItemBuilder {
  /**
   * Listeners set through onBind, onUnbind, onVisibilityStateChanged and onVisibilityChanged; each
   * stays null until set and is cleared by reset.
   */
  private OnModelBoundListener<VerificationRequestItem_, VerificationRequestItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VerificationRequestItem_, VerificationRequestItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VerificationRequestItem_, VerificationRequestItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VerificationRequestItem_, VerificationRequestItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Equal only if the other object is also this class, agrees in the base model fields, and
   * matches on the checks below; Epoxy relies on this to skip rebinding rows whose content did not
   * change.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof VerificationRequestItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VerificationRequestItem_ that = (VerificationRequestItem_) o;
    // Listeners count only by whether they are present, not by identity, so replacing one listener
    // with another does not by itself make two models differ.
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
    // attributes and callback are compared by value with a null-safe check: both null counts as
    // equal, one null as different.
    if (attributes != null ? !attributes.equals(that.attributes) : that.attributes != null) {
      return false;
    }
    if ((getCallback() != null) ? !getCallback().equals(that.getCallback()) : that.getCallback() != null) {
      return false;
    }
    if (getHighlighted() != that.getHighlighted()) {
      return false;
    }
    if (getLeftGuideline() != that.getLeftGuideline()) {
      return false;
    }
    // dimensionConverter, like the listeners, is compared only for presence.
    if ((dimensionConverter == null) != (that.dimensionConverter == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals term by term so equal models hash equally: presence-only fields add 1 or 0,
   * value fields add their own hash, and each step first multiplies the running total by 31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (attributes != null ? attributes.hashCode() : 0);
    result = 31 * result + ((getCallback() != null) ? getCallback().hashCode() : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    // leftGuideline adds its raw int; with a running total of 2 and a guideline of 16, this step
    // gives 31 * 2 + 16 = 78.
    result = 31 * result + getLeftGuideline();
    result = 31 * result + (dimensionConverter != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VerificationRequestItem_{"
        + "attributes=" + attributes
        + ", callback=" + getCallback()
        + ", highlighted=" + getHighlighted()
        + ", leftGuideline=" + getLeftGuideline()
        + ", dimensionConverter=" + dimensionConverter
        + "}"
        + super.toString();
  }

  /**
   * Runs after the holder is bound; the listener receives this model, the holder and the adapter
   * position.
   */
  @Override
  public void handlePostBind(final VerificationRequestItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Nothing needs to happen before binding, so this hook is empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final VerificationRequestItem.Holder object,
      final int position) {
  }

  @Override
  public VerificationRequestItem.Holder createNewHolder() {
    return new VerificationRequestItem.Holder();
  }

  /**
   * Used unless layout() sets another resource.
   */
  @Override
  public int getDefaultLayout() {
    return R.layout.item_timeline_event_base_state;
  }

  @Override
  public VerificationRequestItem_ attributes(VerificationRequestItem.Attributes attributes) {
    // onMutation comes before the write so Epoxy can detect a change to a model that has already
    // been added to a controller.
    onMutation();
    this.attributes = attributes;
    return this;
  }

  /**
   * Each no-argument getter reads the same value its setter writes, going through the superclass
   * accessor where the value is held there.
   */
  public VerificationRequestItem.Attributes attributes() {
    return attributes;
  }

  @Override
  public VerificationRequestItem_ callback(TimelineEventController.Callback callback) {
    onMutation();
    // callback, highlighted and leftGuideline are held by the superclass, so they are written
    // through its setters rather than as fields here.
    super.setCallback(callback);
    return this;
  }

  public TimelineEventController.Callback callback() {
    return super.getCallback();
  }

  @Override
  public VerificationRequestItem_ dimensionConverter(DimensionConverter dimensionConverter) {
    onMutation();
    this.dimensionConverter = dimensionConverter;
    return this;
  }

  public DimensionConverter dimensionConverter() {
    return dimensionConverter;
  }

  @Override
  public VerificationRequestItem_ highlighted(boolean highlighted) {
    onMutation();
    super.setHighlighted(highlighted);
    return this;
  }

  public boolean highlighted() {
    return super.getHighlighted();
  }

  @Override
  public VerificationRequestItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Override
  public VerificationRequestItem_ onBind(
      OnModelBoundListener<VerificationRequestItem_, VerificationRequestItem.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public VerificationRequestItem_ onUnbind(
      OnModelUnboundListener<VerificationRequestItem_, VerificationRequestItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public VerificationRequestItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VerificationRequestItem_, VerificationRequestItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public VerificationRequestItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VerificationRequestItem_, VerificationRequestItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * The listener is told first, with this model and the holder ahead of the measurements, and only
   * then does the superclass handle the change.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, VerificationRequestItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel
          .onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Same order as onVisibilityChanged: listener first, then the superclass.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, VerificationRequestItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Clears every value the setters of this class cover, with listeners and references set to null,
   * highlighted to false and leftGuideline to 0, before super.reset clears the base model state.
   */
  @Override
  public VerificationRequestItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.attributes = null;
    super.setCallback(null);
    super.setHighlighted(false);
    super.setLeftGuideline(0);
    this.dimensionConverter = null;
    super.reset();
    return this;
  }

  /**
   * Unlike the visibility hooks, the listener here runs only after the superclass has finished
   * unbinding the holder.
   */
  @Override
  public void unbind(VerificationRequestItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The id, layout, show, hide and spanSizeOverride overrides only delegate to EpoxyModel and
   * narrow the return type to this class, so a chain keeps access to the item's own setters.
   */
  @Override
  public VerificationRequestItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VerificationRequestItem_ id(Number... value) {
    super.id(value);
    return this;
  }

  @Override
  public VerificationRequestItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VerificationRequestItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VerificationRequestItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VerificationRequestItem_ id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public VerificationRequestItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VerificationRequestItem_ show() {
    super.show();
    return this;
  }

  /**
   * show(false) hides the model, the same as hide().
   */
  @Override
  public VerificationRequestItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VerificationRequestItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public VerificationRequestItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
