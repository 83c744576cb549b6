/*
 * Supplies SoftLogoutViewModel_AssistedFactory with providers for the Session, ActiveSessionHolder
 * and AuthenticationService; the assisted factory resolves all three when create receives a
 * SoftLogoutViewState and builds the view model. create here captures the providers, and get
 * builds a new assisted factory from them through newInstance.
 */
package im.vector.app.features.signout.soft;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.AuthenticationService;
import org.gallarel.android.sdk.api.session.Session;

public final class SoftLogoutViewModel_AssistedFactory_Factory implements Factory<SoftLogoutViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  public SoftLogoutViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.sessionProvider = sessionProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  /**
   * No provider is resolved here; each later create call on the returned factory fetches all three
   * values, so a view model sees whatever the providers return at the time it is built.
   */
  @Override
  public SoftLogoutViewModel_AssistedFactory get() {
    return newInstance(sessionProvider, activeSessionHolderProvider, authenticationServiceProvider);
  }

  public static SoftLogoutViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new SoftLogoutViewModel_AssistedFactory_Factory(sessionProvider, activeSessionHolderProvider, authenticationServiceProvider);
  }

  /**
   * Public and static so the three providers can be turned into an assisted factory without first
   * building this wrapper.
   */
  public static SoftLogoutViewModel_AssistedFactory newInstance(
      Provider<Session> sessionProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new SoftLogoutViewModel_AssistedFactory(sessionProvider, activeSessionHolderProvider, authenticationServiceProvider);
  }
}
