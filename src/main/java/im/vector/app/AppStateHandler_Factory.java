/*
 * Builds an AppStateHandler from four injected providers: the active-session data source, the home
 * room-list data source, the selected-group data source and a chronological room comparator. The
 * constructor only stores the providers, and nothing is resolved until get() runs.
 */
package im.vector.app;

import dagger.internal.Factory;

import im.vector.app.features.grouplist.SelectedGroupDataSource;
import im.vector.app.features.home.HomeRoomListDataSource;
import im.vector.app.features.home.room.list.ChronologicalRoomComparator;

import javax.inject.Provider;

public final class AppStateHandler_Factory implements Factory<AppStateHandler> {
  public final Provider<ActiveSessionDataSource> sessionDataSourceProvider;

  public final Provider<HomeRoomListDataSource> homeRoomListDataSourceProvider;

  public final Provider<SelectedGroupDataSource> selectedGroupDataSourceProvider;

  public final Provider<ChronologicalRoomComparator> chronologicalRoomComparatorProvider;

  public AppStateHandler_Factory(Provider<ActiveSessionDataSource> sessionDataSourceProvider,
      Provider<HomeRoomListDataSource> homeRoomListDataSourceProvider,
      Provider<SelectedGroupDataSource> selectedGroupDataSourceProvider,
      Provider<ChronologicalRoomComparator> chronologicalRoomComparatorProvider) {
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.homeRoomListDataSourceProvider = homeRoomListDataSourceProvider;
    this.selectedGroupDataSourceProvider = selectedGroupDataSourceProvider;
    this.chronologicalRoomComparatorProvider = chronologicalRoomComparatorProvider;
  }

  @Override
  public AppStateHandler get() {
    // Queries each provider once per call, in the handler's constructor-parameter order. Whether
    // two handlers share a dependency depends on how each provider is scoped, since this factory
    // never caches.
    return new AppStateHandler(sessionDataSourceProvider.get(), homeRoomListDataSourceProvider.get(), selectedGroupDataSourceProvider.get(), chronologicalRoomComparatorProvider.get());
  }
}
