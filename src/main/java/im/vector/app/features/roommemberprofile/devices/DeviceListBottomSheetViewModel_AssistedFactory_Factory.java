/*
 * Passes the session provider to DeviceListBottomSheetViewModel_AssistedFactory, which combines it
 * with the caller's initial state and bottom sheet arguments when it builds a view model.
 */
package im.vector.app.features.roommemberprofile.devices;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class DeviceListBottomSheetViewModel_AssistedFactory_Factory implements Factory<DeviceListBottomSheetViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  public DeviceListBottomSheetViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DeviceListBottomSheetViewModel_AssistedFactory get() {
    // Passing the provider delays resolving the Session until create is called on the returned
    // factory.
    return newInstance(sessionProvider);
  }

  public static DeviceListBottomSheetViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider) {
    return new DeviceListBottomSheetViewModel_AssistedFactory_Factory(sessionProvider);
  }

  public static DeviceListBottomSheetViewModel_AssistedFactory newInstance(Provider<Session> session) {
    return new DeviceListBottomSheetViewModel_AssistedFactory(session);
  }
}
