/*
 * Supplies KeyRequestViewModel_AssistedFactory objects holding a session provider. That factory's
 * create fetches the Session and combines it with a KeyRequestViewState to build each
 * KeyRequestViewModel.
 */
package im.vector.app.features.settings.devtools;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class KeyRequestViewModel_AssistedFactory_Factory implements Factory<KeyRequestViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  public KeyRequestViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public KeyRequestViewModel_AssistedFactory get() {
    // A new assisted factory is returned on every call. The provider is shared and not resolved
    // here.
    return newInstance(sessionProvider);
  }

  public static KeyRequestViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider) {
    return new KeyRequestViewModel_AssistedFactory_Factory(sessionProvider);
  }

  public static KeyRequestViewModel_AssistedFactory newInstance(Provider<Session> sessionProvider) {
    return new KeyRequestViewModel_AssistedFactory(sessionProvider);
  }
}
