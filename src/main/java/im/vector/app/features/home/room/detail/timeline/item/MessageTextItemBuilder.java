/*
 * Lists the chained setters for the text message timeline model. Each one returns the builder, so
 * id, content, rendering helpers and listeners can be set in one expression. The listener setters
 * are typed to MessageTextItem_ and its Holder, so a callback receives the concrete model and view
 * holder.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.text.method.MovementMethod;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.home.room.detail.timeline.TimelineEventController;
import im.vector.app.features.home.room.detail.timeline.url.PreviewUrlRetriever;
import im.vector.app.features.media.ImageContentRenderer;

/**
 * The suppression covers chained calls whose returned builder is ignored, along with unchecked
 * generic warnings.
 */
@SuppressWarnings({"unchecked", "UnusedReturnValue"})
public interface MessageTextItemBuilder {

  // These overloads give several ways to form the model's identity from numbers or text keys.
  // Epoxy uses that identity to match models between updates.
  MessageTextItemBuilder id(Number... ids);

  MessageTextItemBuilder id(long id);

  MessageTextItemBuilder id(long id1, long id2);

  MessageTextItemBuilder id(CharSequence key);

  MessageTextItemBuilder id(CharSequence key1, CharSequence... keys);

  MessageTextItemBuilder id(CharSequence key, long id);

  MessageTextItemBuilder layout(int layoutRes);

  MessageTextItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  MessageTextItemBuilder message(CharSequence message);

  MessageTextItemBuilder useBigFont(boolean useBigFont);

  MessageTextItemBuilder movementMethod(MovementMethod movementMethod);

  MessageTextItemBuilder previewUrlRetriever(
      PreviewUrlRetriever urlRetriever);

  MessageTextItemBuilder previewUrlCallback(
      TimelineEventController.PreviewUrlCallback previewUrlCallback);

  MessageTextItemBuilder imageContentRenderer(
      ImageContentRenderer contentRenderer);

  MessageTextItemBuilder attributes(
      AbsMessageItem.Attributes attributes);

  MessageTextItemBuilder highlighted(boolean highlighted);

  MessageTextItemBuilder leftGuideline(int leftGuideline);

  MessageTextItemBuilder dimensionConverter(DimensionConverter dimensionConverter);

  MessageTextItemBuilder searchForPills(boolean searchForPills);

  // Each listener setter stores a single callback for one lifecycle event of the model's view.
  MessageTextItemBuilder onBind(
      OnModelBoundListener<MessageTextItem_, MessageTextItem.Holder> listener);

  MessageTextItemBuilder onUnbind(
      OnModelUnboundListener<MessageTextItem_, MessageTextItem.Holder> listener);

  MessageTextItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageTextItem_, MessageTextItem.Holder> listener);

  MessageTextItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageTextItem_, MessageTextItem.Holder> listener);
}
