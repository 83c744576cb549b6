/*
 * Declares the chainable setters an Epoxy controller calls to configure one settings row, which
 * carries a title, a button and a switch. The attribute setters take the row's values. The id
 * overloads give the model its identity across builds. The listener setters hook into the bind,
 * unbind and visibility callbacks the model receives inside the RecyclerView. Boxed parameters
 * such as Integer and Boolean accept null, unlike the primitive buttonIndeterminate flag.
 */
package im.vector.app.features.discovery;

import android.widget.CompoundButton;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import im.vector.app.core.epoxy.attributes.ButtonStyle;
import im.vector.app.core.epoxy.attributes.ButtonType;
import im.vector.app.core.epoxy.attributes.IconMode;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder of SettingsTextButtonSingleLineItem models, as Epoxy generates it: every setter returns the builder.
 */
public interface SettingsTextButtonSingleLineItemBuilder {
  SettingsTextButtonSingleLineItemBuilder colorProvider(ColorProvider arg0);

  SettingsTextButtonSingleLineItemBuilder stringProvider(StringProvider arg0);

  SettingsTextButtonSingleLineItemBuilder iconMode(IconMode arg0);

  SettingsTextButtonSingleLineItemBuilder title(String arg0);

  /**
   * Takes a boxed Integer, so null can be passed where the row has no string resource.
   */
  SettingsTextButtonSingleLineItemBuilder titleResId(Integer arg0);

  SettingsTextButtonSingleLineItemBuilder buttonTitle(String arg0);

  /**
   * Also boxed, so a null resource id can be passed here just as for the title.
   */
  SettingsTextButtonSingleLineItemBuilder buttonTitleId(Integer arg0);

  SettingsTextButtonSingleLineItemBuilder buttonStyle(ButtonStyle arg0);

  SettingsTextButtonSingleLineItemBuilder buttonType(ButtonType arg0);

  SettingsTextButtonSingleLineItemBuilder buttonIndeterminate(boolean arg0);

  /**
   * A boxed Boolean, so callers can pass null as well as true or false.
   */
  SettingsTextButtonSingleLineItemBuilder checked(Boolean arg0);

  SettingsTextButtonSingleLineItemBuilder buttonClickListener(Function0<Unit> arg0);

  /**
   * There are two overloads. The Epoxy form hands the listener the model and its holder along with
   * the new checked state. The plain Android form receives only the CompoundButton and the flag.
   */
  SettingsTextButtonSingleLineItemBuilder switchChangeListener(OnModelCheckedChangeListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> arg0);

  SettingsTextButtonSingleLineItemBuilder switchChangeListener(CompoundButton.OnCheckedChangeListener arg0);

  /**
   * Every id overload reduces its arguments to the model's single long id. Epoxy matches rows
   * across builds by that id, so two rows given the same id in one build clash.
   */
  SettingsTextButtonSingleLineItemBuilder id(long arg0);

  SettingsTextButtonSingleLineItemBuilder id(long arg0, long arg1);

  SettingsTextButtonSingleLineItemBuilder id(CharSequence arg0);

  SettingsTextButtonSingleLineItemBuilder id(CharSequence arg0, CharSequence... arg1);

  SettingsTextButtonSingleLineItemBuilder id(CharSequence arg0, long arg1);

  SettingsTextButtonSingleLineItemBuilder id(Number... arg0);

  /**
   * Overrides the layout the model inflates.
   */
  SettingsTextButtonSingleLineItemBuilder layout(int arg0);

  SettingsTextButtonSingleLineItemBuilder onBind(OnModelBoundListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> arg0);

  SettingsTextButtonSingleLineItemBuilder onUnbind(OnModelUnboundListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> arg0);

  /**
   * Reports the visible size and percentage of the row as it scrolls.
   */
  SettingsTextButtonSingleLineItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> arg0);

  /**
   * Reports discrete states, such as the row becoming visible or fully visible, rather than sizes.
   */
  SettingsTextButtonSingleLineItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> arg0);

  /**
   * Lets a grid layout give this row its own span count instead of the default.
   */
  SettingsTextButtonSingleLineItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);
}
