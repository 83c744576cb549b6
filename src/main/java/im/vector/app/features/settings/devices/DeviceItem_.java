/*
 * Implements the chainable builder for the device list row on top of DeviceItem. The four Epoxy
 * listener callbacks are stored here, while the row's data is delegated to DeviceItem's
 * properties. Each data setter first calls onMutation() and then writes the value, and each getter
 * reads the same property back. The Epoxy adapter drives the lifecycle: it creates a holder, binds
 * it, reports visibility and unbinds, and at each step this class forwards to the matching
 * listener if one is set. equals() and hashCode() decide whether a rebuilt row counts as changed
 * and must be rebound.
 */
package im.vector.app.features.settings.devices;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.utils.DimensionConverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.gallarel.android.sdk.internal.crypto.crosssigning.DeviceTrustLevel;
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo;

/**
 * Extends DeviceItem so the setters below can write its properties. It implements GeneratedModel
 * so Epoxy calls handlePreBind and handlePostBind around each bind.
 */
public class DeviceItem_ extends DeviceItem implements GeneratedModel<DeviceItem.Holder>, DeviceItemBuilder {
  /**
   * The four listener fields start null and are set only through the chainable on... methods.
   * reset() clears them, and equals() and hashCode() look only at whether each one is set.
   */
  private OnModelBoundListener<DeviceItem_, DeviceItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DeviceItem_, DeviceItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DeviceItem_, DeviceItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DeviceItem_, DeviceItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DeviceItem_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DeviceItem.Holder object,
      final int position) {
  }

  /**
   * Runs after DeviceItem has bound the holder, so a bound listener sees the row with its data
   * already applied. With no listener set, nothing happens.
   */
  @Override
  public void handlePostBind(final DeviceItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public int getDefaultLayout() {
    // Used as the row layout unless a caller passes another resource to layout().
    return R.layout.item_device;
  }

  /**
   * Each id overload defers to EpoxyModel and only narrows the return type. Without these
   * overrides a chain such as id(x).deviceInfo(info) would not compile, because the base id()
   * returns EpoxyModel, which has no deviceInfo method.
   */
  public DeviceItem_ id(long id) {
    super.id(id);
    return this;
  }

  public DeviceItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public DeviceItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public DeviceItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public DeviceItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public DeviceItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public DeviceItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public DeviceItem_ onBind(
      OnModelBoundListener<DeviceItem_, DeviceItem.Holder> onModelBoundListener) {
    // onMutation() comes before the write so the EpoxyModel base class can detect a model being
    // changed after it has been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public DeviceItem_ onUnbind(
      OnModelUnboundListener<DeviceItem_, DeviceItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public DeviceItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DeviceItem_, DeviceItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public DeviceItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeviceItem_, DeviceItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  public DeviceItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public DeviceItem_ deviceInfo(DeviceInfo deviceInfo) {
    onMutation();
    // deviceInfo is written straight to the inherited field, while the other data setters go
    // through DeviceItem's property setters. Both paths run onMutation() first.
    this.deviceInfo = deviceInfo;
    return this;
  }

  public DeviceInfo deviceInfo() {
    return deviceInfo;
  }

  public DeviceItem_ lastSeenFormatted(String lastSeenFormatted) {
    onMutation();
    super.setLastSeenFormatted(lastSeenFormatted);
    return this;
  }

  public String lastSeenFormatted() {
    return super.getLastSeenFormatted();
  }

  public DeviceItem_ currentDevice(boolean currentDevice) {
    onMutation();
    super.setCurrentDevice(currentDevice);
    return this;
  }

  public boolean currentDevice() {
    return super.getCurrentDevice();
  }

  public DeviceItem_ itemClickAction(Function0<Unit> itemClickAction) {
    onMutation();
    super.setItemClickAction(itemClickAction);
    return this;
  }

  public Function0<Unit> itemClickAction() {
    return super.getItemClickAction();
  }

  public DeviceItem_ detailedMode(boolean detailedMode) {
    onMutation();
    super.setDetailedMode(detailedMode);
    return this;
  }

  public boolean detailedMode() {
    return super.getDetailedMode();
  }

  public DeviceItem_ trusted(DeviceTrustLevel trusted) {
    onMutation();
    super.setTrusted(trusted);
    return this;
  }

  public DeviceTrustLevel trusted() {
    return super.getTrusted();
  }

  public DeviceItem_ e2eCapable(boolean e2eCapable) {
    onMutation();
    super.setE2eCapable(e2eCapable);
    return this;
  }

  public boolean e2eCapable() {
    return super.getE2eCapable();
  }

  public DeviceItem_ legacyMode(boolean legacyMode) {
    onMutation();
    super.setLegacyMode(legacyMode);
    return this;
  }

  public boolean legacyMode() {
    return super.getLegacyMode();
  }

  public DeviceItem_ trustedSession(boolean trustedSession) {
    onMutation();
    super.setTrustedSession(trustedSession);
    return this;
  }

  public boolean trustedSession() {
    return super.getTrustedSession();
  }

  public DeviceItem_ colorProvider(ColorProvider colorProvider) {
    onMutation();
    super.setColorProvider(colorProvider);
    return this;
  }

  public ColorProvider colorProvider() {
    return super.getColorProvider();
  }

  public DeviceItem_ dimensionConverter(DimensionConverter dimensionConverter) {
    onMutation();
    super.setDimensionConverter(dimensionConverter);
    return this;
  }

  public DimensionConverter dimensionConverter() {
    return super.getDimensionConverter();
  }

  /**
   * show(), show(boolean) and hide() only narrow the return type for chaining; the visibility
   * itself is kept by EpoxyModel.
   */
  @Override
  public DeviceItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DeviceItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DeviceItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void unbind(DeviceItem.Holder holder) {
    // The base unbind runs first, so the unbound listener is called only after DeviceItem's own
    // unbind has finished.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DeviceItem.Holder object) {
    // The order here is the reverse of unbind: the listener is told first, with the arguments
    // reordered to (model, holder, state), and DeviceItem's handler runs after it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DeviceItem.Holder object) {
    // Same order as in onVisibilityStateChanged: the listener runs first with the holder moved to
    // the second argument, then DeviceItem's own handler runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DeviceItem_ reset() {
    // Returns the model to its defaults, null for objects and false for flags. The listeners are
    // cleared first and EpoxyModel's own reset runs last, so every value must be set again before
    // the model is reused.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    deviceInfo = null;
    super.setLastSeenFormatted(null);
    super.setCurrentDevice(false);
    super.setItemClickAction(null);
    super.setDetailedMode(false);
    super.setTrusted(null);
    super.setE2eCapable(false);
    super.setLegacyMode(false);
    super.setTrustedSession(false);
    super.setColorProvider(null);
    super.setDimensionConverter(null);
    super.reset();
    return this;
  }

  /**
   * Epoxy compares a rebuilt row with the previous one through equals(). Any difference in the
   * fields checked here makes it rebind the view.
   */
  @Override
  public boolean equals(final Object o) {
    if (o == this) return true;
    if (!(o instanceof DeviceItem_)) return false;
    if (!super.equals(o)) return false;
    DeviceItem_ that = (DeviceItem_) o;
    // Listeners count only by presence. Replacing one non-null listener with another, such as a
    // new lambda on each build, leaves the models equal and so avoids a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (deviceInfo != null ? !deviceInfo.equals(that.deviceInfo) : that.deviceInfo != null) {
      return false;
    }
    if (getLastSeenFormatted() != null ? !getLastSeenFormatted().equals(that.getLastSeenFormatted()) : that.getLastSeenFormatted() != null) {
      return false;
    }
    if (getCurrentDevice() != that.getCurrentDevice()) {
      return false;
    }
    // Unlike the listeners, the click action is compared with equals(). Handing over a different
    // function object on each build therefore counts as a change, unless its class defines
    // equality.
    if (getItemClickAction() != null ? !getItemClickAction().equals(that.getItemClickAction()) : that.getItemClickAction() != null) {
      return false;
    }
    if (getDetailedMode() != that.getDetailedMode()) {
      return false;
    }
    if (getTrusted() != null ? !getTrusted().equals(that.getTrusted()) : that.getTrusted() != null) {
      return false;
    }
    if (getE2eCapable() != that.getE2eCapable()) {
      return false;
    }
    if (getLegacyMode() != that.getLegacyMode()) {
      return false;
    }
    if (getTrustedSession() != that.getTrustedSession()) {
      return false;
    }
    if (getColorProvider() != null ? !getColorProvider().equals(that.getColorProvider()) : that.getColorProvider() != null) {
      return false;
    }
    if (getDimensionConverter() != null ? !getDimensionConverter().equals(that.getDimensionConverter()) : that.getDimensionConverter() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals(): each field folds in as result = 31 * result + part. Listeners contribute 1
   * when set and 0 when null, so models that equals() finds equal also get equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked number: two models that differ only in this listener differ in hash by 1 carried
    // through the 14 later multiplications by 31, that is 31^14 wrapped to int range.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (deviceInfo != null ? deviceInfo.hashCode() : 0);
    result = 31 * result + (getLastSeenFormatted() != null ? getLastSeenFormatted().hashCode() : 0);
    result = 31 * result + (getCurrentDevice() ? 1 : 0);
    result = 31 * result + (getItemClickAction() != null ? getItemClickAction().hashCode() : 0);
    result = 31 * result + (getDetailedMode() ? 1 : 0);
    result = 31 * result + (getTrusted() != null ? getTrusted().hashCode() : 0);
    result = 31 * result + (getE2eCapable() ? 1 : 0);
    result = 31 * result + (getLegacyMode() ? 1 : 0);
    result = 31 * result + (getTrustedSession() ? 1 : 0);
    result = 31 * result + (getColorProvider() != null ? getColorProvider().hashCode() : 0);
    result = 31 * result + (getDimensionConverter() != null ? getDimensionConverter().hashCode() : 0);
    return result;
  }

  /**
   * Returns a fresh, empty Holder each time Epoxy needs one for a new view.
   */
  @Override
  public DeviceItem.Holder createNewHolder() {
    return new DeviceItem.Holder();
  }

  /**
   * Lists the data fields only and leaves out the listeners and the click action. EpoxyModel's own
   * description is appended after the closing brace.
   */
  @Override
  public String toString() {
    return "DeviceItem_{"
        + "deviceInfo=" + deviceInfo
        + ", lastSeenFormatted=" + getLastSeenFormatted()
        + ", currentDevice=" + getCurrentDevice()
        + ", detailedMode=" + getDetailedMode()
        + ", trusted=" + getTrusted()
        + ", e2eCapable=" + getE2eCapable()
        + ", legacyMode=" + getLegacyMode()
        + ", trustedSession=" + getTrustedSession()
        + ", colorProvider=" + getColorProvider()
        + ", dimensionConverter=" + getDimensionConverter()
        + "}"
        + super.toString();
  }
}
