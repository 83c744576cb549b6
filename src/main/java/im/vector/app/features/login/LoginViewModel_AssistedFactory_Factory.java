/*
 * Builds LoginViewModel_AssistedFactory objects, passing on seven providers unchanged rather than
 * their current values. The assisted factory calls get() on all seven inside
 * create(LoginViewState). So the application context, authentication service, session holder, home
 * server config factory, re-authentication helper, string provider and server history service are
 * resolved afresh for each view model built. The constructor and create only store the providers,
 * and get and newInstance each produce a new assisted factory.
 */
package im.vector.app.features.login;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.AuthenticationService;
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService;

public final class LoginViewModel_AssistedFactory_Factory implements Factory<LoginViewModel_AssistedFactory> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider;

  private final Provider<ReAuthHelper> reAuthHelperProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<HomeServerHistoryService> homeServerHistoryServiceProvider;

  /**
   * Each of the seven providers has a distinct type argument, so passing them to newInstance in
   * the wrong order fails to compile rather than sending a dependency to the wrong place.
   */
  public LoginViewModel_AssistedFactory_Factory(Provider<Context> applicationContextProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<HomeServerHistoryService> homeServerHistoryServiceProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.homeServerConnectionConfigFactoryProvider = homeServerConnectionConfigFactoryProvider;
    this.reAuthHelperProvider = reAuthHelperProvider;
    this.stringProvider = stringProvider;
    this.homeServerHistoryServiceProvider = homeServerHistoryServiceProvider;
  }

  @Override
  public LoginViewModel_AssistedFactory get() {
    // A new assisted factory comes back on every get(), and none is cached. Any sharing must come
    // from whatever provider wraps this factory.
    return newInstance(applicationContextProvider, authenticationServiceProvider, activeSessionHolderProvider, homeServerConnectionConfigFactoryProvider, reAuthHelperProvider, stringProvider, homeServerHistoryServiceProvider);
  }

  /**
   * Static equivalent of the constructor, so callers can obtain the factory without using new.
   */
  public static LoginViewModel_AssistedFactory_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<HomeServerHistoryService> homeServerHistoryServiceProvider) {
    return new LoginViewModel_AssistedFactory_Factory(applicationContextProvider, authenticationServiceProvider, activeSessionHolderProvider, homeServerConnectionConfigFactoryProvider, reAuthHelperProvider, stringProvider, homeServerHistoryServiceProvider);
  }

  public static LoginViewModel_AssistedFactory newInstance(
      Provider<Context> applicationContextProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<HomeServerHistoryService> homeServerHistoryServiceProvider) {
    // The providers pass through without get() being called, so building the assisted factory
    // touches none of the seven dependencies. A provider that would fail is only reached when a
    // LoginViewModel is created.
    return new LoginViewModel_AssistedFactory(applicationContextProvider, authenticationServiceProvider, activeSessionHolderProvider, homeServerConnectionConfigFactoryProvider, reAuthHelperProvider, stringProvider, homeServerHistoryServiceProvider);
  }
}
