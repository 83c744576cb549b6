/*
 * Fills three fields of an already created RoomAliasBottomSheet: a shared recycled view pool, the
 * view model factory and the list controller. injectMembers draws one value from each provider and
 * hands it to a static setter that writes the field directly, so those fields must be visible in
 * this package rather than private. The three writes happen in a fixed order on every call, and
 * nothing here checks for null.
 */
package im.vector.app.features.roomprofile.alias.detail;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RoomAliasBottomSheet_MembersInjector implements MembersInjector<RoomAliasBottomSheet> {
  private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final Provider<RoomAliasBottomSheetViewModel.Factory> roomAliasBottomSheetViewModelFactoryProvider;

  private final Provider<RoomAliasBottomSheetController> controllerProvider;

  public RoomAliasBottomSheet_MembersInjector(Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RoomAliasBottomSheetViewModel.Factory> roomAliasBottomSheetViewModelFactoryProvider,
      Provider<RoomAliasBottomSheetController> controllerProvider) {
    this.sharedViewPoolProvider = sharedViewPoolProvider;
    this.roomAliasBottomSheetViewModelFactoryProvider = roomAliasBottomSheetViewModelFactoryProvider;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<RoomAliasBottomSheet> create(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RoomAliasBottomSheetViewModel.Factory> roomAliasBottomSheetViewModelFactoryProvider,
      Provider<RoomAliasBottomSheetController> controllerProvider) {
    return new RoomAliasBottomSheet_MembersInjector(sharedViewPoolProvider, roomAliasBottomSheetViewModelFactoryProvider, controllerProvider);
  }

  // Each call asks every provider anew, so injecting the same sheet twice may give it different
  // objects, depending on how the providers are scoped.
  @Override
  public void injectMembers(RoomAliasBottomSheet instance) {
    injectSharedViewPool(instance, sharedViewPoolProvider.get());
    injectRoomAliasBottomSheetViewModelFactory(instance, roomAliasBottomSheetViewModelFactoryProvider.get());
    injectController(instance, controllerProvider.get());
  }

  // The static setters also let other wiring code set one field on its own without building an
  // injector.
  public static void injectSharedViewPool(RoomAliasBottomSheet instance,
      RecyclerView.RecycledViewPool sharedViewPool) {
    instance.sharedViewPool = sharedViewPool;
  }

  public static void injectRoomAliasBottomSheetViewModelFactory(RoomAliasBottomSheet instance,
      RoomAliasBottomSheetViewModel.Factory roomAliasBottomSheetViewModelFactory) {
    instance.roomAliasBottomSheetViewModelFactory = roomAliasBottomSheetViewModelFactory;
  }

  public static void injectController(RoomAliasBottomSheet instance,
      RoomAliasBottomSheetController controller) {
    instance.controller = controller;
  }
}
