/*
 * Fills the two injectable fields of a ViewReactionsBottomSheet for Dagger. The constructor and
 * create only store the two providers; injectMembers asks each provider for a value at call time
 * and passes it to the matching static inject method, which writes it straight into the sheet's
 * field. Those static methods can also be called on their own to set one field without going
 * through a provider.
 */
package im.vector.app.features.home.room.detail.timeline.reactions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewReactionsBottomSheet_MembersInjector implements MembersInjector<ViewReactionsBottomSheet> {
  private final Provider<ViewReactionsViewModel.Factory> viewReactionsViewModelFactoryProvider;

  private final Provider<ViewReactionsEpoxyController> epoxyControllerProvider;

  public ViewReactionsBottomSheet_MembersInjector(
      Provider<ViewReactionsViewModel.Factory> viewReactionsViewModelFactoryProvider,
      Provider<ViewReactionsEpoxyController> epoxyControllerProvider) {
    this.viewReactionsViewModelFactoryProvider = viewReactionsViewModelFactoryProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<ViewReactionsBottomSheet> create(
      Provider<ViewReactionsViewModel.Factory> viewReactionsViewModelFactoryProvider,
      Provider<ViewReactionsEpoxyController> epoxyControllerProvider) {
    return new ViewReactionsBottomSheet_MembersInjector(viewReactionsViewModelFactoryProvider, epoxyControllerProvider);
  }

  @Override
  public void injectMembers(ViewReactionsBottomSheet instance) {
    // The factory is written before the controller, but neither write reads the other field, so
    // swapping the two lines would not change the result.
    injectViewReactionsViewModelFactory(instance, viewReactionsViewModelFactoryProvider.get());
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static void injectViewReactionsViewModelFactory(ViewReactionsBottomSheet instance,
      ViewReactionsViewModel.Factory viewReactionsViewModelFactory) {
    // A direct field write, so the field cannot be private in ViewReactionsBottomSheet; a null
    // argument is stored as is.
    instance.viewReactionsViewModelFactory = viewReactionsViewModelFactory;
  }

  public static void injectEpoxyController(ViewReactionsBottomSheet instance,
      ViewReactionsEpoxyController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
