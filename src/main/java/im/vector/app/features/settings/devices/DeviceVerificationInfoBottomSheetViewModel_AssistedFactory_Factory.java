/*
 * Supplies DeviceVerificationInfoBottomSheetViewModel_AssistedFactory instances to the injector by
 * wrapping a Session provider. Both get() and the static newInstance() build a fresh assisted
 * factory each time they are called.
 */
package im.vector.app.features.settings.devices;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceVerificationInfoBottomSheetViewModel_AssistedFactory_Factory implements Factory<DeviceVerificationInfoBottomSheetViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  public DeviceVerificationInfoBottomSheetViewModel_AssistedFactory_Factory(
      Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DeviceVerificationInfoBottomSheetViewModel_AssistedFactory get() {
    // Hands over the provider itself, not a resolved Session, so the session is fetched only when
    // the assisted factory creates a view model for a given device id.
    return newInstance(sessionProvider);
  }

  public static DeviceVerificationInfoBottomSheetViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider) {
    return new DeviceVerificationInfoBottomSheetViewModel_AssistedFactory_Factory(sessionProvider);
  }

  public static DeviceVerificationInfoBottomSheetViewModel_AssistedFactory newInstance(
      Provider<Session> sessionProvider) {
    return new DeviceVerificationInfoBottomSheetViewModel_AssistedFactory(sessionProvider);
  }
}
