package im.vector.app.features.signout.soft;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.AuthenticationService;
import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class SoftLogoutViewModel_AssistedFactory implements SoftLogoutViewModel.Factory {
  private final Provider<Session> session;

  private final Provider<ActiveSessionHolder> activeSessionHolder;

  private final Provider<AuthenticationService> authenticationService;

  public SoftLogoutViewModel_AssistedFactory(Provider<Session> session,
      Provider<ActiveSessionHolder> activeSessionHolder,
      Provider<AuthenticationService> authenticationService) {
    this.session = session;
    this.activeSessionHolder = activeSessionHolder;
    this.authenticationService = authenticationService;
  }

  @Override
  public SoftLogoutViewModel create(SoftLogoutViewState initialState) {
    return new SoftLogoutViewModel(initialState, session.get(), activeSessionHolder.get(), authenticationService.get());
  }
}
