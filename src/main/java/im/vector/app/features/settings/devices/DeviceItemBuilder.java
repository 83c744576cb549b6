/*
 * Declares the fluent setter surface for a device list row model. Every method returns the builder
 * so calls can be chained. It covers the Epoxy id overloads, the layout, lifecycle and visibility
 * listeners, span size, and the row's own data such as device info, trust level and display flags.
 */
package im.vector.app.features.settings.devices;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.utils.DimensionConverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.gallarel.android.sdk.internal.crypto.crosssigning.DeviceTrustLevel;
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo;

public interface DeviceItemBuilder {
  DeviceItemBuilder id(long id);

  DeviceItemBuilder id(long id1, long id2);

  DeviceItemBuilder id(CharSequence key);

  DeviceItemBuilder id(CharSequence key, long id);

  DeviceItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * The id overloads let a caller key the row by numbers, strings or a mix. Epoxy uses that id to
   * match the row across list updates, so it should stay stable for the same device.
   */
  DeviceItemBuilder id(Number... ids);

  DeviceItemBuilder layout(int layoutRes);

  DeviceItemBuilder onBind(
      OnModelBoundListener<DeviceItem_, DeviceItem.Holder> onModelBoundListener
      );

  DeviceItemBuilder onUnbind(
      OnModelUnboundListener<DeviceItem_, DeviceItem.Holder> onModelUnboundListener
      );

  DeviceItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DeviceItem_, DeviceItem.Holder> onModelVisibilityChangedListener
      );

  DeviceItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeviceItem_, DeviceItem.Holder> onModelVisibilityStateChangedListener
      );

  DeviceItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  DeviceItemBuilder deviceInfo(DeviceInfo deviceInfo);

  DeviceItemBuilder lastSeenFormatted(String lastSeenFormatted);

  DeviceItemBuilder currentDevice(boolean currentDevice);

  DeviceItemBuilder itemClickAction(Function0<Unit> itemClickAction);

  DeviceItemBuilder detailedMode(boolean detailedMode);

  /**
   * Takes a DeviceTrustLevel object rather than a flag, so null is a possible value, and it is the
   * value that DeviceItem_.reset() restores.
   */
  DeviceItemBuilder trusted(DeviceTrustLevel trusted);

  DeviceItemBuilder e2eCapable(boolean e2eCapable);

  DeviceItemBuilder legacyMode(boolean legacyMode);

  DeviceItemBuilder trustedSession(boolean trustedSession);

  DeviceItemBuilder colorProvider(ColorProvider colorProvider);

  DeviceItemBuilder dimensionConverter(DimensionConverter dimensionConverter);
}
