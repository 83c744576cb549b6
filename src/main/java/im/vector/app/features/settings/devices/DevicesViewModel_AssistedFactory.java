package im.vector.app.features.settings.devices;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class DevicesViewModel_AssistedFactory implements DevicesViewModel.Factory {
  private final Provider<Session> session;

  public DevicesViewModel_AssistedFactory(Provider<Session> session) {
    this.session = session;
  }

  @Override
  public DevicesViewModel create(DevicesViewState initialState) {
    return new DevicesViewModel(initialState, session.get());
  }
}
