/*
 * Fills the two injectable fields of an already constructed MessageActionsBottomSheet.
 * injectMembers takes one value from each provider and writes it through the static inject
 * methods, the view model factory first and the Epoxy controller second. The static methods assign
 * the fields directly, so those fields cannot be private, and the methods can also be called with
 * values obtained elsewhere.
 */
package im.vector.app.features.home.room.detail.timeline.action;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActionsBottomSheet_MembersInjector implements MembersInjector<MessageActionsBottomSheet> {
  private final Provider<MessageActionsViewModel.Factory> messageActionViewModelFactoryProvider;

  private final Provider<MessageActionsEpoxyController> messageActionsEpoxyControllerProvider;

  public MessageActionsBottomSheet_MembersInjector(
      Provider<MessageActionsViewModel.Factory> messageActionViewModelFactoryProvider,
      Provider<MessageActionsEpoxyController> messageActionsEpoxyControllerProvider) {
    this.messageActionViewModelFactoryProvider = messageActionViewModelFactoryProvider;
    this.messageActionsEpoxyControllerProvider = messageActionsEpoxyControllerProvider;
  }

  public static MembersInjector<MessageActionsBottomSheet> create(
      Provider<MessageActionsViewModel.Factory> messageActionViewModelFactoryProvider,
      Provider<MessageActionsEpoxyController> messageActionsEpoxyControllerProvider) {
    return new MessageActionsBottomSheet_MembersInjector(messageActionViewModelFactoryProvider, messageActionsEpoxyControllerProvider);
  }

  @Override
  public void injectMembers(MessageActionsBottomSheet instance) {
    // Each call resolves both providers again, so injecting two sheets asks each provider twice.
    injectMessageActionViewModelFactory(instance, messageActionViewModelFactoryProvider.get());
    injectMessageActionsEpoxyController(instance, messageActionsEpoxyControllerProvider.get());
  }

  public static void injectMessageActionViewModelFactory(MessageActionsBottomSheet instance,
      MessageActionsViewModel.Factory messageActionViewModelFactory) {
    // Plain field write with no check; a null argument leaves the field null.
    instance.messageActionViewModelFactory = messageActionViewModelFactory;
  }

  public static void injectMessageActionsEpoxyController(MessageActionsBottomSheet instance,
      MessageActionsEpoxyController messageActionsEpoxyController) {
    // Overwrites any value the sheet already held in this field.
    instance.messageActionsEpoxyController = messageActionsEpoxyController;
  }
}
