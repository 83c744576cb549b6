/*
 * Dagger factory that produces the assisted factory for the shared secure-storage view model. It
 * keeps a string provider and a session provider and passes both, unresolved, into each new
 * assisted factory. Looking up the string source and the session therefore waits until that
 * factory uses them.
 */
package im.vector.app.features.crypto.quads;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class SharedSecureStorageViewModel_AssistedFactory_Factory implements Factory<SharedSecureStorageViewModel_AssistedFactory> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public SharedSecureStorageViewModel_AssistedFactory_Factory(
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SharedSecureStorageViewModel_AssistedFactory get() {
    return newInstance(stringProvider, sessionProvider);
  }

  public static SharedSecureStorageViewModel_AssistedFactory_Factory create(
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    return new SharedSecureStorageViewModel_AssistedFactory_Factory(stringProvider, sessionProvider);
  }

  public static SharedSecureStorageViewModel_AssistedFactory newInstance(
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    // Static, so code that holds the two providers can build the assisted factory without first
    // building this Factory.
    return new SharedSecureStorageViewModel_AssistedFactory(stringProvider, sessionProvider);
  }
}
