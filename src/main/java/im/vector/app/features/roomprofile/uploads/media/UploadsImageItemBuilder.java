package im.vector.app.features.roomprofile.uploads.media;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.media.ImageContentRenderer;

/**
 * A interface to build models for {@link UploadsImageItem}.
 */
public interface UploadsImageItemBuilder {

  /**
   * @param id a model id
   * @return this
   */
  UploadsImageItemBuilder id(long id);

  /**
   * @param id1 first part of the model id
   * @param id2 second part of the model id
   * @return this
   */
  UploadsImageItemBuilder id(long id1, long id2);

  /**
   * @param key a key used generate a stable id
   * @return this
   */
  UploadsImageItemBuilder id(CharSequence key);

  /**
   * @param key a key used generate a stable id
   * @return this
   */
  UploadsImageItemBuilder id(CharSequence key, long id);

  /**
   * @param key a key used generate a stable id
   * @return this
   */
  UploadsImageItemBuilder id(CharSequence key, CharSequence... keys);

  /**
   * @param keys a key used generate a stable id
   * @return this
   */
  UploadsImageItemBuilder id(Number... keys);

  /**
   * @param layoutRes the layout resource to use
   * @return this
   */
  UploadsImageItemBuilder layout(int layoutRes);

  /**
   * @param onVisibilityStateChanged A listener that will be called when this model's visibility
   * state changes.
   */
  UploadsImageItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UploadsImageItem_, UploadsImageItem.Holder> onVisibilityStateChanged);

  /**
   * @param onVisibilityChanged A listener that will be called when this model's visibility changes.
   */
  UploadsImageItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UploadsImageItem_, UploadsImageItem.Holder> onVisibilityChanged);

  /**
   * @param spanSizeCallback A callback to override the default span size for this model.
   */
  UploadsImageItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listener given the model, its holder and the position after each bind.
   */
  UploadsImageItemBuilder onBind(
      OnModelBoundListener<UploadsImageItem_, UploadsImageItem.Holder> onBind);

  /**
   * Listener given the model and its holder after each unbind.
   */
  UploadsImageItemBuilder onUnbind(
      OnModelUnboundListener<UploadsImageItem_, UploadsImageItem.Holder> onUnbind);

  /**
   * Click callbacks for this image item; a change to it counts in equality.
   */
  UploadsImageItemBuilder listener(UploadsImageItem.Listener listener);

  /**
   * Image to render; compared by equals when models are diffed.
   */
  UploadsImageItemBuilder data(ImageContentRenderer.Data data);

  /**
   * Renderer used to draw the data into the holder's views; compared by equals as well.
   */
  UploadsImageItemBuilder imageContentRenderer(ImageContentRenderer imageContentRenderer);
}
