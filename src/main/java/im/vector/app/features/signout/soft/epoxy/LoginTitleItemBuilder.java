/*
 * Chained setters of the generated LoginTitleItem_ model. Each one returns the builder so a
 * controller can set text, id and callbacks in one expression. Unlike LoginHeaderItemBuilder, it
 * has a text setter for the one attribute LoginTitleItem declares.
 */
package im.vector.app.features.signout.soft.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link LoginTitleItem}, as the Epoxy processor writes it.
 */
@SuppressWarnings("unused")
public interface LoginTitleItemBuilder {
  /**
   * Sets the title that bind copies into the view. null leaves the view empty.
   */
  LoginTitleItemBuilder text(String text);

  /**
   * The callback receives the model and holder after the model has been bound to a view.
   */
  LoginTitleItemBuilder onBind(OnModelBoundListener<LoginTitleItem_, LoginTitleItem.Holder> listener);

  LoginTitleItemBuilder onUnbind(OnModelUnboundListener<LoginTitleItem_, LoginTitleItem.Holder> listener);

  LoginTitleItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoginTitleItem_, LoginTitleItem.Holder> listener);

  /**
   * The callback receives the visible share and size of the item's view, as the generated model
   * passes them on.
   */
  LoginTitleItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoginTitleItem_, LoginTitleItem.Holder> listener);

  /**
   * Each id overload gives the model a stable id for Epoxy's diffing. The multi-part forms build
   * the id from several numbers or keys.
   */
  LoginTitleItemBuilder id(long id);

  LoginTitleItemBuilder id(long id1, long id2);

  LoginTitleItemBuilder id(CharSequence key);

  LoginTitleItemBuilder id(CharSequence key, long id);

  LoginTitleItemBuilder id(CharSequence key, CharSequence... otherKeys);

  LoginTitleItemBuilder id(Number... ids);

  /**
   * Overrides the layout the title item inflates.
   */
  LoginTitleItemBuilder layout(int layoutRes);

  LoginTitleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
