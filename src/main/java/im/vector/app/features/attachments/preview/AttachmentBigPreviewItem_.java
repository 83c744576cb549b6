/*
 * An Epoxy model for the large attachment preview, built on AttachmentBigPreviewItem and adding
 * chainable setters and optional listener hooks. Each setter calls onMutation before changing
 * state and returns this, so builder calls keep the subclass type. Bind, unbind and visibility
 * callbacks pass through to whichever listener is set, with a null check first, and also to the
 * superclass. equals and hashCode compare the attachment by value but listeners only by whether
 * one is present, which is what Epoxy's diffing sees. reset clears the listeners and the
 * attachment before resetting the base model.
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

public class AttachmentBigPreviewItem_ extends AttachmentBigPreviewItem implements GeneratedModel<AttachmentBigPreviewItem.Holder>, AttachmentBigPreviewItemBuilder {
  private OnModelBoundListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public int getDefaultLayout() {
    return R.layout.item_attachment_big_preview;
  }

  @Override
  public AttachmentBigPreviewItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ id(@Nullable CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final AttachmentBigPreviewItem.Holder view, final int position) {
  }

  public AttachmentBigPreviewItem_ onBind(
      OnModelBoundListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePostBind(final AttachmentBigPreviewItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  public AttachmentBigPreviewItem_ onUnbind(
      OnModelUnboundListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AttachmentBigPreviewItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public AttachmentBigPreviewItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AttachmentBigPreviewItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public AttachmentBigPreviewItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AttachmentBigPreviewItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AttachmentBigPreviewItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.attachment = null;
    super.reset();
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Goes through onMutation like the other setters. A null attachment is accepted and compares
   * equal to another null one.
   */
  public AttachmentBigPreviewItem_ attachment(
      ContentAttachmentData attachment) {
    onMutation();
    this.attachment = attachment;
    return this;
  }

  public ContentAttachmentData attachment() {
    return this.attachment;
  }

  @Override
  public AttachmentBigPreviewItem.Holder createNewHolder() {
    return new AttachmentBigPreviewItem.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AttachmentBigPreviewItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AttachmentBigPreviewItem_ that = (AttachmentBigPreviewItem_) o;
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
    if (this.attachment != null ? !this.attachment.equals(that.attachment) : that.attachment != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (attachment != null ? attachment.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AttachmentBigPreviewItem_{" +
        "attachment=" + attachment +
        "}" + super.toString();
  }

  @Override
  public AttachmentBigPreviewItem_ show() {
    super.show();
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AttachmentBigPreviewItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
