/*
 * Supplies AccountDataViewModel_AssistedFactory instances wired to one session provider. The
 * provider is forwarded unresolved. The Session is therefore fetched only when that factory's
 * create builds an AccountDataViewModel from a given AccountDataViewState.
 */
package im.vector.app.features.settings.devtools;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class AccountDataViewModel_AssistedFactory_Factory implements Factory<AccountDataViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  public AccountDataViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AccountDataViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory, but all of them share the same session provider.
    return newInstance(sessionProvider);
  }

  public static AccountDataViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider) {
    return new AccountDataViewModel_AssistedFactory_Factory(sessionProvider);
  }

  public static AccountDataViewModel_AssistedFactory newInstance(Provider<Session> sessionProvider) {
    return new AccountDataViewModel_AssistedFactory(sessionProvider);
  }
}
