/*
 * Builder for the UploadsFileItem_ model. Its setters cover the item's own attributes (title,
 * subtitle, listener) and the usual Epoxy options: lifecycle and visibility callbacks, layout,
 * span size and id. Each setter returns the builder, so the calls chain inside an Epoxy
 * controller.
 */
package im.vector.app.features.roomprofile.uploads.files;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder of UploadsFileItem models, as Epoxy generates it: every setter returns the builder.
 */
public interface UploadsFileItemBuilder {
  /**
   * The bound and unbound callbacks receive the concrete model type and its Holder, so a caller
   * can reach the row's views.
   */
  UploadsFileItemBuilder onBind(OnModelBoundListener<UploadsFileItem_, UploadsFileItem.Holder> arg0);

  UploadsFileItemBuilder onUnbind(OnModelUnboundListener<UploadsFileItem_, UploadsFileItem.Holder> arg0);

  UploadsFileItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UploadsFileItem_, UploadsFileItem.Holder> arg0);

  UploadsFileItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UploadsFileItem_, UploadsFileItem.Holder> arg0);

  /**
   * Title and subtitle go into the row's two text views at bind time; a null value leaves that
   * view empty.
   */
  UploadsFileItemBuilder title(String arg0);

  UploadsFileItemBuilder subtitle(String arg0);

  /**
   * The listener takes no part in the model's hash, so changing only the listener does not count
   * as a change to the model.
   */
  UploadsFileItemBuilder listener(UploadsFileItem.Listener arg0);

  UploadsFileItemBuilder layout(int arg0);

  UploadsFileItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

  /**
   * Every model in an Epoxy list needs an id. These overloads build one from a string, several
   * strings, a string and a number, numbers, or one or two longs.
   */
  UploadsFileItemBuilder id(CharSequence arg0);

  UploadsFileItemBuilder id(CharSequence arg0, CharSequence... arg1);

  UploadsFileItemBuilder id(CharSequence arg0, long arg1);

  UploadsFileItemBuilder id(Number... arg0);

  UploadsFileItemBuilder id(long arg0);

  UploadsFileItemBuilder id(long arg0, long arg1);
}
