/*
 * Epoxy model for a code-block message in the timeline that adds chainable setters, listener slots
 * and value-based equality on top of MessageBlockCodeItem. Each setter calls onMutation, stores
 * its value either through the parent's setter or straight into the inherited field, and returns
 * this so calls can be chained. Epoxy compares models through equals and hashCode to decide
 * whether a row must be rebound, so both methods read the same attributes in the same way. The
 * four listener fields are filled by onBind, onUnbind, onVisibilityStateChanged and
 * onVisibilityChanged, and are called from the matching bind, unbind and visibility callbacks.
 * reset puts every attribute back to its default before handing over to the parent.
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
 * Message Code Block
 */
public class MessageBlockCodeItem_ extends MessageBlockCodeItem implements GeneratedModel<MessageBlockCodeItem.Holder>,
        MessageBlockCodeItemBuilder {
  /**
   * Called from handlePostBind once the holder is bound; null means no callback.
   */
  private OnModelBoundListener<MessageBlockCodeItem_, MessageBlockCodeItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called from unbind after the parent has released the holder.
   */
  private OnModelUnboundListener<MessageBlockCodeItem_, MessageBlockCodeItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * This field and the next are called from the two visibility callbacks, each time before the
   * parent's own handling runs.
   */
  private OnModelVisibilityStateChangedListener<MessageBlockCodeItem_, MessageBlockCodeItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MessageBlockCodeItem_, MessageBlockCodeItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  @SuppressWarnings({ "unchecked", "PointlessBooleanExpression", "EqualsReplaceableByObjectsCall" })
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MessageBlockCodeItem_)) {
      return false;
    }
    // The parent's own state must match before this class's attributes are checked.
    if (!super.equals(o)) {
      return false;
    }
    MessageBlockCodeItem_ that = (MessageBlockCodeItem_) o;
    // Listeners count only by presence, so two models holding different listener objects are still
    // equal and a new listener alone is not seen as a change.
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
    // Text attributes use null-safe equals: two null messages match, while null against empty text
    // does not.
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    if (getEditedSpan() != null ? !getEditedSpan().equals(that.getEditedSpan()) : that.getEditedSpan() != null) {
      return false;
    }
    if (attributes != null ? !attributes.equals(that.attributes) : that.attributes != null) {
      return false;
    }
    // Primitive attributes are compared by value.
    if (getHighlighted() != that.getHighlighted()) {
      return false;
    }
    if (getLeftGuideline() != that.getLeftGuideline()) {
      return false;
    }
    // Like the listeners, dimensionConverter counts only by whether it is set, so replacing one
    // converter instance with another is not seen as a change.
    if ((dimensionConverter == null) != (that.dimensionConverter == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field; any attribute folded in here must also be compared in
    // equals, because equal models must hash the same.
    int result = super.hashCode();
    // Presence flags add 0 or 1, so with a parent hash of h and only a bound listener set, this
    // step gives 31*h + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getEditedSpan() != null ? getEditedSpan().hashCode() : 0);
    result = 31 * result + (attributes != null ? attributes.hashCode() : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    // The guideline is added as its raw int, and overflow in these multiplications wraps around as
    // usual for int arithmetic.
    result = 31 * result + getLeftGuideline();
    result = 31 * result + (dimensionConverter != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists this model's attributes first, then appends the parent's description.
    return "MessageBlockCodeItem_{" +
        "message=" + getMessage() +
        ", editedSpan=" + getEditedSpan() +
        ", attributes=" + attributes +
        ", highlighted=" + getHighlighted() +
        ", leftGuideline=" + getLeftGuideline() +
        ", dimensionConverter=" + dimensionConverter +
        "}" + super.toString();
  }

  /**
   * Nothing has to happen before the bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MessageBlockCodeItem.Holder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final MessageBlockCodeItem.Holder object, final int position) {
    // Runs after the bind, so the listener sees a holder that is already fully bound.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(MessageBlockCodeItem.Holder holder) {
    // The parent unbinds first, and only then is the listener told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public int getDefaultLayout() {
    // Layout used whenever layout() has not set a different one.
    return R.layout.item_timeline_event_base;
  }

  @Override
  public MessageBlockCodeItem_ message(CharSequence message) {
    // Each setter calls onMutation before storing the new value, giving the parent the chance to
    // react to the change first.
    onMutation();
    super.setMessage(message);
    return this;
  }

  public CharSequence message() {
    return super.getMessage();
  }

  @Override
  public MessageBlockCodeItem_ editedSpan(CharSequence editedSpan) {
    onMutation();
    super.setEditedSpan(editedSpan);
    return this;
  }

  public CharSequence editedSpan() {
    return super.getEditedSpan();
  }

  @Override
  public MessageBlockCodeItem_ attributes(AbsMessageItem.Attributes attributes) {
    onMutation();
    // attributes is written straight into the inherited field rather than through a setter;
    // dimensionConverter below is handled the same way.
    this.attributes = attributes;
    return this;
  }

  public AbsMessageItem.Attributes attributes() {
    return attributes;
  }

  @Override
  public MessageBlockCodeItem_ highlighted(boolean highlighted) {
    // Primitive attributes go through the parent's setters, just as the text attributes do.
    onMutation();
    super.setHighlighted(highlighted);
    return this;
  }

  public boolean highlighted() {
    return super.getHighlighted();
  }

  @Override
  public MessageBlockCodeItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Override
  public MessageBlockCodeItem_ dimensionConverter(DimensionConverter dimensionConverter) {
    onMutation();
    this.dimensionConverter = dimensionConverter;
    return this;
  }

  public DimensionConverter dimensionConverter() {
    return dimensionConverter;
  }

  @Override
  public MessageBlockCodeItem_ onBind(
      OnModelBoundListener<MessageBlockCodeItem_, MessageBlockCodeItem.Holder> listener) {
    onMutation();
    // Registering a listener counts as a mutation too, and switching between null and non-null
    // changes equals and hashCode.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageBlockCodeItem_ onUnbind(
      OnModelUnboundListener<MessageBlockCodeItem_, MessageBlockCodeItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageBlockCodeItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageBlockCodeItem_, MessageBlockCodeItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageBlockCodeItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageBlockCodeItem_, MessageBlockCodeItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MessageBlockCodeItem.Holder object) {
    // The listener hears about the change before the parent's own handling runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MessageBlockCodeItem.Holder object) {
    // Same order as above: listener first, then the parent.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MessageBlockCodeItem_ reset() {
    // Listeners go back to null and each attribute to its default value of null, false or 0.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setMessage(null);
    super.setEditedSpan(null);
    this.attributes = null;
    super.setHighlighted(false);
    super.setLeftGuideline(0);
    this.dimensionConverter = null;
    // The parent's reset runs last, after this class's own state has been cleared.
    super.reset();
    return this;
  }

  @Override
  public MessageBlockCodeItem_ hide() {
    // These overrides only narrow the return type, so chained calls keep the MessageBlockCodeItem_
    // type.
    super.hide();
    return this;
  }

  @Override
  public MessageBlockCodeItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageBlockCodeItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MessageBlockCodeItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MessageBlockCodeItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MessageBlockCodeItem_ id(long id) {
    // Each id overload passes its keys to the parent, which turns them into the model's id.
    super.id(id);
    return this;
  }

  @Override
  public MessageBlockCodeItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MessageBlockCodeItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MessageBlockCodeItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageBlockCodeItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MessageBlockCodeItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
