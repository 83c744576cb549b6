package im.vector.app.features.settings.threepids;

import im.vector.app.core.resources.StringProvider;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class ThreePidsSettingsViewModel_AssistedFactory implements ThreePidsSettingsViewModel.Factory {
  private final Provider<Session> session;

  private final Provider<StringProvider> stringProvider;

  public ThreePidsSettingsViewModel_AssistedFactory(Provider<Session> session,
      Provider<StringProvider> stringProvider) {
    this.session = session;
    this.stringProvider = stringProvider;
  }

  @Override
  public ThreePidsSettingsViewModel create(ThreePidsSettingsViewState initialState) {
    return new ThreePidsSettingsViewModel(initialState, session.get(), stringProvider.get());
  }
}
