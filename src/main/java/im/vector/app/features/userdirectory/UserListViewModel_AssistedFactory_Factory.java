/*
 * Dagger provider for UserListViewModel_AssistedFactory. It keeps the Session provider and passes
 * that provider, not a resolved Session, to each factory it builds. A Session is therefore fetched
 * only when the factory creates a view model, and each get() call builds a new factory.
 */
package im.vector.app.features.userdirectory;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class UserListViewModel_AssistedFactory_Factory implements Factory<UserListViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  public UserListViewModel_AssistedFactory_Factory(Provider<Session> session) {
    this.sessionProvider = session;
  }

  @Override
  public UserListViewModel_AssistedFactory get() {
    return newInstance(sessionProvider);
  }

  public static UserListViewModel_AssistedFactory_Factory create(Provider<Session> session) {
    return new UserListViewModel_AssistedFactory_Factory(session);
  }

  public static UserListViewModel_AssistedFactory newInstance(Provider<Session> session) {
    return new UserListViewModel_AssistedFactory(session);
  }
}
