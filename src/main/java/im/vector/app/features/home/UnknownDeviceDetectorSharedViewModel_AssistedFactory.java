package im.vector.app.features.home;

import im.vector.app.features.settings.VectorPreferences;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class UnknownDeviceDetectorSharedViewModel_AssistedFactory implements UnknownDeviceDetectorSharedViewModel.Factory {
  private final Provider<Session> session;

  private final Provider<VectorPreferences> vectorPreferences;

  public UnknownDeviceDetectorSharedViewModel_AssistedFactory(Provider<Session> session,
      Provider<VectorPreferences> vectorPreferences) {
    this.session = session;
    this.vectorPreferences = vectorPreferences;
  }

  @Override
  public UnknownDeviceDetectorSharedViewModel create(UnknownDevicesState initialState) {
    return new UnknownDeviceDetectorSharedViewModel(initialState,
        session.get(),
        vectorPreferences.get());
  }
}
