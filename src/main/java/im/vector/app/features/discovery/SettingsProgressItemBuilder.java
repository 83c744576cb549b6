/*
 * Declares the chained setters for a progress model: ids, layout, span size and the bind, unbind
 * and visibility hooks, each returning the builder. There are no attribute setters, since
 * SettingsProgressItem declares no attributes.
 */
package im.vector.app.features.discovery;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder of SettingsProgressItem models, as Epoxy generates it: every setter returns the builder.
 */
public interface SettingsProgressItemBuilder {
  /**
   * The hooks are typed on SettingsProgressItem_ with its empty holder.
   */
  SettingsProgressItemBuilder onBind(OnModelBoundListener<SettingsProgressItem_, SettingsProgressItem.Holder> arg0);

  SettingsProgressItemBuilder onUnbind(OnModelUnboundListener<SettingsProgressItem_, SettingsProgressItem.Holder> arg0);

  SettingsProgressItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingsProgressItem_, SettingsProgressItem.Holder> arg0);

  SettingsProgressItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingsProgressItem_, SettingsProgressItem.Holder> arg0);

  SettingsProgressItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

  SettingsProgressItemBuilder id(CharSequence arg0);

  /**
   * id(Number[]) takes an array, while id_3 takes the same numbers as varargs.
   */
  SettingsProgressItemBuilder id(Number[] arg0);

  SettingsProgressItemBuilder layout(int arg0);

  SettingsProgressItemBuilder id(long arg0);

  SettingsProgressItemBuilder id_3(Number... arg0);

  SettingsProgressItemBuilder id(long arg0, long arg1);

  /**
   * id_2 takes a single CharSequence, the same argument as id(CharSequence).
   */
  SettingsProgressItemBuilder id_2(CharSequence arg0);

  SettingsProgressItemBuilder id(CharSequence arg0, CharSequence... arg1);

  SettingsProgressItemBuilder id(CharSequence arg0, long arg1);
}
