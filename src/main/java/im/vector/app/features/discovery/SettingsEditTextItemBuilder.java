/*
 * Declares the chained setters for a settings edit-text model. Each returns the builder, so the
 * attributes of SettingsEditTextItem, its id, layout, span size and lifecycle hooks can all be set
 * in one expression.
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
 * The builder side of {@link SettingsEditTextItem_}, in the shape Epoxy generates for it.
 */
public interface SettingsEditTextItemBuilder {
  SettingsEditTextItemBuilder hint(String hint);

  SettingsEditTextItemBuilder value(String value);

  SettingsEditTextItemBuilder requestFocus(boolean requestFocus);

  SettingsEditTextItemBuilder descriptionText(String descriptionText);

  SettingsEditTextItemBuilder errorText(String errorText);

  SettingsEditTextItemBuilder inProgress(boolean inProgress);

  /**
   * Takes a boxed Integer so null can be passed, which leaves the field's input type unchanged on
   * bind.
   */
  SettingsEditTextItemBuilder inputType(Integer inputType);

  /**
   * Receives both onTextChange and onValidate from the bound field.
   */
  SettingsEditTextItemBuilder interactionListener(SettingsEditTextItem.Listener interactionListener);

  /**
   * Epoxy matches models across builds by this id, so each row needs an id that is unique in its
   * controller; the overloads differ only in how the id is given.
   */
  SettingsEditTextItemBuilder id(long id);

  SettingsEditTextItemBuilder id(Number... ids);

  SettingsEditTextItemBuilder id(long id1, long id2);

  SettingsEditTextItemBuilder id(CharSequence key);

  SettingsEditTextItemBuilder id(CharSequence key, CharSequence... otherKeys);

  SettingsEditTextItemBuilder id(CharSequence key, long id);

  SettingsEditTextItemBuilder layout(int layoutRes);

  SettingsEditTextItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Typed on SettingsEditTextItem_, the concrete model class, together with its holder.
   */
  SettingsEditTextItemBuilder onBind(OnModelBoundListener<SettingsEditTextItem_, SettingsEditTextItem.Holder> listener);

  SettingsEditTextItemBuilder onUnbind(OnModelUnboundListener<SettingsEditTextItem_, SettingsEditTextItem.Holder> listener);

  SettingsEditTextItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsEditTextItem_, SettingsEditTextItem.Holder> listener);

  SettingsEditTextItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsEditTextItem_, SettingsEditTextItem.Holder> listener);
}
