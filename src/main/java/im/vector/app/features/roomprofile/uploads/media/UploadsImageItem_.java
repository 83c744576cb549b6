/*
 * Epoxy list model for one image in the uploads media list. It extends UploadsImageItem with
 * chained setters for the image data, the renderer that draws it and the listener, plus optional
 * bound, unbound and visibility callbacks. data and imageContentRenderer are written straight into
 * the parent's fields, while the listener goes through the parent's setter; each of these setters
 * calls onMutation() first. Epoxy diffs models with equals and hashCode and builds holders with
 * createNewHolder. It inflates item_uploads_image by default and runs the stored callbacks from
 * handlePostBind, unbind and the visibility overrides.
 */
package im.vector.app.features.roomprofile.uploads.media;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

import im.vector.app.features.media.ImageContentRenderer;

/**
 * Generated file, do not modify.
 *
 * @see UploadsImageItemBuilder
 */
public class UploadsImageItem_ extends UploadsImageItem implements GeneratedModel<UploadsImageItem.Holder>, UploadsImageItemBuilder {
  /**
   * Called from handlePostBind with the holder and position; null when no callback was set.
   */
  private OnModelBoundListener<UploadsImageItem_, UploadsImageItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind once the parent has finished unbinding.
   */
  private OnModelUnboundListener<UploadsImageItem_, UploadsImageItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called with the new visibility state before the parent sees it.
   */
  private OnModelVisibilityStateChangedListener<UploadsImageItem_, UploadsImageItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Called with the visible percentages and pixel sizes before the parent sees them.
   */
  private OnModelVisibilityChangedListener<UploadsImageItem_, UploadsImageItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UploadsImageItem_)) return false;
    // The parent's equality is required first; the renderer, data, listener and callbacks are
    // compared after.
    if (!super.equals(o)) return false;
    UploadsImageItem_ that = (UploadsImageItem_) o;
    // Callbacks count only by presence. Replacing one callback object with another keeps the two
    // models equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Renderer and data are compared with their own equals. A new Data object with the same
    // content leaves the model unchanged only if Data defines value equality.
    if (imageContentRenderer != null ? !imageContentRenderer.equals(that.imageContentRenderer) : that.imageContentRenderer != null) return false;
    if (data != null ? !data.equals(that.data) : that.data != null) return false;
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, so equal models hash alike. Each callback adds 1 or 0,
    // and each content field adds its hash or 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Example: with no callbacks set and parent hash h, the value before this line is h·31⁴. This
    // line multiplies by 31 and adds the renderer's hash, or 0 for a null renderer.
    result = 31 * result + (imageContentRenderer != null ? imageContentRenderer.hashCode() : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the renderer, data and listener, then the parent's own text.
    return "UploadsImageItem_{" +
        "imageContentRenderer=" + imageContentRenderer +
        ", data=" + data +
        ", listener=" + getListener() +
        "}" + super.toString();
  }

  @Override
  public UploadsImageItem.Holder createNewHolder() {
    return new UploadsImageItem.Holder();
  }

  @Override
  public void unbind(UploadsImageItem.Holder holder) {
    // The callback runs after the parent's unbind, with the same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public int getDefaultLayout() {
    // Default layout; a call to layout() replaces it.
    return R.layout.item_uploads_image;
  }

  @Override
  public UploadsImageItem_ onBind(
      OnModelBoundListener<UploadsImageItem_, UploadsImageItem.Holder> onModelBoundListener) {
    // The mutation check runs before the callback is stored, as in every setter here.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public UploadsImageItem_ onUnbind(
      OnModelUnboundListener<UploadsImageItem_, UploadsImageItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public UploadsImageItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UploadsImageItem_, UploadsImageItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public UploadsImageItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UploadsImageItem_, UploadsImageItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UploadsImageItem.Holder holder) {
    // The callback sees the new state before the parent handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, UploadsImageItem.Holder holder) {
    // The percentages and pixel sizes go unchanged to the callback, then to the parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @SuppressWarnings("unchecked")
  @Override
  public UploadsImageItem_ data(ImageContentRenderer.Data data) {
    onMutation();
    // A direct field write, unlike listener, which uses the parent's setter. Null is stored as is.
    this.data = data;
    return this;
  }

  /**
   * Returns the field without calling onMutation.
   */
  public ImageContentRenderer.Data data() {
    return data;
  }

  @SuppressWarnings("unchecked")
  @Override
  public UploadsImageItem_ imageContentRenderer(
      ImageContentRenderer imageContentRenderer) {
    onMutation();
    // Assigned directly. The renderer takes part in equals and hashCode, so changing it marks the
    // model as different.
    this.imageContentRenderer = imageContentRenderer;
    return this;
  }

  public ImageContentRenderer imageContentRenderer() {
    return imageContentRenderer;
  }

  @SuppressWarnings("unchecked")
  @Override
  public UploadsImageItem_ listener(UploadsImageItem.Listener listener) {
    onMutation();
    // Goes through the parent's setter after the mutation check.
    super.setListener(listener);
    return this;
  }

  public UploadsImageItem.Listener listener() {
    return super.getListener();
  }

  @Override
  public UploadsImageItem_ reset() {
    // All callbacks and content are nulled before super.reset() clears the parent's state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    imageContentRenderer = null;
    data = null;
    super.setListener(null);
    super.reset();
    return this;
  }

  /**
   * No work is needed before binding this model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UploadsImageItem.Holder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final UploadsImageItem.Holder holder, int position) {
    // Passes the adapter position from the bind step to the bound callback.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * Forwards to the parent and returns the concrete type for chaining. The span, id and show/hide
   * overrides below follow the same pattern.
   */
  @SuppressWarnings("unchecked")
  @Override
  public UploadsImageItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @SuppressWarnings({"NullableProblems", "unchecked"})
  @Override
  public UploadsImageItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * Each id overload forwards to the parent, which derives the model id from the given key or
   * numbers.
   */
  @SuppressWarnings({"NullableProblems", "unchecked"})
  @Override
  public UploadsImageItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @SuppressWarnings({"NullableProblems", "unchecked"})
  @Override
  public UploadsImageItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @SuppressWarnings({"NullableProblems", "unchecked"})
  @Override
  public UploadsImageItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @SuppressWarnings({"NullableProblems", "unchecked"})
  @Override
  public UploadsImageItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @SuppressWarnings({"NullableProblems", "unchecked"})
  @Override
  public UploadsImageItem_ id(long id) {
    super.id(id);
    return this;
  }

  @SuppressWarnings({"NullableProblems", "unchecked"})
  @Override
  public UploadsImageItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * hide and both show overloads only forward to the parent and return this.
   */
  @Override
  public UploadsImageItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public UploadsImageItem_ show() {
    super.show();
    return this;
  }

  @Override
  public UploadsImageItem_ show(boolean show) {
    super.show(show);
    return this;
  }
}
