package im.vector.app.features.settings.crosssigning;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class CrossSigningSettingsViewModel_AssistedFactory implements CrossSigningSettingsViewModel.Factory {
  private final Provider<Session> session;

  public CrossSigningSettingsViewModel_AssistedFactory(Provider<Session> session) {
    this.session = session;
  }

  @Override
  public CrossSigningSettingsViewModel create(CrossSigningSettingsViewState initialState) {
    return new CrossSigningSettingsViewModel(initialState, session.get());
  }
}
