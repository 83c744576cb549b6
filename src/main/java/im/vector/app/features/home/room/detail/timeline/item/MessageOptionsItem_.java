/*
 * Defines the concrete Epoxy model for an options message in the room timeline, extending
 * MessageOptionsItem with chainable setters, plain getters and four optional lifecycle listeners.
 * Every property setter calls onMutation before writing, then returns this so calls can be
 * chained. The bind, unbind and visibility callbacks that Epoxy makes on the model are passed on
 * to whichever listeners are set. equals and hashCode let Epoxy tell whether a model changed and
 * needs rebinding, and reset returns every field to its default before handing over to the base
 * reset.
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

import org.gallarel.android.sdk.api.session.room.model.message.MessageOptionsContent;

public class MessageOptionsItem_ extends MessageOptionsItem implements GeneratedModel<MessageOptionsItem.Holder>, MessageOptionsItemBuilder {
  /**
   * Optional listeners: each stays null until its onX method sets it, and reset clears it again.
   * Only whether each one is set takes part in equals and hashCode, never which listener it is.
   */
  private OnModelBoundListener<MessageOptionsItem_, MessageOptionsItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MessageOptionsItem_, MessageOptionsItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MessageOptionsItem_, MessageOptionsItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MessageOptionsItem_, MessageOptionsItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, MessageOptionsItem.Holder modelHolder,
      final int position) {
  }

  /**
   * Runs after the base bind, so the bound listener sees a holder whose views are already filled.
   * Nothing happens when no listener is set.
   */
  @Override
  public void handlePostBind(final MessageOptionsItem.Holder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public MessageOptionsItem_ optionsContent(MessageOptionsContent optionsContent) {
    // onMutation runs before the write so the base model can check that the change is allowed
    // before the field is touched.
    onMutation();
    super.setOptionsContent(optionsContent);
    return this;
  }

  @Override
  public MessageOptionsItem_ callback(TimelineEventController.Callback callback) {
    onMutation();
    super.setCallback(callback);
    return this;
  }

  @Override
  public MessageOptionsItem_ informationData(MessageInformationData informationData) {
    onMutation();
    super.setInformationData(informationData);
    return this;
  }

  @Override
  public MessageOptionsItem_ attributes(AbsMessageItem.Attributes attributes) {
    onMutation();
    // attributes and dimensionConverter are written straight to their fields, while the other
    // properties go through the base class setters.
    this.attributes = attributes;
    return this;
  }

  public AbsMessageItem.Attributes attributes() {
    return attributes;
  }

  @Override
  public MessageOptionsItem_ highlighted(boolean highlighted) {
    onMutation();
    super.setHighlighted(highlighted);
    return this;
  }

  @Override
  public MessageOptionsItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  @Override
  public MessageOptionsItem_ dimensionConverter(DimensionConverter dimensionConverter) {
    onMutation();
    this.dimensionConverter = dimensionConverter;
    return this;
  }

  public DimensionConverter dimensionConverter() {
    return dimensionConverter;
  }

  /**
   * Getters return the current value: null, false or 0 if the property was never set or reset has
   * run.
   */
  public MessageOptionsContent optionsContent() {
    return super.getOptionsContent();
  }

  public TimelineEventController.Callback callback() {
    return super.getCallback();
  }

  public MessageInformationData informationData() {
    return super.getInformationData();
  }

  public boolean highlighted() {
    return super.getHighlighted();
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  /**
   * Passing null removes the listener. Like the property setters, this counts as a mutation.
   */
  @Override
  public MessageOptionsItem_ onBind(
      OnModelBoundListener<MessageOptionsItem_, MessageOptionsItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageOptionsItem_ onUnbind(
      OnModelUnboundListener<MessageOptionsItem_, MessageOptionsItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageOptionsItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageOptionsItem_, MessageOptionsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageOptionsItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageOptionsItem_, MessageOptionsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MessageOptionsItem.Holder holder) {
    // The listener is told about the change before the base class handles it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MessageOptionsItem.Holder holder) {
    // Same order as onVisibilityChanged: the listener runs first, then the base class.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * The id, layout and spanSizeOverride overloads only narrow the return type, so chaining keeps
   * this model type. They skip onMutation and leave the work to the base model.
   */
  @Override
  public MessageOptionsItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MessageOptionsItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MessageOptionsItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageOptionsItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MessageOptionsItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MessageOptionsItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MessageOptionsItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MessageOptionsItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MessageOptionsItem.Holder createNewHolder() {
    return new MessageOptionsItem.Holder();
  }

  @Override
  public int getDefaultLayout() {
    // Layout used when layout(...) was never called on this model.
    return R.layout.item_timeline_event_base;
  }

  @Override
  public void unbind(MessageOptionsItem.Holder holder) {
    // The base unbind runs first, so the unbound listener is called only after the base class has
    // finished with the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MessageOptionsItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageOptionsItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MessageOptionsItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MessageOptionsItem_)) return false;
    if (!super.equals(o)) return false;
    MessageOptionsItem_ that = (MessageOptionsItem_) o;
    // Listeners match only on whether they are set. Two models holding different non-null
    // listeners count as equal, so swapping one listener for another does not on its own make the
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
    // Null-safe check: two nulls match, a null and a value do not, and two values are compared
    // with their own equals.
    if (getOptionsContent() != null ? !getOptionsContent().equals(that.getOptionsContent()) : that.getOptionsContent() != null) {
      return false;
    }
    if (getCallback() != null ? !getCallback().equals(that.getCallback()) : that.getCallback() != null) {
      return false;
    }
    if (getInformationData() != null ? !getInformationData().equals(that.getInformationData()) : that.getInformationData() != null) {
      return false;
    }
    if (attributes != null ? !attributes.equals(that.attributes) : that.attributes != null) {
      return false;
    }
    if (getHighlighted() != that.getHighlighted()) {
      return false;
    }
    if (getLeftGuideline() != that.getLeftGuideline()) {
      return false;
    }
    // dimensionConverter is compared only on whether it is set, like the listeners.
    if ((dimensionConverter == null) != (that.dimensionConverter == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field in the same order, so equal models always hash alike. A set
    // listener or dimensionConverter adds just 1. Example: with a base hash of 0 and only
    // highlighted set to true, the result is 1 after highlighted, 31 after leftGuideline and 961
    // at the end.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOptionsContent() != null ? getOptionsContent().hashCode() : 0);
    result = 31 * result + (getCallback() != null ? getCallback().hashCode() : 0);
    result = 31 * result + (getInformationData() != null ? getInformationData().hashCode() : 0);
    result = 31 * result + (attributes != null ? attributes.hashCode() : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    result = 31 * result + getLeftGuideline();
    result = 31 * result + (dimensionConverter != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the base model's own string follows the closing
    // brace.
    return "MessageOptionsItem_{"
        + "optionsContent=" + getOptionsContent()
        + ", callback=" + getCallback()
        + ", informationData=" + getInformationData()
        + ", attributes=" + attributes
        + ", highlighted=" + getHighlighted()
        + ", leftGuideline=" + getLeftGuideline()
        + ", dimensionConverter=" + dimensionConverter
        + "}"
        + super.toString();
  }

  @Override
  public MessageOptionsItem_ reset() {
    // Clears the listeners and returns every property to its default (null, false or 0) before the
    // base reset, so nothing set earlier carries over.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOptionsContent(null);
    super.setCallback(null);
    super.setInformationData(null);
    this.attributes = null;
    super.setHighlighted(false);
    super.setLeftGuideline(0);
    this.dimensionConverter = null;
    super.reset();
    return this;
  }
}
