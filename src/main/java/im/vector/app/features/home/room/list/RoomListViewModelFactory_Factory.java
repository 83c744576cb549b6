/*
 * Builds RoomListViewModelFactory objects for Dagger from a Session provider and a
 * HomeRoomListDataSource provider.
 */
package im.vector.app.features.home.room.list;

import dagger.internal.Factory;

import im.vector.app.features.home.HomeRoomListDataSource;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class RoomListViewModelFactory_Factory implements Factory<RoomListViewModelFactory> {
  private final Provider<Session> sessionProvider;

  private final Provider<HomeRoomListDataSource> homeRoomListDataSourceProvider;

  public RoomListViewModelFactory_Factory(Provider<Session> sessionProvider,
      Provider<HomeRoomListDataSource> homeRoomListDataSourceProvider) {
    this.sessionProvider = sessionProvider;
    this.homeRoomListDataSourceProvider = homeRoomListDataSourceProvider;
  }

  @Override
  public RoomListViewModelFactory get() {
    // Unlike the other factories here, get() passes the providers themselves rather than calling
    // get() on them. The session and data source are therefore resolved only when the
    // RoomListViewModelFactory asks for them, not when it is created, though each call still
    // builds a new RoomListViewModelFactory.
    return newInstance(sessionProvider, homeRoomListDataSourceProvider);
  }

  public static RoomListViewModelFactory_Factory create(
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<HomeRoomListDataSource> homeRoomListDataSourceProvider) {
    return new RoomListViewModelFactory_Factory(sessionProvider, homeRoomListDataSourceProvider);
  }

  /**
   * Takes providers, not values, matching the RoomListViewModelFactory constructor.
   */
  public static RoomListViewModelFactory newInstance(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<HomeRoomListDataSource> homeRoomListDataSourceProvider) {
    return new RoomListViewModelFactory(sessionProvider, homeRoomListDataSourceProvider);
  }
}
