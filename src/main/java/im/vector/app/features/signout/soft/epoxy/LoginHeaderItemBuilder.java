/*
 * Lists the chained setters of the generated LoginHeaderItem_ model. Each one returns the builder,
 * so a controller can configure the model in one expression. LoginHeaderItem declares no
 * attributes, so only Epoxy's callback, id, layout and span settings appear.
 */
package im.vector.app.features.signout.soft.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link LoginHeaderItem}, as the Epoxy processor writes it.
 */
@SuppressWarnings("unused")
public interface LoginHeaderItemBuilder {

  /**
   * The callback receives the model and holder after the model has been bound to a view.
   */
  LoginHeaderItemBuilder onBind(OnModelBoundListener<LoginHeaderItem_, LoginHeaderItem.Holder> listener);

  LoginHeaderItemBuilder onUnbind(OnModelUnboundListener<LoginHeaderItem_, LoginHeaderItem.Holder> listener);

  LoginHeaderItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoginHeaderItem_, LoginHeaderItem.Holder> listener);

  LoginHeaderItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoginHeaderItem_, LoginHeaderItem.Holder> listener);

  /**
   * The id overloads each give the model the stable id Epoxy diffs by. The multi-part forms
   * combine several numbers or keys into one id.
   */
  LoginHeaderItemBuilder id(long id);

  LoginHeaderItemBuilder id(long id1, long id2);

  LoginHeaderItemBuilder id(CharSequence key);

  LoginHeaderItemBuilder id(CharSequence key, long id);

  LoginHeaderItemBuilder id(CharSequence key, CharSequence... otherKeys);

  LoginHeaderItemBuilder id(Number... ids);

  /**
   * Overrides the layout the header item inflates.
   */
  LoginHeaderItemBuilder layout(int layoutRes);

  LoginHeaderItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
