package im.vector.app.features.roomprofile;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.ShortcutCreator;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class RoomProfileViewModel_AssistedFactory implements RoomProfileViewModel.Factory {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ShortcutCreator> shortcutCreator;

  private final Provider<Session> session;

  public RoomProfileViewModel_AssistedFactory(Provider<StringProvider> stringProvider,
      Provider<ShortcutCreator> shortcutCreator, Provider<Session> session) {
    this.stringProvider = stringProvider;
    this.shortcutCreator = shortcutCreator;
    this.session = session;
  }

  @Override
  public RoomProfileViewModel create(RoomProfileViewState initialState) {
    return new RoomProfileViewModel(initialState, stringProvider.get(), shortcutCreator.get(), session.get());
  }
}
