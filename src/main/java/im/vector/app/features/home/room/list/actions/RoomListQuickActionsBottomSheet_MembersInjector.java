/*
 * Fills the four injectable fields of a RoomListQuickActionsBottomSheet with objects taken from
 * providers. The constructor or create stores the providers, and each injectMembers call resolves
 * every provider once and passes the value to a matching static inject method that writes the
 * field directly. The static inject methods can also be called on their own to set a single field.
 * Because they assign fields directly, those fields must be visible from this package.
 */
package im.vector.app.features.home.room.list.actions;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;

import im.vector.app.features.navigation.Navigator;

import javax.inject.Provider;

public final class RoomListQuickActionsBottomSheet_MembersInjector implements MembersInjector<RoomListQuickActionsBottomSheet> {
  /**
   * Providers stay unresolved until injectMembers runs, so each injected bottom sheet triggers a
   * fresh get() on every one of them.
   */
  private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final Provider<RoomListQuickActionsViewModel.Factory> roomListActionsViewModelFactoryProvider;

  private final Provider<RoomListQuickActionsEpoxyController> roomListActionsEpoxyControllerProvider;

  private final Provider<Navigator> navigatorProvider;

  public RoomListQuickActionsBottomSheet_MembersInjector(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RoomListQuickActionsViewModel.Factory> roomListActionsViewModelFactoryProvider,
      Provider<RoomListQuickActionsEpoxyController> roomListActionsEpoxyControllerProvider,
      Provider<Navigator> navigatorProvider) {
    this.sharedViewPoolProvider = sharedViewPoolProvider;
    this.roomListActionsViewModelFactoryProvider = roomListActionsViewModelFactoryProvider;
    this.roomListActionsEpoxyControllerProvider = roomListActionsEpoxyControllerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<RoomListQuickActionsBottomSheet> create(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RoomListQuickActionsViewModel.Factory> roomListActionsViewModelFactoryProvider,
      Provider<RoomListQuickActionsEpoxyController> roomListActionsEpoxyControllerProvider,
      Provider<Navigator> navigatorProvider) {
    // Only wraps the constructor; nothing is resolved here.
    return new RoomListQuickActionsBottomSheet_MembersInjector(sharedViewPoolProvider, roomListActionsViewModelFactoryProvider, roomListActionsEpoxyControllerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(RoomListQuickActionsBottomSheet instance) {
    // Fields are set in a fixed order: view pool, view-model factory, epoxy controller, then
    // navigator. If a provider's get() throws, the fields after it stay unset. Whether two bottom
    // sheets share the same objects depends only on what each provider returns.
    injectSharedViewPool(instance, sharedViewPoolProvider.get());
    injectRoomListActionsViewModelFactory(instance, roomListActionsViewModelFactoryProvider.get());
    injectRoomListActionsEpoxyController(instance, roomListActionsEpoxyControllerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectSharedViewPool(RoomListQuickActionsBottomSheet instance,
      RecyclerView.RecycledViewPool sharedViewPool) {
    // Plain assignment with no check, so a null argument is stored as null and any earlier value
    // is replaced.
    instance.sharedViewPool = sharedViewPool;
  }

  public static void injectRoomListActionsViewModelFactory(RoomListQuickActionsBottomSheet instance,
      RoomListQuickActionsViewModel.Factory roomListActionsViewModelFactory) {
    instance.roomListActionsViewModelFactory = roomListActionsViewModelFactory;
  }

  public static void injectRoomListActionsEpoxyController(RoomListQuickActionsBottomSheet instance,
      RoomListQuickActionsEpoxyController roomListActionsEpoxyController) {
    instance.roomListActionsEpoxyController = roomListActionsEpoxyController;
  }

  public static void injectNavigator(RoomListQuickActionsBottomSheet instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
