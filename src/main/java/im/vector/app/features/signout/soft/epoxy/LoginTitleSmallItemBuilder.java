/*
 * Declares the chainable setters for a LoginTitleSmallItem row: its text, bind and visibility
 * listeners, id, layout and grid span. Each setter returns the builder, so a row is set up in one
 * expression.
 */
package im.vector.app.features.signout.soft.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link LoginTitleSmallItem}, as the Epoxy processor writes it.
 */
@SuppressWarnings("unused")
public interface LoginTitleSmallItemBuilder {
  LoginTitleSmallItemBuilder text(String text);

  LoginTitleSmallItemBuilder onBind(OnModelBoundListener<LoginTitleSmallItem_, LoginTitleSmallItem.Holder> listener);

  LoginTitleSmallItemBuilder onUnbind(OnModelUnboundListener<LoginTitleSmallItem_, LoginTitleSmallItem.Holder> listener);

  LoginTitleSmallItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoginTitleSmallItem_, LoginTitleSmallItem.Holder> listener);

  LoginTitleSmallItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoginTitleSmallItem_, LoginTitleSmallItem.Holder> listener);

  /**
   * Every id overload sets the same single id, and models in one list need distinct ids. The key
   * and number overloads hash their arguments into that one long value.
   */
  LoginTitleSmallItemBuilder id(long id);

  LoginTitleSmallItemBuilder id(long id1, long id2);

  LoginTitleSmallItemBuilder id(CharSequence key);

  LoginTitleSmallItemBuilder id(CharSequence key, long id);

  LoginTitleSmallItemBuilder id(CharSequence key, CharSequence... otherKeys);

  LoginTitleSmallItemBuilder id(Number... ids);

  LoginTitleSmallItemBuilder layout(int layoutRes);

  /**
   * Lets a grid layout ask the model how many spans the row takes, instead of using the default.
   */
  LoginTitleSmallItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
