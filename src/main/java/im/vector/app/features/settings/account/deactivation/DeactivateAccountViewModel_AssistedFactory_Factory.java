/*
 * Supplies DeactivateAccountViewModel_AssistedFactory to Dagger by handing it the Session provider
 * itself, not a resolved Session.
 */
package im.vector.app.features.settings.account.deactivation;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class DeactivateAccountViewModel_AssistedFactory_Factory implements Factory<DeactivateAccountViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  public DeactivateAccountViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DeactivateAccountViewModel_AssistedFactory get() {
    // Passes sessionProvider unresolved; the assisted factory calls get on it only inside create,
    // so the Session is fetched when each view model is built, not when this factory runs.
    return newInstance(sessionProvider);
  }

  public static DeactivateAccountViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider) {
    return new DeactivateAccountViewModel_AssistedFactory_Factory(sessionProvider);
  }

  public static DeactivateAccountViewModel_AssistedFactory newInstance(
      Provider<Session> sessionProvider) {
    return new DeactivateAccountViewModel_AssistedFactory(sessionProvider);
  }
}
