package im.vector.app.features.home.room.detail;

import im.vector.app.features.autocomplete.command.AutocompleteCommandPresenter;
import im.vector.app.features.autocomplete.command.CommandAutocompletePolicy;
import im.vector.app.features.autocomplete.emoji.AutocompleteEmojiPresenter;
import im.vector.app.features.autocomplete.group.AutocompleteGroupPresenter;
import im.vector.app.features.autocomplete.member.AutocompleteMemberPresenter;
import im.vector.app.features.autocomplete.room.AutocompleteRoomPresenter;
import im.vector.app.features.home.AvatarRenderer;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class AutoCompleter_AssistedFactory implements AutoCompleter.Factory {
  private final Provider<AvatarRenderer> avatarRenderer;

  private final Provider<CommandAutocompletePolicy> commandAutocompletePolicy;

  private final Provider<AutocompleteCommandPresenter> autocompleteCommandPresenter;

  private final Provider<AutocompleteMemberPresenter.Factory> autocompleteMemberPresenterFactory;

  private final Provider<AutocompleteRoomPresenter> autocompleteRoomPresenter;

  private final Provider<AutocompleteGroupPresenter> autocompleteGroupPresenter;

  private final Provider<AutocompleteEmojiPresenter> autocompleteEmojiPresenter;

  public AutoCompleter_AssistedFactory(Provider<AvatarRenderer> avatarRenderer,
      Provider<CommandAutocompletePolicy> commandAutocompletePolicy,
      Provider<AutocompleteCommandPresenter> autocompleteCommandPresenter,
      Provider<AutocompleteMemberPresenter.Factory> autocompleteMemberPresenterFactory,
      Provider<AutocompleteRoomPresenter> autocompleteRoomPresenter,
      Provider<AutocompleteGroupPresenter> autocompleteGroupPresenter,
      Provider<AutocompleteEmojiPresenter> autocompleteEmojiPresenter) {
    this.avatarRenderer = avatarRenderer;
    this.commandAutocompletePolicy = commandAutocompletePolicy;
    this.autocompleteCommandPresenter = autocompleteCommandPresenter;
    this.autocompleteMemberPresenterFactory = autocompleteMemberPresenterFactory;
    this.autocompleteRoomPresenter = autocompleteRoomPresenter;
    this.autocompleteGroupPresenter = autocompleteGroupPresenter;
    this.autocompleteEmojiPresenter = autocompleteEmojiPresenter;
  }

  @Override
  public AutoCompleter create(String roomId) {
    return new AutoCompleter(
    roomId,
    avatarRenderer.get(),
    commandAutocompletePolicy.get(),
    autocompleteCommandPresenter.get(),
    autocompleteMemberPresenterFactory.get(),
    autocompleteRoomPresenter.get(),
    autocompleteGroupPresenter.get(),
    autocompleteEmojiPresenter.get());
  }
}
