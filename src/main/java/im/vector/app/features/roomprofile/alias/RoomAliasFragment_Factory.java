/*
 * Builds RoomAliasFragment instances from a view model factory, a RoomAliasController and an
 * AvatarRenderer. get() resolves the three providers on each call and passes them to newInstance,
 * which calls the fragment constructor, so each get() yields a new fragment.
 */
package im.vector.app.features.roomprofile.alias;

import dagger.internal.Factory;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoomAliasFragment_Factory implements Factory<RoomAliasFragment> {
  // Yields a RoomAliasViewModel.Factory whose create needs a RoomAliasViewState, so the fragment
  // gets the factory rather than a finished view model.
  private final Provider<RoomAliasViewModel.Factory> viewModelFactoryProvider;

  private final Provider<RoomAliasController> controllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomAliasFragment_Factory(Provider<RoomAliasViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomAliasController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.controllerProvider = controllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public RoomAliasFragment get() {
    // The view model factory comes first here, whereas RoomProfileFragment_Factory passes it last.
    // Each newInstance follows its own fragment's constructor order.
    return newInstance(viewModelFactoryProvider.get(), controllerProvider.get(), avatarRendererProvider.get());
  }

  public static RoomAliasFragment_Factory create(
      Provider<RoomAliasViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomAliasController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomAliasFragment_Factory(viewModelFactoryProvider, controllerProvider, avatarRendererProvider);
  }

  public static RoomAliasFragment newInstance(RoomAliasViewModel.Factory viewModelFactory,
      RoomAliasController controller, AvatarRenderer avatarRenderer) {
    return new RoomAliasFragment(viewModelFactory, controller, avatarRenderer);
  }
}
