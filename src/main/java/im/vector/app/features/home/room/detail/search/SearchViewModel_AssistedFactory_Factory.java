/*
 * Lets Dagger obtain the assisted factory for SearchViewModel. get() passes the session Provider
 * itself, not a resolved Session, to that factory. The factory calls session.get() only when a
 * view model is created with its SearchViewState.
 */
package im.vector.app.features.home.room.detail.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class SearchViewModel_AssistedFactory_Factory implements Factory<SearchViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  public SearchViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SearchViewModel_AssistedFactory get() {
    // No session is resolved here; sessionProvider.get() waits until the assisted factory's
    // create() runs.
    return newInstance(sessionProvider);
  }

  public static SearchViewModel_AssistedFactory_Factory create(Provider<Session> sessionProvider) {
    return new SearchViewModel_AssistedFactory_Factory(sessionProvider);
  }

  public static SearchViewModel_AssistedFactory newInstance(Provider<Session> sessionProvider) {
    return new SearchViewModel_AssistedFactory(sessionProvider);
  }
}
