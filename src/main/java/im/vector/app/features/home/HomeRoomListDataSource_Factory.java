/*
 * Builds HomeRoomListDataSource with its no-argument constructor. The factory has no state, so
 * create() always returns the one instance held in InstanceHolder, while get() makes a new data
 * source on each call.
 */
package im.vector.app.features.home;

import dagger.internal.Factory;

public final class HomeRoomListDataSource_Factory implements Factory<HomeRoomListDataSource> {
  @Override
  public HomeRoomListDataSource get() {
    return newInstance();
  }

  public static HomeRoomListDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeRoomListDataSource newInstance() {
    return new HomeRoomListDataSource();
  }

  public static final class InstanceHolder {
    private static final HomeRoomListDataSource_Factory INSTANCE = new HomeRoomListDataSource_Factory();

    private InstanceHolder() {}
  }
}
