/*
 * Builds UserListController objects for Dagger. The factory keeps one Provider per constructor
 * dependency and no other state. Each get() call reads a value from every provider and passes the
 * values to newInstance, which calls the controller constructor. The public constructor and the
 * static create() set the factory up the same way.
 */
package im.vector.app.features.userdirectory;

import dagger.internal.Factory;

import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class UserListController_Factory implements Factory<UserListController> {
  /**
   * Providers are read again on every get() call, so the scope of each binding decides whether
   * controllers share a Session or other dependency.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public UserListController_Factory(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.sessionProvider = sessionProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public UserListController get() {
    // The argument order must match the UserListController constructor: session, avatar renderer,
    // string provider, then error formatter.
    return newInstance(sessionProvider.get(), avatarRendererProvider.get(), stringProvider.get(), errorFormatterProvider.get());
  }

  public static UserListController_Factory create(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new UserListController_Factory(sessionProvider, avatarRendererProvider, stringProvider, errorFormatterProvider);
  }

  public static UserListController newInstance(Session session, AvatarRenderer avatarRenderer,
      StringProvider stringProvider, ErrorFormatter errorFormatter) {
    // Each call constructs a new controller, even when the arguments are shared objects.
    return new UserListController(session, avatarRenderer, stringProvider, errorFormatter);
  }
}
