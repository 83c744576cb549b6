/*
 * Builds CreateRoomFragment instances for Dagger from three providers: a controller, a view-model
 * factory and a color provider. The get method resolves all three providers and hands the results
 * to newInstance, which calls the fragment constructor. Each call to get therefore produces a new
 * fragment. The static create method wraps the providers into a factory, and newInstance lets
 * callers that already hold the dependencies skip the providers.
 */
package im.vector.app.features.roomdirectory.createroom;

import dagger.internal.Factory;

import im.vector.app.core.resources.ColorProvider;

import javax.inject.Provider;

public final class CreateRoomFragment_Factory implements Factory<CreateRoomFragment> {
  private final Provider<CreateRoomController> createRoomControllerProvider;

  private final Provider<CreateRoomViewModel.Factory> createRoomViewModelFactoryProvider;

  private final Provider<ColorProvider> colorProvider;

  public CreateRoomFragment_Factory(
      Provider<CreateRoomController> createRoomControllerProvider,
      Provider<CreateRoomViewModel.Factory> createRoomViewModelFactoryProvider,
      Provider<ColorProvider> colorProvider) {
    this.createRoomControllerProvider = createRoomControllerProvider;
    this.createRoomViewModelFactoryProvider = createRoomViewModelFactoryProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public CreateRoomFragment get() {
    // All three providers are read again on each call, in the order the fragment constructor takes
    // them.
    return newInstance(createRoomControllerProvider.get(), createRoomViewModelFactoryProvider.get(), colorProvider.get());
  }

  public static CreateRoomFragment_Factory create(
      Provider<CreateRoomController> createRoomControllerProvider,
      Provider<CreateRoomViewModel.Factory> createRoomViewModelFactoryProvider,
      Provider<ColorProvider> colorProvider) {
    return new CreateRoomFragment_Factory(createRoomControllerProvider, createRoomViewModelFactoryProvider, colorProvider);
  }

  /**
   * This is the only place that calls the fragment constructor, so a change to that constructor's
   * parameters must be mirrored here and in get.
   */
  public static CreateRoomFragment newInstance(CreateRoomController createRoomController,
      CreateRoomViewModel.Factory createRoomViewModelFactory, ColorProvider colorProvider) {
    return new CreateRoomFragment(createRoomController, createRoomViewModelFactory, colorProvider);
  }
}
