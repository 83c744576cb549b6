/*
 * Fills the two injectable fields of a MatrixToBottomSheet from providers. injectMembers asks each
 * provider for a value and hands it to a static setter, and either setter can also be called alone
 * to set just its own field. The instance must already exist, and its fields are written directly,
 * so they must stay visible from this package.
 */
package im.vector.app.features.matrixto;

import dagger.MembersInjector;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

public final class MatrixToBottomSheet_MembersInjector implements MembersInjector<MatrixToBottomSheet> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<MatrixToBottomSheetViewModel.Factory> matrixToBottomSheetViewModelFactoryProvider;

  public MatrixToBottomSheet_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MatrixToBottomSheetViewModel.Factory> matrixToBottomSheetViewModelFactoryProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.matrixToBottomSheetViewModelFactoryProvider = matrixToBottomSheetViewModelFactoryProvider;
  }

  public static MembersInjector<MatrixToBottomSheet> create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MatrixToBottomSheetViewModel.Factory> matrixToBottomSheetViewModelFactoryProvider) {
    return new MatrixToBottomSheet_MembersInjector(avatarRendererProvider, matrixToBottomSheetViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MatrixToBottomSheet instance) {
    // Each call pulls new values from the providers. The avatar renderer is set before the view
    // model factory, so if the first provider throws, neither field is set.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectMatrixToBottomSheetViewModelFactory(instance, matrixToBottomSheetViewModelFactoryProvider.get());
  }

  public static void injectAvatarRenderer(MatrixToBottomSheet instance,
      AvatarRenderer avatarRenderer) {
    // Plain assignment with no null check, so a null argument replaces any value the field held.
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectMatrixToBottomSheetViewModelFactory(MatrixToBottomSheet instance,
      MatrixToBottomSheetViewModel.Factory matrixToBottomSheetViewModelFactory) {
    instance.matrixToBottomSheetViewModelFactory = matrixToBottomSheetViewModelFactory;
  }
}
