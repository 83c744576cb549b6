package im.vector.app.features.settings.devices;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class DeviceVerificationInfoBottomSheetViewModel_AssistedFactory implements DeviceVerificationInfoBottomSheetViewModel.Factory {
  private final Provider<Session> session;

  public DeviceVerificationInfoBottomSheetViewModel_AssistedFactory(Provider<Session> session) {
    this.session = session;
  }

  @Override
  public DeviceVerificationInfoBottomSheetViewModel create(
      DeviceVerificationInfoBottomSheetViewState initialState, String deviceId) {
    return new DeviceVerificationInfoBottomSheetViewModel(initialState, deviceId, session.get());
  }
}
