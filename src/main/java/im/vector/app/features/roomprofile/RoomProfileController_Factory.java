/*
 * Builds RoomProfileController instances for Dagger from four providers. The constructor and
 * create only store the providers, and nothing is resolved until get(). get() resolves every
 * provider at call time and passes the results to newInstance, which calls the constructor, so
 * each get() returns a new controller.
 */
package im.vector.app.features.roomprofile;

import dagger.internal.Factory;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.ShortcutCreator;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoomProfileController_Factory implements Factory<RoomProfileController> {
  // Supplies a StringProvider object, not a string. Unlike the other fields, its name has no
  // Provider suffix.
  private final Provider<StringProvider> stringProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<ShortcutCreator> shortcutCreatorProvider;

  private final Provider<ColorProvider> colorProvider;

  public RoomProfileController_Factory(Provider<StringProvider> stringProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ShortcutCreator> shortcutCreatorProvider, Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.shortcutCreatorProvider = shortcutCreatorProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public RoomProfileController get() {
    // The argument order is fixed by newInstance and the RoomProfileController constructor:
    // strings, preferences, shortcut creator, colors. Because the four types differ, swapping two
    // arguments would fail to compile.
    return newInstance(stringProvider.get(), vectorPreferencesProvider.get(), shortcutCreatorProvider.get(), colorProvider.get());
  }

  public static RoomProfileController_Factory create(Provider<StringProvider> stringProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ShortcutCreator> shortcutCreatorProvider, Provider<ColorProvider> colorProvider) {
    return new RoomProfileController_Factory(stringProvider, vectorPreferencesProvider, shortcutCreatorProvider, colorProvider);
  }

  public static RoomProfileController newInstance(StringProvider stringProvider,
      VectorPreferences vectorPreferences, ShortcutCreator shortcutCreator,
      ColorProvider colorProvider) {
    return new RoomProfileController(stringProvider, vectorPreferences, shortcutCreator, colorProvider);
  }
}
