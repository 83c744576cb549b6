/*
 * Creates RoomMemberProfileController objects from three providers: strings, colors and the
 * session. The get method resolves all three when it is called and passes them to newInstance,
 * which calls the controller constructor directly.
 */
package im.vector.app.features.roommemberprofile;

import dagger.internal.Factory;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class RoomMemberProfileController_Factory implements Factory<RoomMemberProfileController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<Session> sessionProvider;

  public RoomMemberProfileController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider, Provider<Session> sessionProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RoomMemberProfileController get() {
    // A new controller is built on every call, even if the providers hand back shared instances.
    return newInstance(stringProvider.get(), colorProvider.get(), sessionProvider.get());
  }

  public static RoomMemberProfileController_Factory create(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider, Provider<Session> sessionProvider) {
    return new RoomMemberProfileController_Factory(stringProvider, colorProvider, sessionProvider);
  }

  /**
   * Argument order follows the controller constructor: strings, colors, then session.
   */
  public static RoomMemberProfileController newInstance(StringProvider stringProvider, ColorProvider colorProvider,
      Session session) {
    return new RoomMemberProfileController(stringProvider, colorProvider, session);
  }
}
