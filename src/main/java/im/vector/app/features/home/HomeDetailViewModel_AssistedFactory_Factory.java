/*
 * Supplies HomeDetailViewModel_AssistedFactory objects to Dagger. As with the home activity's
 * assisted factory, get() hands over its five providers unresolved. The session, UI state
 * repository, selected group source, room list source and string provider are not fetched when
 * this factory is asked for an assisted factory. The assisted factory receives Provider objects
 * and decides itself when to call them.
 */
package im.vector.app.features.home;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.grouplist.SelectedGroupDataSource;
import im.vector.app.features.ui.UiStateRepository;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class HomeDetailViewModel_AssistedFactory_Factory implements Factory<HomeDetailViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  private final Provider<UiStateRepository> uiStateRepositoryProvider;

  private final Provider<SelectedGroupDataSource> selectedGroupStoreProvider;

  /**
   * The room list data source is also used by ShortcutsHandler_Factory. Whether both receive the
   * same HomeRoomListDataSource depends on this provider's scope, because
   * HomeRoomListDataSource_Factory builds a new one on every get().
   */
  private final Provider<HomeRoomListDataSource> homeRoomListStoreProvider;

  private final Provider<StringProvider> stringProvider;

  public HomeDetailViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider,
      Provider<UiStateRepository> uiStateRepositoryProvider,
      Provider<SelectedGroupDataSource> selectedGroupStoreProvider,
      Provider<HomeRoomListDataSource> homeRoomListStoreProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.uiStateRepositoryProvider = uiStateRepositoryProvider;
    this.selectedGroupStoreProvider = selectedGroupStoreProvider;
    this.homeRoomListStoreProvider = homeRoomListStoreProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public HomeDetailViewModel_AssistedFactory get() {
    // This passes the Provider objects themselves. None of their get() methods run here, so an
    // unavailable session does not fail at this point.
    return newInstance(sessionProvider, uiStateRepositoryProvider, selectedGroupStoreProvider, homeRoomListStoreProvider, stringProvider);
  }

  public static HomeDetailViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider, Provider<UiStateRepository> uiStateRepositoryProvider,
      Provider<SelectedGroupDataSource> selectedGroupStoreProvider,
      Provider<HomeRoomListDataSource> homeRoomListStoreProvider,
      Provider<StringProvider> stringProvider) {
    return new HomeDetailViewModel_AssistedFactory_Factory(sessionProvider, uiStateRepositoryProvider, selectedGroupStoreProvider, homeRoomListStoreProvider, stringProvider);
  }

  /**
   * This static path serves callers that already hold the five providers. It returns the assisted
   * factory without keeping this factory object around.
   */
  public static HomeDetailViewModel_AssistedFactory newInstance(Provider<Session> sessionProvider,
      Provider<UiStateRepository> uiStateRepositoryProvider,
      Provider<SelectedGroupDataSource> selectedGroupStoreProvider,
      Provider<HomeRoomListDataSource> homeRoomListStoreProvider,
      Provider<StringProvider> stringProvider) {
    return new HomeDetailViewModel_AssistedFactory(sessionProvider, uiStateRepositoryProvider, selectedGroupStoreProvider, homeRoomListStoreProvider, stringProvider);
  }
}
