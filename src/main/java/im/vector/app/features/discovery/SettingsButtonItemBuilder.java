/*
 * A chainable builder contract for a settings button list model. Every method returns the builder,
 * so one expression can set ids, layout, the button's title, style and click action, the colour
 * source, the lifecycle listeners and the span size.
 */
package im.vector.app.features.discovery;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.core.epoxy.attributes.ButtonStyle;
import im.vector.app.core.resources.ColorProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SettingsButtonItemBuilder {
  SettingsButtonItemBuilder id(long id);

  SettingsButtonItemBuilder id(long id1, long id2);

  SettingsButtonItemBuilder id(CharSequence id);

  SettingsButtonItemBuilder id(CharSequence id1, long id2);

  /**
   * Builds one id from a first key plus any number of extra keys.
   */
  SettingsButtonItemBuilder id(CharSequence id1, CharSequence... id2s);

  SettingsButtonItemBuilder id(Number... ids);

  SettingsButtonItemBuilder layout(int layoutRes);

  /**
   * Takes the title as plain text; the method below takes a string resource id instead, and
   * Integer lets that id be null.
   */
  SettingsButtonItemBuilder buttonTitle(String buttonTitle);

  SettingsButtonItemBuilder buttonTitleId(Integer buttonTitleId);

  SettingsButtonItemBuilder buttonStyle(ButtonStyle buttonStyle);

  /**
   * A Kotlin lambda with no arguments and no result, run when the button is clicked.
   */
  SettingsButtonItemBuilder buttonClickListener(Function0<Unit> buttonClickListener);

  SettingsButtonItemBuilder colorProvider(ColorProvider colorProvider);

  /**
   * The listener types name the concrete SettingsButtonItem_ model and its holder, so callbacks
   * receive those exact types.
   */
  SettingsButtonItemBuilder onBind(
      OnModelBoundListener<SettingsButtonItem_, SettingsButtonItem.Holder> onModelBoundListener);

  SettingsButtonItemBuilder onUnbind(
      OnModelUnboundListener<SettingsButtonItem_, SettingsButtonItem.Holder> onModelUnboundListener);

  SettingsButtonItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsButtonItem_, SettingsButtonItem.Holder> onModelVisibilityStateChangedListener);

  SettingsButtonItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsButtonItem_, SettingsButtonItem.Holder> onModelVisibilityChangedListener);

  /**
   * Lets the model choose how many grid columns its row spans.
   */
  SettingsButtonItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
