/*
 * Builds RoomListViewModel objects for Dagger. Each get() resolves the initial view state, the
 * session and a data source of room summary lists from their providers once, then passes them to
 * the view model constructor through newInstance.
 */
package im.vector.app.features.home.room.list;

import dagger.internal.Factory;

import im.vector.app.core.utils.DataSource;

import java.util.List;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.api.session.room.model.RoomSummary;

public final class RoomListViewModel_Factory implements Factory<RoomListViewModel> {
  /**
   * The initial RoomListViewState also comes from a provider, so each new view model starts from
   * whatever that binding returns.
   */
  private final Provider<RoomListViewState> initialStateProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<DataSource<List<RoomSummary>>> roomSummariesSourceProvider;

  public RoomListViewModel_Factory(Provider<RoomListViewState> initialStateProvider,
      Provider<Session> sessionProvider,
      Provider<DataSource<List<RoomSummary>>> roomSummariesSourceProvider) {
    this.initialStateProvider = initialStateProvider;
    this.sessionProvider = sessionProvider;
    this.roomSummariesSourceProvider = roomSummariesSourceProvider;
  }

  @Override
  public RoomListViewModel get() {
    return newInstance(initialStateProvider.get(), sessionProvider.get(), roomSummariesSourceProvider.get());
  }

  public static RoomListViewModel_Factory create(
      javax.inject.Provider<RoomListViewState> initialStateProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<DataSource<List<RoomSummary>>> roomSummariesSourceProvider) {
    return new RoomListViewModel_Factory(initialStateProvider, sessionProvider, roomSummariesSourceProvider);
  }

  /**
   * Use directly when the state, session and summary source are already at hand; no provider is
   * touched.
   */
  public static RoomListViewModel newInstance(RoomListViewState initialState, Session session,
      DataSource<List<RoomSummary>> roomSummariesSource) {
    return new RoomListViewModel(initialState, session, roomSummariesSource);
  }
}
