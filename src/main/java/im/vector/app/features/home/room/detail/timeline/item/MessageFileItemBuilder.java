package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;

/**
 * The interface lists the chainable setters for a file message model. Each returns the builder so
 * calls can be chained.
 */
@SuppressWarnings("unused")
public interface MessageFileItemBuilder {
  /**
   * Add a value for the {@code mxcUrl} attribute.
   *
   * @param mxcUrl Attribute value.
   */
  MessageFileItemBuilder mxcUrl(String mxcUrl);

  /**
   * Add a value for the {@code filename} attribute.
   *
   * @param filename Attribute value.
   */
  MessageFileItemBuilder filename(CharSequence filename);

  /**
   * Add a value for the {@code izDownloaded} attribute.
   *
   * @param izDownloaded Attribute value.
   */
  MessageFileItemBuilder izDownloaded(boolean izDownloaded);

  /**
   * Add a value for the {@code izLocalFile} attribute.
   *
   * @param izLocalFile Attribute value.
   */
  MessageFileItemBuilder izLocalFile(boolean izLocalFile);

  /**
   * Add a value for the {@code attributes} attribute.
   *
   * @param attributes Attribute value.
   */
  MessageFileItemBuilder attributes(AbsMessageItem.Attributes attributes);

  /**
   * Add a value for the {@code highlighted} attribute.
   *
   * @param highlighted Attribute value.
   */
  MessageFileItemBuilder highlighted(boolean highlighted);

  /**
   * Add a value for the {@code leftGuideline} attribute.
   *
   * @param leftGuideline Attribute value.
   */
  MessageFileItemBuilder leftGuideline(int leftGuideline);

  /**
   * Add a value for the {@code iconRes} attribute.
   *
   * @param iconRes Attribute value.
   */
  MessageFileItemBuilder iconRes(int iconRes);

  /**
   * Add a value for the {@code dimensionConverter} attribute.
   *
   * @param dimensionConverter Attribute value.
   */
  MessageFileItemBuilder dimensionConverter(DimensionConverter dimensionConverter);

  /**
   * Add a value for the {@code contentUploadStateTrackerBinder} attribute.
   *
   * @param contentUploadStateTrackerBinder Attribute value.
   */
  MessageFileItemBuilder contentUploadStateTrackerBinder(ContentUploadStateTrackerBinder contentUploadStateTrackerBinder);

  /**
   * Add a value for the {@code contentDownloadStateTrackerBinder} attribute.
   *
   * @param contentDownloadStateTrackerBinder Attribute value.
   */
  MessageFileItemBuilder contentDownloadStateTrackerBinder(ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder);

  /**
   * Register a listener that is called when this model is bound to a view.
   */
  MessageFileItemBuilder onBind(
      OnModelBoundListener<MessageFileItem_, MessageFileItem.Holder> listener);

  /**
   * Register a listener that is called when this model is unbound from a view.
   */
  MessageFileItemBuilder onUnbind(
      OnModelUnboundListener<MessageFileItem_, MessageFileItem.Holder> listener);

  /**
   * Register a listener that is called when the visibility state of this model changes.
   */
  MessageFileItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageFileItem_, MessageFileItem.Holder> listener);

  /**
   * Register a listener that is called when the visible part of this model changes.
   */
  MessageFileItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageFileItem_, MessageFileItem.Holder> listener);

  /**
   * Override the size this model takes when used in a grid. See {@link EpoxyModel.SpanSizeOverrideCallback}
   *
   * @param spanSizeCallback The callback that defines the span size for this model.
   */
  MessageFileItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Add a view layout to be associated with this model. This should be used as a last resort if
   * there is a reason that the default view layout does not work for you.
   *
   * @param layoutRes Layout resource id.
   */
  MessageFileItemBuilder layout(int layoutRes);

  /**
   * Set a custom unique id for this model.
   *
   * @param id The custom id.
   */
  MessageFileItemBuilder id(long id);

  /**
   * Set a custom unique id for this model from a string key.
   *
   * @param id The custom id string.
   */
  MessageFileItemBuilder id(CharSequence id);

  /**
   * Set a custom unique id for this model from two numbers.
   *
   * @param id1 The first part of the id.
   * @param id2 The second part of the id.
   */
  MessageFileItemBuilder id(long id1, long id2);

  /**
   * Set a custom unique id for this model from a string key and a number.
   *
   * @param key The key part of the id.
   * @param id The number part of the id.
   */
  MessageFileItemBuilder id(CharSequence key, long id);

  /**
   * Set a custom unique id for this model from several string keys.
   *
   * @param key1 The first key.
   * @param key2 The further keys.
   */
  MessageFileItemBuilder id(CharSequence key1, CharSequence... key2);

  /**
   * Set a custom unique id for this model from several numbers.
   *
   * @param others The numbers making up the id.
   */
  MessageFileItemBuilder id(Number... others);
}
