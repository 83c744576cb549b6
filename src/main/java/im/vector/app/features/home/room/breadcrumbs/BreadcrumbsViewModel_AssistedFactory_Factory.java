/*
 * Gives the Dagger graph a new BreadcrumbsViewModel_AssistedFactory on each get(). It hands over
 * the Session provider itself rather than a resolved Session, so the session is fetched only when
 * that assisted factory creates a view model. create() wraps the provider for the graph.
 */
package im.vector.app.features.home.room.breadcrumbs;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class BreadcrumbsViewModel_AssistedFactory_Factory implements Factory<BreadcrumbsViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  public BreadcrumbsViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public BreadcrumbsViewModel_AssistedFactory get() {
    return newInstance(sessionProvider);
  }

  public static BreadcrumbsViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider) {
    return new BreadcrumbsViewModel_AssistedFactory_Factory(sessionProvider);
  }

  public static BreadcrumbsViewModel_AssistedFactory newInstance(Provider<Session> sessionProvider) {
    return new BreadcrumbsViewModel_AssistedFactory(sessionProvider);
  }
}
