/*
 * Builds RoomPermissionsController objects for Dagger from a string-resource provider and a color
 * provider. The constructor only stores the two providers. Each get() call resolves both and
 * passes them to newInstance, which calls the controller constructor, so every call yields a new
 * controller.
 */
package im.vector.app.features.roomprofile.permissions;

import dagger.internal.Factory;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

public final class RoomPermissionsController_Factory implements Factory<RoomPermissionsController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  public RoomPermissionsController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public RoomPermissionsController get() {
    // The string provider is asked first, then the color provider, matching the parameter order of
    // the RoomPermissionsController constructor.
    return newInstance(stringProvider.get(), colorProvider.get());
  }

  public static RoomPermissionsController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider) {
    return new RoomPermissionsController_Factory(stringProvider, colorProvider);
  }

  public static RoomPermissionsController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    return new RoomPermissionsController(stringProvider, colorProvider);
  }
}
