/*
 * Fluent builder interface that an Epoxy controller uses to configure an AttachmentBigPreviewItem_
 * model; each call returns the model, so calls can be chained. It offers only the id, layout,
 * visibility, span and reset settings, and no attachment setter.
 */
package im.vector.app.features.attachments.preview;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import de.dvelop.communitychat.R;
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData;

/**
 * Builds an AttachmentBigPreviewItem_ in an Epoxy controller.
 */
public interface AttachmentBigPreviewItemBuilder {
  /**
   * Every id overload sets the key Epoxy uses to match rows between builds, so ids must be unique
   * within one build of a controller.
   */
  AttachmentBigPreviewItem_ id(long id);

  AttachmentBigPreviewItem_ id(@Nullable Number... ids);

  AttachmentBigPreviewItem_ id(long id1, long id2);

  AttachmentBigPreviewItem_ id(@Nullable CharSequence key);

  AttachmentBigPreviewItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  AttachmentBigPreviewItem_ id(@Nullable CharSequence key1, long id);

  /**
   * Returns the model's settings to their defaults.
   */
  AttachmentBigPreviewItem_ reset();

  AttachmentBigPreviewItem_ layout(@LayoutRes int layoutRes);

  /**
   * show(false) is the same as hide(): the model stays in the list, but its view is not displayed.
   */
  AttachmentBigPreviewItem_ show();

  AttachmentBigPreviewItem_ show(boolean show);

  AttachmentBigPreviewItem_ hide();

  AttachmentBigPreviewItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
