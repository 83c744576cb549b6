/*
 * Supplies the RoomProfileViewModel_AssistedFactory object itself. Unlike the other factories
 * here, get() hands the three providers over unresolved. RoomProfileViewModel_AssistedFactory
 * keeps them and calls get() on each only inside create, once per view model, together with the
 * RoomProfileViewState passed in. So the string provider, shortcut creator and session are fetched
 * when a view model is made, not when this factory runs.
 */
package im.vector.app.features.roomprofile;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.ShortcutCreator;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoomProfileViewModel_AssistedFactory_Factory implements Factory<RoomProfileViewModel_AssistedFactory> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ShortcutCreator> shortcutCreatorProvider;

  private final Provider<Session> sessionProvider;

  public RoomProfileViewModel_AssistedFactory_Factory(Provider<StringProvider> stringProvider,
      Provider<ShortcutCreator> shortcutCreatorProvider, Provider<Session> sessionProvider) {
    this.stringProvider = stringProvider;
    this.shortcutCreatorProvider = shortcutCreatorProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RoomProfileViewModel_AssistedFactory get() {
    // No get() is called on the providers here, because resolving them now would fix one session
    // and one set of helpers into the assisted factory for every view model it later creates.
    return newInstance(stringProvider, shortcutCreatorProvider, sessionProvider);
  }

  public static RoomProfileViewModel_AssistedFactory_Factory create(
      Provider<StringProvider> stringProvider, Provider<ShortcutCreator> shortcutCreatorProvider,
      Provider<Session> sessionProvider) {
    return new RoomProfileViewModel_AssistedFactory_Factory(stringProvider, shortcutCreatorProvider, sessionProvider);
  }

  public static RoomProfileViewModel_AssistedFactory newInstance(
      Provider<StringProvider> stringProvider, Provider<ShortcutCreator> shortcutCreatorProvider,
      Provider<Session> sessionProvider) {
    return new RoomProfileViewModel_AssistedFactory(stringProvider, shortcutCreatorProvider, sessionProvider);
  }
}
