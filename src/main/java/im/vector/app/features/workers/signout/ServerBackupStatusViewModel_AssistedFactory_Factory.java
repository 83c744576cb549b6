/*
 * Builds the ServerBackupStatusViewModel_AssistedFactory, an implementation of
 * ServerBackupStatusViewModel.Factory that holds only the Session provider. That provider is read
 * when create receives an initial ServerBackupStatusViewState. Each view model therefore gets the
 * session current at the time it is made.
 */
package im.vector.app.features.workers.signout;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class ServerBackupStatusViewModel_AssistedFactory_Factory implements Factory<ServerBackupStatusViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  public ServerBackupStatusViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ServerBackupStatusViewModel_AssistedFactory get() {
    // The provider itself is handed over, not a Session resolved at this point.
    return newInstance(sessionProvider);
  }

  public static ServerBackupStatusViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider) {
    return new ServerBackupStatusViewModel_AssistedFactory_Factory(sessionProvider);
  }

  public static ServerBackupStatusViewModel_AssistedFactory newInstance(Provider<Session> session) {
    return new ServerBackupStatusViewModel_AssistedFactory(session);
  }
}
