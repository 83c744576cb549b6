/*
 * Declares the chained setters for a section title model. title and titleResId mirror the item's
 * attributes, and the rest set its id, layout, span size and lifecycle hooks, each returning the
 * builder.
 */
package im.vector.app.features.discovery;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import java.lang.CharSequence;
import java.lang.Number;

/**
 * The builder side of {@link SettingsSectionTitleItem_}, in the shape Epoxy generates for it.
 */
public interface SettingsSectionTitleItemBuilder {
  SettingsSectionTitleItemBuilder title(String title);

  /**
   * A boxed Integer, so null can be passed to fall back to title.
   */
  SettingsSectionTitleItemBuilder titleResId(Integer titleResId);

  /**
   * Each id overload gives the model its Epoxy id in a different form; ids must be unique among a
   * controller's models so that rows can be told apart.
   */
  SettingsSectionTitleItemBuilder id(long id);

  SettingsSectionTitleItemBuilder id(Number... ids);

  SettingsSectionTitleItemBuilder id(long id1, long id2);

  SettingsSectionTitleItemBuilder id(CharSequence key);

  SettingsSectionTitleItemBuilder id(CharSequence key, CharSequence... otherKeys);

  SettingsSectionTitleItemBuilder id(CharSequence key, long id);

  SettingsSectionTitleItemBuilder layout(int layoutRes);

  SettingsSectionTitleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Typed on SettingsSectionTitleItem_ and its holder, so the hook gets the view that shows the
   * title.
   */
  SettingsSectionTitleItemBuilder onBind(OnModelBoundListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> listener);

  SettingsSectionTitleItemBuilder onUnbind(OnModelUnboundListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> listener);

  SettingsSectionTitleItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> listener);

  SettingsSectionTitleItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> listener);
}
