package im.vector.app.features.form;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not edit!
 */
public interface FormSwitchItemBuilder {
  FormSwitchItemBuilder id(long id);

  FormSwitchItemBuilder id(long id1, long id2);

  FormSwitchItemBuilder id(CharSequence key);

  FormSwitchItemBuilder id(CharSequence key, long id);

  FormSwitchItemBuilder id(CharSequence key, CharSequence... otherKeys);

  FormSwitchItemBuilder id(Number... ids);

  FormSwitchItemBuilder layout(int layoutRes);

  FormSwitchItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  FormSwitchItemBuilder title(String title);

  FormSwitchItemBuilder summary(String summary);

  FormSwitchItemBuilder switchChecked(boolean switchChecked);

  FormSwitchItemBuilder showDivider(boolean showDivider);

  FormSwitchItemBuilder enabled(boolean enabled);

  FormSwitchItemBuilder listener(Function1<? super Boolean, Unit> listener);

  FormSwitchItemBuilder onBind(
      OnModelBoundListener<FormSwitchItem_, FormSwitchItem.Holder> onModelBindListener);

  FormSwitchItemBuilder onUnbind(
      OnModelUnboundListener<FormSwitchItem_, FormSwitchItem.Holder> onModelUnboundListener);

  FormSwitchItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormSwitchItem_, FormSwitchItem.Holder> onModelVisibilityStateChangedListener);

  FormSwitchItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FormSwitchItem_, FormSwitchItem.Holder> onModelVisibilityChangedListener);
}
