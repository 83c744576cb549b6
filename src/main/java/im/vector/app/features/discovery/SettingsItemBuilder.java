/*
 * Defines a chainable builder for SettingsItem_ rows. The description and the title can each be
 * given as text or as an Integer resource id. A click can be handled by a plain view listener or
 * by a listener that also receives the model and its holder. The remaining methods set the Epoxy
 * id, the layout, the span size and the lifecycle listeners. Every method returns the builder, so
 * one expression can configure a whole row.
 */
package im.vector.app.features.discovery;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SettingsItemBuilder {

  SettingsItemBuilder description(CharSequence description);

  /**
   * The resource id is a boxed Integer, so it can be null as well as hold a value.
   */
  SettingsItemBuilder descriptionResId(Integer descriptionResId);

  SettingsItemBuilder itemClickListener(View.OnClickListener itemClickListener);

  /**
   * This overload's listener is typed to SettingsItem_ and its Holder, so the handler also
   * receives the row's model and holder.
   */
  SettingsItemBuilder itemClickListener(OnModelClickListener<SettingsItem_, im.vector.app.features.discovery.SettingsItem.Holder> itemClickListener);

  SettingsItemBuilder title(String title);

  SettingsItemBuilder titleResId(Integer titleResId);

  SettingsItemBuilder id(long id);

  SettingsItemBuilder id(long id1, long id2);

  SettingsItemBuilder id(CharSequence key);

  SettingsItemBuilder id(CharSequence key1, CharSequence... keys);

  SettingsItemBuilder id(CharSequence key, long id);

  /**
   * The varargs form combines several numbers into a single id.
   */
  SettingsItemBuilder id(Number... ids);

  SettingsItemBuilder layout(int layoutRes);

  SettingsItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  SettingsItemBuilder onBind(OnModelBoundListener<SettingsItem_, im.vector.app.features.discovery.SettingsItem.Holder> listener);

  SettingsItemBuilder onUnbind(OnModelUnboundListener<SettingsItem_, im.vector.app.features.discovery.SettingsItem.Holder> listener);

  SettingsItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingsItem_, im.vector.app.features.discovery.SettingsItem.Holder> listener);

  SettingsItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingsItem_, im.vector.app.features.discovery.SettingsItem.Holder> listener);
}
