/*
 * Wraps the poll timeline item with chained setters, a single place where listeners are attached,
 * and value-based equality that Epoxy can use when it diffs models. Every setter calls onMutation
 * before it changes anything and returns this, so calls can be chained and each change is checked
 * first. The four optional listeners are kept here. The bind, unbind and visibility callbacks pass
 * through this class to reach them. equals and hashCode compare the listeners and
 * dimensionConverter only by whether they are present, while the other properties are compared by
 * value. reset puts every property back to its default.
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

public class MessagePollItem_ extends MessagePollItem
    implements GeneratedModel<MessagePollItem.Holder>, MessagePollItemBuilder {
  /**
   * Set through onBind and called by handlePostBind once binding has finished. A null value means
   * nothing is notified.
   */
  private OnModelBoundListener<MessagePollItem_, MessagePollItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MessagePollItem_, MessagePollItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MessagePollItem_, MessagePollItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MessagePollItem_, MessagePollItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing has to happen before binding for this model, so the hook is left empty.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, MessagePollItem.Holder viewHolder,
      int position) {
  }

  @Override
  public void handlePostBind(MessagePollItem.Holder holder, int position) {
    // The listener gets the same holder and position that were just bound, so it can adjust views
    // after the base binding has run.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(MessagePollItem.Holder holder) {
    // The base unbind runs first, so an unbound listener sees the holder only after the parent's
    // own cleanup is done.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Listeners and dimensionConverter are compared only by whether they are null. A model whose
   * only change is a swap from one non-null listener to another still counts as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MessagePollItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MessagePollItem_ that = (MessagePollItem_) o;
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
    // This is a null-safe value comparison: two null contents are equal, and a null against a
    // non-null is not.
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
    // Primitive properties are compared directly, so a change to highlighted or leftGuideline
    // alone makes the models unequal.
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
   * The hash mirrors equals field by field, so models that are equal always hash alike. A listener
   * or dimensionConverter adds 1 when present and 0 when absent. For example, a model with only a
   * bound listener adds 1 at that step and 0 at each of the other three.
   */
  @Override
  public int hashCode() {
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
    // The int is added as is, and any overflow wraps under Java int arithmetic. That is acceptable
    // because only consistency with equals matters.
    result = 31 * result + getLeftGuideline();
    result = 31 * result + (dimensionConverter != null ? 1 : 0);
    return result;
  }

  /**
   * The listeners are left out of the text, and the parent's description is appended after the
   * closing brace.
   */
  @Override
  public String toString() {
    return "MessagePollItem_{"
        + "optionsContent=" + getOptionsContent()
        + ", callback=" + getCallback()
        + ", informationData=" + getInformationData()
        + ", attributes=" + attributes
        + ", highlighted=" + getHighlighted()
        + ", leftGuideline=" + getLeftGuideline()
        + ", dimensionConverter=" + dimensionConverter
        + "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    // This is the layout used unless layout is called with another resource.
    return R.layout.item_timeline_event_base;
  }

  @Override
  public MessagePollItem_ optionsContent(MessageOptionsContent optionsContent) {
    // onMutation runs before the value changes, so Epoxy can detect a change made after the model
    // has been added to a controller.
    onMutation();
    super.setOptionsContent(optionsContent);
    return this;
  }

  /**
   * The getter reads the parent's value without calling onMutation, because reading changes no
   * state.
   */
  public MessageOptionsContent optionsContent() {
    return super.getOptionsContent();
  }

  @Override
  public MessagePollItem_ callback(TimelineEventController.Callback callback) {
    onMutation();
    super.setCallback(callback);
    return this;
  }

  public TimelineEventController.Callback callback() {
    return super.getCallback();
  }

  @Override
  public MessagePollItem_ informationData(
      MessageInformationData informationData) {
    onMutation();
    super.setInformationData(informationData);
    return this;
  }

  public MessageInformationData informationData() {
    return super.getInformationData();
  }

  @Override
  public MessagePollItem_ attributes(Attributes attributes) {
    onMutation();
    // attributes is written directly to the inherited field, not through a parent setter.
    this.attributes = attributes;
    return this;
  }

  public Attributes attributes() {
    return attributes;
  }

  @Override
  public MessagePollItem_ highlighted(boolean highlighted) {
    onMutation();
    super.setHighlighted(highlighted);
    return this;
  }

  public boolean highlighted() {
    return super.getHighlighted();
  }

  @Override
  public MessagePollItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Override
  public MessagePollItem_ dimensionConverter(DimensionConverter dimensionConverter) {
    onMutation();
    // dimensionConverter is stored directly. equals and hashCode look only at whether it is set.
    this.dimensionConverter = dimensionConverter;
    return this;
  }

  public DimensionConverter dimensionConverter() {
    return dimensionConverter;
  }

  @Override
  public MessagePollItem_ onBind(
      OnModelBoundListener<MessagePollItem_, MessagePollItem.Holder> listener) {
    onMutation();
    // Replaces any earlier bound listener. Passing null removes it.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessagePollItem_ onUnbind(
      OnModelUnboundListener<MessagePollItem_, MessagePollItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessagePollItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessagePollItem_, MessagePollItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessagePollItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessagePollItem_, MessagePollItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MessagePollItem.Holder holder) {
    // The registered listener runs before the parent's handling of the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeightPx, int visibleWidthPx, MessagePollItem.Holder holder) {
    // The listener gets the visible percentages and pixel sizes unchanged, then the parent is
    // called with the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, holder);
  }

  /**
   * Each id and layout overload passes the work to the parent and returns this, so a chain keeps
   * the MessagePollItem_ type.
   */
  @Override
  public MessagePollItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessagePollItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MessagePollItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public MessagePollItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MessagePollItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MessagePollItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MessagePollItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MessagePollItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public Holder createNewHolder() {
    // Each call creates a new, unbound holder for the parent item's views.
    return new Holder();
  }

  @Override
  public MessagePollItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MessagePollItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MessagePollItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears the listeners and object properties to null, sets highlighted to false and
   * leftGuideline to 0, then lets the parent reset its own state. Unlike the setters, it does not
   * call onMutation.
   */
  @Override
  public MessagePollItem_ reset() {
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
