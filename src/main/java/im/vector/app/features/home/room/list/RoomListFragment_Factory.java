/*
 * Builds RoomListFragment objects for Dagger from four providers: a room summary controller, a
 * view model factory, a notification drawer manager and a shared RecyclerView view pool. The
 * factory only stores the providers. Each get() call resolves every provider once and hands the
 * values to newInstance, which calls the fragment constructor, so each call yields a new fragment.
 * create wraps providers in a factory, while newInstance serves callers that already hold resolved
 * values.
 */
package im.vector.app.features.home.room.list;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;

import im.vector.app.features.notifications.NotificationDrawerManager;

import javax.inject.Provider;

public final class RoomListFragment_Factory implements Factory<RoomListFragment> {
  private final Provider<RoomSummaryController> roomControllerProvider;

  private final Provider<RoomListViewModel.Factory> roomListViewModelFactoryProvider;

  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  /**
   * Fragments share one RecycledViewPool only if this provider returns the same instance each
   * time; the factory itself does not cache it.
   */
  private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  public RoomListFragment_Factory(Provider<RoomSummaryController> roomControllerProvider,
      Provider<RoomListViewModel.Factory> roomListViewModelFactoryProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider) {
    this.roomControllerProvider = roomControllerProvider;
    this.roomListViewModelFactoryProvider = roomListViewModelFactoryProvider;
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    this.sharedViewPoolProvider = sharedViewPoolProvider;
  }

  @Override
  public RoomListFragment get() {
    // Arguments keep the fragment constructor's parameter order; if that constructor changes, this
    // call, newInstance and create must change with it.
    return newInstance(roomControllerProvider.get(), roomListViewModelFactoryProvider.get(), notificationDrawerManagerProvider.get(), sharedViewPoolProvider.get());
  }

  public static RoomListFragment_Factory create(
      javax.inject.Provider<RoomSummaryController> roomControllerProvider,
      javax.inject.Provider<RoomListViewModel.Factory> roomListViewModelFactoryProvider,
      javax.inject.Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      javax.inject.Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider) {
    return new RoomListFragment_Factory(roomControllerProvider, roomListViewModelFactoryProvider, notificationDrawerManagerProvider, sharedViewPoolProvider);
  }

  public static RoomListFragment newInstance(RoomSummaryController roomController,
      RoomListViewModel.Factory roomListViewModelFactory,
      NotificationDrawerManager notificationDrawerManager,
      RecyclerView.RecycledViewPool sharedViewPool) {
    return new RoomListFragment(roomController, roomListViewModelFactory, notificationDrawerManager, sharedViewPool);
  }
}
