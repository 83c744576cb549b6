/*
 * Writes a SignoutCheckViewModel.Factory into an existing SignOutBottomSheetDialogFragment, acting
 * as a Dagger MembersInjector with a single target field.
 */
package im.vector.app.features.workers.signout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignOutBottomSheetDialogFragment_MembersInjector implements MembersInjector<SignOutBottomSheetDialogFragment> {
  private final Provider<SignoutCheckViewModel.Factory> viewModelFactoryProvider;

  public SignOutBottomSheetDialogFragment_MembersInjector(
      Provider<SignoutCheckViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignOutBottomSheetDialogFragment> create(
      Provider<SignoutCheckViewModel.Factory> viewModelFactoryProvider) {
    return new SignOutBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignOutBottomSheetDialogFragment instance) {
    // The provider is read on every injectMembers call and the field is simply assigned, so
    // injecting a second time overwrites the earlier factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SignOutBottomSheetDialogFragment instance,
      SignoutCheckViewModel.Factory viewModelFactory) {
    // The field is written directly, so the fragment's viewModelFactory must be visible to this
    // package rather than private.
    instance.viewModelFactory = viewModelFactory;
  }
}
