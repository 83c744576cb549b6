package im.vector.app.features.roommemberprofile.devices;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class DeviceListBottomSheetViewModel_AssistedFactory implements DeviceListBottomSheetViewModel.Factory {
  private final Provider<Session> session;

  public DeviceListBottomSheetViewModel_AssistedFactory(Provider<Session> session) {
    this.session = session;
  }

  @Override
  public DeviceListBottomSheetViewModel create(DeviceListViewState initialState,
      DeviceListBottomSheet.Args args) {
    return new DeviceListBottomSheetViewModel(initialState, args, session.get());
  }
}
