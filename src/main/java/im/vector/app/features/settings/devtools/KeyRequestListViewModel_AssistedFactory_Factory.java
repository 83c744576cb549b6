/*
 * Supplies KeyRequestListViewModel_AssistedFactory instances that keep a session provider. The
 * Session is looked up only when create builds a KeyRequestListViewModel from a
 * KeyRequestListViewState.
 */
package im.vector.app.features.settings.devtools;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class KeyRequestListViewModel_AssistedFactory_Factory implements Factory<KeyRequestListViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  public KeyRequestListViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public KeyRequestListViewModel_AssistedFactory get() {
    // Passes the provider itself, so the session lookup is deferred to the assisted factory's
    // create.
    return newInstance(sessionProvider);
  }

  public static KeyRequestListViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider) {
    return new KeyRequestListViewModel_AssistedFactory_Factory(sessionProvider);
  }

  public static KeyRequestListViewModel_AssistedFactory newInstance(
      Provider<Session> sessionProvider) {
    return new KeyRequestListViewModel_AssistedFactory(sessionProvider);
  }
}
