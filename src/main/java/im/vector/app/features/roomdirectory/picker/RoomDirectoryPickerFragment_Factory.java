/*
 * Supplies RoomDirectoryPickerFragment instances through Dagger's Factory interface, giving each
 * one a view-model factory and a controller. The constructor only stores the two providers, and
 * nothing is resolved until get(). get() then fetches one value from each provider and passes both
 * to newInstance. The controller provider can itself be a RoomDirectoryPickerController_Factory,
 * so asking for a fragment may also build a new controller along with that controller's own
 * dependencies.
 */
package im.vector.app.features.roomdirectory.picker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomDirectoryPickerFragment_Factory implements Factory<RoomDirectoryPickerFragment> {
  private final Provider<RoomDirectoryPickerViewModel.Factory> roomDirectoryPickerViewModelFactoryProvider;

  private final Provider<RoomDirectoryPickerController> roomDirectoryPickerControllerProvider;

  public RoomDirectoryPickerFragment_Factory(
      Provider<RoomDirectoryPickerViewModel.Factory> roomDirectoryPickerViewModelFactoryProvider,
      Provider<RoomDirectoryPickerController> roomDirectoryPickerControllerProvider) {
    this.roomDirectoryPickerViewModelFactoryProvider = roomDirectoryPickerViewModelFactoryProvider;
    this.roomDirectoryPickerControllerProvider = roomDirectoryPickerControllerProvider;
  }

  @Override
  public RoomDirectoryPickerFragment get() {
    // The view-model factory is fetched first and the controller second. Each get() call builds a
    // new fragment, so no fragment is cached or shared here.
    return newInstance(roomDirectoryPickerViewModelFactoryProvider.get(), roomDirectoryPickerControllerProvider.get());
  }

  public static RoomDirectoryPickerFragment_Factory create(
      Provider<RoomDirectoryPickerViewModel.Factory> roomDirectoryPickerViewModelFactoryProvider,
      Provider<RoomDirectoryPickerController> roomDirectoryPickerControllerProvider) {
    return new RoomDirectoryPickerFragment_Factory(roomDirectoryPickerViewModelFactoryProvider, roomDirectoryPickerControllerProvider);
  }

  public static RoomDirectoryPickerFragment newInstance(
      RoomDirectoryPickerViewModel.Factory roomDirectoryPickerViewModelFactory,
      RoomDirectoryPickerController roomDirectoryPickerController) {
    return new RoomDirectoryPickerFragment(roomDirectoryPickerViewModelFactory, roomDirectoryPickerController);
  }
}
