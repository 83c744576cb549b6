/*
 * Supplies GroupListViewModel_AssistedFactory to Dagger. Unlike the fragment factory, get() passes
 * the three providers themselves, not their values, into the assisted factory. The store, session
 * and string provider are therefore only resolved later, each time that factory's create builds a
 * view model. create wraps the providers in this class, and newInstance builds the assisted
 * factory directly.
 */
package im.vector.app.features.grouplist;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class GroupListViewModel_AssistedFactory_Factory implements Factory<GroupListViewModel_AssistedFactory> {
  private final Provider<SelectedGroupDataSource> selectedGroupStoreProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  public GroupListViewModel_AssistedFactory_Factory(
      Provider<SelectedGroupDataSource> selectedGroupStoreProvider,
      Provider<Session> sessionProvider, Provider<StringProvider> stringProvider) {
    this.selectedGroupStoreProvider = selectedGroupStoreProvider;
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public GroupListViewModel_AssistedFactory get() {
    // Forwarding the providers unresolved means each view model created later gets its own lookup.
    // Calling get() here would fix one store and one session for every view model the assisted
    // factory makes.
    return newInstance(selectedGroupStoreProvider, sessionProvider, stringProvider);
  }

  public static GroupListViewModel_AssistedFactory_Factory create(
      Provider<SelectedGroupDataSource> selectedGroupStoreProvider,
      Provider<Session> sessionProvider, Provider<StringProvider> stringProvider) {
    return new GroupListViewModel_AssistedFactory_Factory(selectedGroupStoreProvider, sessionProvider, stringProvider);
  }

  public static GroupListViewModel_AssistedFactory newInstance(
      Provider<SelectedGroupDataSource> selectedGroupStoreProvider,
      Provider<Session> sessionProvider, Provider<StringProvider> stringProvider) {
    return new GroupListViewModel_AssistedFactory(selectedGroupStoreProvider, sessionProvider, stringProvider);
  }
}
