/*
 * Declares the chainable setters used to configure a SettingsContinueCancelItem_ model. These
 * cover ids, layout, four lifecycle and visibility listeners typed to that model and its Holder,
 * the continue text, the continue and cancel click callbacks, and a span size override. Every
 * method returns the builder, so calls can be chained in any order.
 */
package im.vector.app.features.discovery;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SettingsContinueCancelItemBuilder {
  SettingsContinueCancelItemBuilder id(long id);

  SettingsContinueCancelItemBuilder id(long id1, long id2);

  SettingsContinueCancelItemBuilder id(CharSequence key);

  SettingsContinueCancelItemBuilder id(Number... key);

  SettingsContinueCancelItemBuilder id(CharSequence key, long id);

  /**
   * Combines a first key with any further keys into one id. The other overloads take numeric or
   * mixed keys.
   */
  SettingsContinueCancelItemBuilder id(CharSequence key1, CharSequence... key2);

  SettingsContinueCancelItemBuilder layout(int layoutRes);

  SettingsContinueCancelItemBuilder onBind(
      OnModelBoundListener<SettingsContinueCancelItem_, SettingsContinueCancelItem.Holder> listener);

  SettingsContinueCancelItemBuilder onUnbind(
      OnModelUnboundListener<SettingsContinueCancelItem_, SettingsContinueCancelItem.Holder> listener);

  SettingsContinueCancelItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsContinueCancelItem_, SettingsContinueCancelItem.Holder> listener);

  SettingsContinueCancelItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsContinueCancelItem_, SettingsContinueCancelItem.Holder> listener);

  SettingsContinueCancelItemBuilder continueText(String continueText);

  /**
   * Both click callbacks take no arguments and return Kotlin's Unit.
   */
  SettingsContinueCancelItemBuilder continueOnClick(Function0<Unit> continueOnClick);

  SettingsContinueCancelItemBuilder cancelOnClick(Function0<Unit> cancelOnClick);

  SettingsContinueCancelItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
