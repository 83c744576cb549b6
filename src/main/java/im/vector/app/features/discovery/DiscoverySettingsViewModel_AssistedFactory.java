package im.vector.app.features.discovery;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class DiscoverySettingsViewModel_AssistedFactory implements DiscoverySettingsViewModel.Factory {
  private final Provider<Session> session;

  public DiscoverySettingsViewModel_AssistedFactory(Provider<Session> session) {
    this.session = session;
  }

  @Override
  public DiscoverySettingsViewModel create(DiscoverySettingsState initialState) {
    return new DiscoverySettingsViewModel(initialState, session.get());
  }
}
