/*
 * Chainable setter contract for the SettingsInfoItem_ model. Each method returns the builder so
 * calls can be chained in one expression, and the callback types name SettingsInfoItem_ and its
 * Holder, which ties the listeners to that model.
 */
package im.vector.app.features.discovery;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SettingsInfoItemBuilder {
  SettingsInfoItemBuilder id(long id);

  SettingsInfoItemBuilder id(long id1, long id2);

  SettingsInfoItemBuilder id(CharSequence id);

  SettingsInfoItemBuilder id(CharSequence id1, CharSequence... idN);

  SettingsInfoItemBuilder id(CharSequence id, long id2);

  SettingsInfoItemBuilder id(Number... ids);

  SettingsInfoItemBuilder layout(int layoutRes);

  SettingsInfoItemBuilder showCompoundDrawable(boolean showCompoundDrawable);

  /**
   * The four lifecycle setters take listeners typed to the concrete model and holder, so a
   * callback receives them without casting.
   */
  SettingsInfoItemBuilder onBind(OnModelBoundListener<SettingsInfoItem_, SettingsInfoItem.Holder> listener);

  SettingsInfoItemBuilder onUnbind(OnModelUnboundListener<SettingsInfoItem_, SettingsInfoItem.Holder> listener);

  SettingsInfoItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingsInfoItem_, SettingsInfoItem.Holder> listener);

  SettingsInfoItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingsInfoItem_, SettingsInfoItem.Holder> listener);

  /**
   * Two overloads set the click handler: one gets the model and holder with the event, the other
   * takes a plain Android click listener.
   */
  SettingsInfoItemBuilder itemClickListener(OnModelClickListener<SettingsInfoItem_, SettingsInfoItem.Holder> clickListener);

  SettingsInfoItemBuilder itemClickListener(View.OnClickListener clickListener);

  SettingsInfoItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The helper text can be given as a resource id or as a plain string. Which one the row shows
   * when both are set is decided by the implementing model.
   */
  SettingsInfoItemBuilder helperTextResId(Integer helperTextResId);

  SettingsInfoItemBuilder helperText(String helperText);

  SettingsInfoItemBuilder compoundDrawable(int compoundDrawable);
}
