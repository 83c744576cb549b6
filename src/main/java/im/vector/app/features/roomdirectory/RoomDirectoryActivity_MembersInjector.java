/*
 * Injects the factory that RoomDirectoryActivity uses to build its RoomDirectoryViewModel. The
 * provider is read once per injectMembers call, and the result is written straight into the
 * activity's roomDirectoryViewModelFactory field by the static helper, which can also be called on
 * its own. Injection has to run before the activity reads that field.
 */
package im.vector.app.features.roomdirectory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomDirectoryActivity_MembersInjector implements MembersInjector<RoomDirectoryActivity> {
  private final Provider<RoomDirectoryViewModel.Factory> roomDirectoryViewModelFactoryProvider;

  public RoomDirectoryActivity_MembersInjector(
      Provider<RoomDirectoryViewModel.Factory> roomDirectoryViewModelFactoryProvider) {
    this.roomDirectoryViewModelFactoryProvider = roomDirectoryViewModelFactoryProvider;
  }

  public static MembersInjector<RoomDirectoryActivity> create(
      Provider<RoomDirectoryViewModel.Factory> roomDirectoryViewModelFactoryProvider) {
    return new RoomDirectoryActivity_MembersInjector(roomDirectoryViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RoomDirectoryActivity instance) {
    injectRoomDirectoryViewModelFactory(instance, roomDirectoryViewModelFactoryProvider.get());
  }

  public static void injectRoomDirectoryViewModelFactory(RoomDirectoryActivity instance,
      RoomDirectoryViewModel.Factory roomDirectoryViewModelFactory) {
    instance.roomDirectoryViewModelFactory = roomDirectoryViewModelFactory;
  }
}
