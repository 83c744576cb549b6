/*
 * Hands Dagger an AutoCompleter_AssistedFactory built from seven providers. It passes the Provider
 * objects themselves, not values taken from them, so nothing is resolved when the assisted factory
 * is made. Resolution happens later, each time that factory's create(roomId) calls get() on all
 * seven to build one AutoCompleter for one room. Both get() and create() funnel into constructors,
 * and the argument order in each must follow the constructor order of the class it builds.
 */
package im.vector.app.features.home.room.detail;

import dagger.internal.Factory;

import im.vector.app.features.autocomplete.command.AutocompleteCommandPresenter;
import im.vector.app.features.autocomplete.command.CommandAutocompletePolicy;
import im.vector.app.features.autocomplete.emoji.AutocompleteEmojiPresenter;
import im.vector.app.features.autocomplete.group.AutocompleteGroupPresenter;
import im.vector.app.features.autocomplete.member.AutocompleteMemberPresenter;
import im.vector.app.features.autocomplete.room.AutocompleteRoomPresenter;
import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

public final class AutoCompleter_AssistedFactory_Factory implements Factory<AutoCompleter_AssistedFactory> {
  /**
   * Each field keeps an unresolved provider, and this class never calls get() on any of them.
   */
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<CommandAutocompletePolicy> commandAutocompletePolicyProvider;

  private final Provider<AutocompleteCommandPresenter> autocompleteCommandPresenterProvider;

  private final Provider<AutocompleteMemberPresenter.Factory> autocompleteMemberPresenterFactoryProvider;

  private final Provider<AutocompleteRoomPresenter> autocompleteRoomPresenterProvider;

  private final Provider<AutocompleteGroupPresenter> autocompleteGroupPresenterProvider;

  private final Provider<AutocompleteEmojiPresenter> autocompleteEmojiPresenterProvider;

  /**
   * Only stores the providers; no dependency is resolved here.
   */
  public AutoCompleter_AssistedFactory_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<CommandAutocompletePolicy> commandAutocompletePolicyProvider,
      Provider<AutocompleteCommandPresenter> autocompleteCommandPresenterProvider,
      Provider<AutocompleteMemberPresenter.Factory> autocompleteMemberPresenterFactoryProvider,
      Provider<AutocompleteRoomPresenter> autocompleteRoomPresenterProvider,
      Provider<AutocompleteGroupPresenter> autocompleteGroupPresenterProvider,
      Provider<AutocompleteEmojiPresenter> autocompleteEmojiPresenterProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.commandAutocompletePolicyProvider = commandAutocompletePolicyProvider;
    this.autocompleteCommandPresenterProvider = autocompleteCommandPresenterProvider;
    this.autocompleteMemberPresenterFactoryProvider = autocompleteMemberPresenterFactoryProvider;
    this.autocompleteRoomPresenterProvider = autocompleteRoomPresenterProvider;
    this.autocompleteGroupPresenterProvider = autocompleteGroupPresenterProvider;
    this.autocompleteEmojiPresenterProvider = autocompleteEmojiPresenterProvider;
  }

  @Override
  public AutoCompleter_AssistedFactory get() {
    // Every call returns a new AutoCompleter_AssistedFactory that shares the same seven providers.
    // AutoCompleters made through two such results still have their parts resolved separately, at
    // each create(roomId) call.
    return newInstance(avatarRendererProvider, commandAutocompletePolicyProvider, autocompleteCommandPresenterProvider, autocompleteMemberPresenterFactoryProvider, autocompleteRoomPresenterProvider, autocompleteGroupPresenterProvider, autocompleteEmojiPresenterProvider);
  }

  /**
   * Static entry point for wiring code, equivalent to calling the constructor directly.
   */
  public static AutoCompleter_AssistedFactory_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<CommandAutocompletePolicy> commandAutocompletePolicyProvider,
      Provider<AutocompleteCommandPresenter> autocompleteCommandPresenterProvider,
      Provider<AutocompleteMemberPresenter.Factory> autocompleteMemberPresenterFactoryProvider,
      Provider<AutocompleteRoomPresenter> autocompleteRoomPresenterProvider,
      Provider<AutocompleteGroupPresenter> autocompleteGroupPresenterProvider,
      Provider<AutocompleteEmojiPresenter> autocompleteEmojiPresenterProvider) {
    return new AutoCompleter_AssistedFactory_Factory(avatarRendererProvider, commandAutocompletePolicyProvider, autocompleteCommandPresenterProvider, autocompleteMemberPresenterFactoryProvider, autocompleteRoomPresenterProvider, autocompleteGroupPresenterProvider, autocompleteEmojiPresenterProvider);
  }

  /**
   * Lets callers build the assisted factory from providers they already hold, without this class's
   * stored fields. get() reuses it, so both paths build the object the same way.
   */
  public static AutoCompleter_AssistedFactory newInstance(Provider<AvatarRenderer> avatarRenderer,
      Provider<CommandAutocompletePolicy> commandAutocompletePolicy,
      Provider<AutocompleteCommandPresenter> autocompleteCommandPresenter,
      Provider<AutocompleteMemberPresenter.Factory> autocompleteMemberPresenterFactory,
      Provider<AutocompleteRoomPresenter> autocompleteRoomPresenter,
      Provider<AutocompleteGroupPresenter> autocompleteGroupPresenter,
      Provider<AutocompleteEmojiPresenter> autocompleteEmojiPresenter) {
    // Every parameter has a distinct Provider type, so a swapped argument fails to compile rather
    // than wiring the wrong presenter.
    return new AutoCompleter_AssistedFactory(avatarRenderer, commandAutocompletePolicy, autocompleteCommandPresenter, autocompleteMemberPresenterFactory, autocompleteRoomPresenter, autocompleteGroupPresenter, autocompleteEmojiPresenter);
  }
}
