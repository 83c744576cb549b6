/*
 * Declares the chainable setter calls for SettingsInformationItem_: id overloads, layout, span
 * size, four lifecycle listeners typed on that model and its Holder, and the message, text colour
 * id and colour provider. Each method returns the builder, so calls can be chained.
 */
package im.vector.app.features.discovery;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.core.resources.ColorProvider;

public interface SettingsInformationItemBuilder {

  /**
   * The id overloads accept numbers, strings or mixes of the two, giving several ways to express
   * the item's identity.
   */
  SettingsInformationItemBuilder id(long id);

  SettingsInformationItemBuilder id(long id, long id2);

  SettingsInformationItemBuilder id(CharSequence id);

  SettingsInformationItemBuilder id(CharSequence id, long id2);

  SettingsInformationItemBuilder id(CharSequence id, CharSequence... idDigests);

  SettingsInformationItemBuilder id(Number... ids);

  SettingsInformationItemBuilder layout(int layoutRes);

  /**
   * Each listener method takes the concrete model type, so callbacks receive
   * SettingsInformationItem_ rather than the builder.
   */
  SettingsInformationItemBuilder onBind(OnModelBoundListener<SettingsInformationItem_, SettingsInformationItem.Holder> listener);

  SettingsInformationItemBuilder onUnbind(OnModelUnboundListener<SettingsInformationItem_, SettingsInformationItem.Holder> listener);

  SettingsInformationItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsInformationItem_, SettingsInformationItem.Holder> listener);

  SettingsInformationItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsInformationItem_, SettingsInformationItem.Holder> listener);

  SettingsInformationItemBuilder message(String message);

  /**
   * textColorId takes an int, and a ColorProvider is passed in alongside it.
   */
  SettingsInformationItemBuilder textColorId(int textColorId);

  SettingsInformationItemBuilder colorProvider(ColorProvider colorProvider);

  SettingsInformationItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
