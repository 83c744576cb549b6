/*
 * Fluent builder interface for the AttachmentMiniaturePreviewItem_ model. An Epoxy controller sets
 * the attachment and checked flag, the id, layout and visibility, and hooks for bind, unbind,
 * visibility and clicks. Each call returns the model, so calls can be chained.
 */
package im.vector.app.features.attachments.preview;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import de.dvelop.communitychat.R;
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData;

/**
 * Builds an AttachmentMiniaturePreviewItem_ in an Epoxy controller.
 */
public interface AttachmentMiniaturePreviewItemBuilder {
  /**
   * The attachment this miniature shows.
   */
  AttachmentMiniaturePreviewItem_ attachment(ContentAttachmentData attachment);

  AttachmentMiniaturePreviewItem_ checked(boolean checked);

  /**
   * Every id overload sets the key Epoxy uses to match rows between builds, so each miniature
   * needs its own id.
   */
  AttachmentMiniaturePreviewItem_ id(long id);

  AttachmentMiniaturePreviewItem_ id(Number... ids);

  AttachmentMiniaturePreviewItem_ id(long id1, long id2);

  AttachmentMiniaturePreviewItem_ id(CharSequence key);

  AttachmentMiniaturePreviewItem_ id(CharSequence key, CharSequence... otherKeys);

  AttachmentMiniaturePreviewItem_ id(CharSequence key1, long key2);

  AttachmentMiniaturePreviewItem_ layout(int layoutRes);

  AttachmentMiniaturePreviewItem_ show();

  AttachmentMiniaturePreviewItem_ show(boolean show);

  AttachmentMiniaturePreviewItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Called with the model and its holder when the row is bound to a view; onUnbind is its
   * counterpart when the view is released.
   */
  AttachmentMiniaturePreviewItem_ onBind(OnModelBoundListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> onModelBoundListener);

  AttachmentMiniaturePreviewItem_ onUnbind(OnModelUnboundListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> onModelUnboundListener);

  /**
   * These visibility hooks report changes to the row's on-screen state as the list scrolls.
   */
  AttachmentMiniaturePreviewItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> onModelVisibilityStateChangedListener);

  AttachmentMiniaturePreviewItem_ onVisibilityChanged(OnModelVisibilityChangedListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> onModelVisibilityChangedListener);

  /**
   * Two forms of the same setting: a plain view listener, or a model listener that also receives
   * the model, its views and its position.
   */
  AttachmentMiniaturePreviewItem_ clickListener(View.OnClickListener clickListener);

  AttachmentMiniaturePreviewItem_ clickListener(OnModelClickListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> clickListener);

  /**
   * Returns the model's settings to their defaults.
   */
  AttachmentMiniaturePreviewItem_ reset();
}
