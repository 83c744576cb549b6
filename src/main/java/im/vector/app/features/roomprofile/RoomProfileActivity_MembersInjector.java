/*
 * Fills the two injectable fields of an already created RoomProfileActivity. create wraps the two
 * providers in an injector. injectMembers then pulls one value from each provider and hands it to
 * the matching static inject method, which writes the activity field directly. The static methods
 * can also be called on their own with ready values, skipping the providers. Only the two
 * providers are kept as state, so one injector can serve any number of activities.
 */
package im.vector.app.features.roomprofile;

import dagger.MembersInjector;

import im.vector.app.features.home.room.detail.RoomDetailPendingActionStore;
import im.vector.app.features.room.RequireActiveMembershipViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoomProfileActivity_MembersInjector implements MembersInjector<RoomProfileActivity> {
  // Held unresolved, and get() is called on it once per injectMembers call, so the binding behind
  // it decides whether activities share one factory.
  private final Provider<RequireActiveMembershipViewModel.Factory> requireActiveMembershipViewModelFactoryProvider;

  private final Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider;

  public RoomProfileActivity_MembersInjector(
      Provider<RequireActiveMembershipViewModel.Factory> requireActiveMembershipViewModelFactoryProvider,
      Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider) {
    this.requireActiveMembershipViewModelFactoryProvider = requireActiveMembershipViewModelFactoryProvider;
    this.roomDetailPendingActionStoreProvider = roomDetailPendingActionStoreProvider;
  }

  public static MembersInjector<RoomProfileActivity> create(
      Provider<RequireActiveMembershipViewModel.Factory> requireActiveMembershipViewModelFactoryProvider,
      Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider) {
    return new RoomProfileActivity_MembersInjector(requireActiveMembershipViewModelFactoryProvider, roomDetailPendingActionStoreProvider);
  }

  @Override
  public void injectMembers(RoomProfileActivity instance) {
    // The factory is written before the store, but neither write reads the other, so the order
    // does not change the result.
    injectRequireActiveMembershipViewModelFactory(instance, requireActiveMembershipViewModelFactoryProvider.get());
    injectRoomDetailPendingActionStore(instance, roomDetailPendingActionStoreProvider.get());
  }

  public static void injectRequireActiveMembershipViewModelFactory(RoomProfileActivity instance,
      RequireActiveMembershipViewModel.Factory requireActiveMembershipViewModelFactory) {
    instance.requireActiveMembershipViewModelFactory = requireActiveMembershipViewModelFactory;
  }

  public static void injectRoomDetailPendingActionStore(RoomProfileActivity instance,
      RoomDetailPendingActionStore roomDetailPendingActionStore) {
    instance.roomDetailPendingActionStore = roomDetailPendingActionStore;
  }
}
