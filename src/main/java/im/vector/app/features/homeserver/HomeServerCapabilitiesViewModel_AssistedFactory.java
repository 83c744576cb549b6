package im.vector.app.features.homeserver;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.raw.RawService;
import org.gallarel.android.sdk.api.session.Session;

@Generated(comments = "https://github.com/square/AssistedInject", value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor")
public final class HomeServerCapabilitiesViewModel_AssistedFactory implements HomeServerCapabilitiesViewModel.Factory {
  private final Provider<Session> session;

  private final Provider<RawService> rawService;

  public HomeServerCapabilitiesViewModel_AssistedFactory(Provider<Session> session,
      Provider<RawService> rawService) {
    this.session = session;
    this.rawService = rawService;
  }

  @Override
  public HomeServerCapabilitiesViewModel create(HomeServerCapabilitiesViewState initialState) {
    return new HomeServerCapabilitiesViewModel(initialState, session.get(), rawService.get());
  }
}
