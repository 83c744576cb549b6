/*
 * Holds one text message in the timeline as an Epoxy model, adding chainable setters for each
 * display property, optional bind, unbind and visibility listeners, and value-style equals and
 * hashCode on top of MessageTextItem. Each property setter calls onMutation before storing its
 * value and returns this, so a controller can configure a model in a single chain. The four
 * listener fields are shared by the lifecycle hooks, which run the stored listener, if there is
 * one, next to the base behaviour. reset returns all of this state to its defaults before handing
 * off to the base reset.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.text.method.MovementMethod;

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
import im.vector.app.features.home.room.detail.timeline.url.PreviewUrlRetriever;
import im.vector.app.features.media.ImageContentRenderer;

public class MessageTextItem_ extends MessageTextItem implements GeneratedModel<MessageTextItem.Holder>, MessageTextItemBuilder {
  /**
   * Invoked from handlePostBind once a bind has finished; null means nothing is called.
   */
  private OnModelBoundListener<MessageTextItem_, MessageTextItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind after super.unbind has run; null means nothing is called.
   */
  private OnModelUnboundListener<MessageTextItem_, MessageTextItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Invoked from onVisibilityStateChanged before the base handler runs.
   */
  private OnModelVisibilityStateChangedListener<MessageTextItem_, MessageTextItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Invoked from onVisibilityChanged before the base handler runs.
   */
  private OnModelVisibilityChangedListener<MessageTextItem_, MessageTextItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // An instanceof test lets subclasses of MessageTextItem_ compare equal too, not only this
    // exact class.
    if (!(o instanceof MessageTextItem_)) return false;
    // The inherited comparison runs first, so state held by the base model is checked before any
    // property below.
    if (!super.equals(o)) return false;
    MessageTextItem_ that = (MessageTextItem_) o;
    // Listeners count only by whether one is set, so swapping one listener for another leaves two
    // models equal and that change alone does not make them differ.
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
    if (getSearchForPills() != that.getSearchForPills()) {
      return false;
    }
    // The text is compared by value with its own equals, and null matches only null.
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    if (getUseBigFont() != that.getUseBigFont()) {
      return false;
    }
    if (getPreviewUrlRetriever() != null ? !getPreviewUrlRetriever().equals(that.getPreviewUrlRetriever()) : that.getPreviewUrlRetriever() != null) {
      return false;
    }
    if (getPreviewUrlCallback() != null ? !getPreviewUrlCallback().equals(that.getPreviewUrlCallback()) : that.getPreviewUrlCallback() != null) {
      return false;
    }
    if (getImageContentRenderer() != null ? !getImageContentRenderer().equals(that.getImageContentRenderer()) : that.getImageContentRenderer() != null) {
      return false;
    }
    // The movement method, like dimensionConverter below, counts only by presence, so replacing
    // one instance with another does not make the models differ.
    if ((getMovementMethod() == null) != (that.getMovementMethod() == null)) {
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
    if ((dimensionConverter == null) != (that.dimensionConverter == null)) {
      return false;
    }
    return true;
  }
  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds one field, in the same order and by the same rule as
    // equals, so equal models always hash equal; presence-only fields add 1 or 0. For example, if
    // every later field is null or false and leftGuideline is 8, the last two steps give 31*r+8
    // and then 31*(31*r+8)+0.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getSearchForPills() ? 1 : 0);
    _result = 31 * _result + (getMessage() != null ? getMessage().hashCode() : 0);
    _result = 31 * _result + (getUseBigFont() ? 1 : 0);
    _result = 31 * _result + (getPreviewUrlRetriever() != null ? getPreviewUrlRetriever().hashCode() : 0);
    _result = 31 * _result + (getPreviewUrlCallback() != null ? getPreviewUrlCallback().hashCode() : 0);
    _result = 31 * _result + (getImageContentRenderer() != null ? getImageContentRenderer().hashCode() : 0);
    _result = 31 * _result + (getMovementMethod() != null ? 1 : 0);
    _result = 31 * _result + (attributes != null ? attributes.hashCode() : 0);
    _result = 31 * _result + (getHighlighted() ? 1 : 0);
    // The guideline value is added as it is, and any int overflow in the running sum wraps
    // silently.
    _result = 31 * _result + getLeftGuideline();
    _result = 31 * _result + (dimensionConverter == null ? 0 : 1);
    return _result;
  }
  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    // The listeners are left out of the text, and the base model's string is appended after the
    // closing brace.
    stringBuilder.append("MessageTextItem_{"
    );
    stringBuilder.append("searchForPills=");
    stringBuilder.append(getSearchForPills());
    stringBuilder.append(", ");
    stringBuilder.append("message=");
    stringBuilder.append(getMessage());
    stringBuilder.append(", ");
    stringBuilder.append("useBigFont=");
    stringBuilder.append(getUseBigFont());
    stringBuilder.append(", ");
    stringBuilder.append("previewUrlRetriever=");
    stringBuilder.append(getPreviewUrlRetriever());
    stringBuilder.append(", ");
    stringBuilder.append("previewUrlCallback=");
    stringBuilder.append(getPreviewUrlCallback());
    stringBuilder.append(", ");
    stringBuilder.append("imageContentRenderer=");
    stringBuilder.append(getImageContentRenderer());
    stringBuilder.append(", ");
    stringBuilder.append("movementMethod=");
    stringBuilder.append(getMovementMethod());
    stringBuilder.append(", ");
    stringBuilder.append("attributes=");
    stringBuilder.append(attributes);
    stringBuilder.append(", ");
    stringBuilder.append("highlighted=");
    stringBuilder.append(getHighlighted());
    stringBuilder.append(", ");
    stringBuilder.append("leftGuideline=");
    stringBuilder.append(getLeftGuideline());
    stringBuilder.append(", ");
    stringBuilder.append("dimensionConverter=");
    stringBuilder.append(dimensionConverter);
    stringBuilder.append("}");
    stringBuilder.append(super.toString());
    return stringBuilder.toString();
  }
  @Override
  public void unbind(MessageTextItem.Holder holder) {
    // The base unbind runs before the listener, so the listener sees the holder after the base
    // class is done with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }
  @Override
  public int getDefaultLayout() {
    // Used as the layout when none has been set through layout(int).
    return R.layout.item_timeline_event_base;
  }
  /**
   * This model needs no work before binding, so the body is empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final MessageTextItem.Holder holder,
      final int position) {
  }
  @Override
  public void handlePostBind(final MessageTextItem.Holder holder, final int position) {
    // The listener gets the adapter position only after the bind has completed.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }
  @Override
  public MessageTextItem_ attributes(AbsMessageItem.Attributes attributes) {
    // onMutation runs before the field changes so the base model can check whether changes are
    // still allowed at this point.
    onMutation();
    // attributes is written straight into the field, unlike most properties here, which go through
    // the base setters.
    this.attributes = attributes;
    return this;
  }

  /**
   * A plain read that skips onMutation, so it can be called at any time.
   */
  public Attributes attributes() {
    return this.attributes;
  }

  @Override
  public MessageTextItem_ dimensionConverter(DimensionConverter dimensionConverter) {
    onMutation();
    // dimensionConverter is also stored directly; equals and hashCode only look at whether it is
    // set.
    this.dimensionConverter = dimensionConverter;
    return this;
  }

  public DimensionConverter dimensionConverter() {
    return this.dimensionConverter;
  }

  @Override
  public MessageTextItem_ highlighted(boolean highlighted) {
    onMutation();
    // The base setter stores the value; this method only adds the mutation check and chaining.
    super.setHighlighted(highlighted);
    return this;
  }

  public boolean highlighted() {
    return this.getHighlighted();
  }

  @Override
  public MessageTextItem_ imageContentRenderer(ImageContentRenderer imageContentRenderer) {
    onMutation();
    super.setImageContentRenderer(imageContentRenderer);
    return this;
  }

  public ImageContentRenderer imageContentRenderer() {
    return this.getImageContentRenderer();
  }

  @Override
  public MessageTextItem_ leftGuideline(int leftGuideline) {
    onMutation();
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  public int leftGuideline() {
    return this.getLeftGuideline();
  }

  @Override
  public MessageTextItem_ message(CharSequence message) {
    // The text may carry spans, and it takes part in equals by value.
    onMutation();
    super.setMessage(message);
    return this;
  }

  public CharSequence message() {
    return this.getMessage();
  }

  @Override
  public MessageTextItem_ movementMethod(MovementMethod movementMethod) {
    onMutation();
    super.setMovementMethod(movementMethod);
    return this;
  }

  public MovementMethod movementMethod() {
    return this.getMovementMethod();
  }

  @Override
  public MessageTextItem_ previewUrlCallback(TimelineEventController.PreviewUrlCallback previewUrlCallback) {
    onMutation();
    super.setPreviewUrlCallback(previewUrlCallback);
    return this;
  }

  public TimelineEventController.PreviewUrlCallback previewUrlCallback() {
    return this.getPreviewUrlCallback();
  }

  @Override
  public MessageTextItem_ previewUrlRetriever(PreviewUrlRetriever previewUrlRetriever) {
    onMutation();
    super.setPreviewUrlRetriever(previewUrlRetriever);
    return this;
  }

  public PreviewUrlRetriever previewUrlRetriever() {
    return this.getPreviewUrlRetriever();
  }

  @Override
  public MessageTextItem_ searchForPills(boolean searchForPills) {
    onMutation();
    super.setSearchForPills(searchForPills);
    return this;
  }

  public boolean searchForPills() {
    return this.getSearchForPills();
  }

  @Override
  public MessageTextItem_ useBigFont(boolean useBigFont) {
    onMutation();
    super.setUseBigFont(useBigFont);
    return this;
  }

  public boolean useBigFont() {
    return this.getUseBigFont();
  }

  @Override
  public MessageTextItem_ onBind(
      OnModelBoundListener<MessageTextItem_, MessageTextItem.Holder> onModelBoundListener) {
    onMutation();
    // Passing null clears the listener; because equals checks only presence, going from set to
    // null or back changes equality.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public MessageTextItem_ onUnbind(
      OnModelUnboundListener<MessageTextItem_, MessageTextItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public MessageTextItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageTextItem_, MessageTextItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public MessageTextItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageTextItem_, MessageTextItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public MessageTextItem_ reset() {
    // Each property goes back to its default of null, false or 0, listeners included, so a reused
    // model calls none of its old callbacks.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setSearchForPills(false);
    super.setMessage(null);
    super.setUseBigFont(false);
    super.setPreviewUrlRetriever(null);
    super.setPreviewUrlCallback(null);
    super.setImageContentRenderer(null);
    super.setMovementMethod(null);
    this.attributes = null;
    super.setHighlighted(false);
    super.setLeftGuideline(0);
    this.dimensionConverter = null;
    // The base reset runs last, after this class's own fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MessageTextItem.Holder holder) {
    // The listener runs before the base handler and gets the model, the holder and the state value
    // unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MessageTextItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Arguments are forwarded in a different order: the holder comes second for the listener but
      // last for the base method.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public MessageTextItem_ hide() {
    // This override and the ones below only narrow the return type to MessageTextItem_, so a chain
    // keeps access to this class's setters.
    super.hide();
    return this;
  }

  @Override
  public MessageTextItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MessageTextItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageTextItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public MessageTextItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Every id overload passes its arguments to EpoxyModel, which derives the model id from the
   * given numbers or keys, and then returns this.
   */
  @Override
  public MessageTextItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MessageTextItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MessageTextItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageTextItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MessageTextItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MessageTextItem_ id(Number... key2) {
    super.id(key2);
    return this;
  }
}
