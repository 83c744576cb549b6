/*
 * Fills the injectable fields of a SoftLogoutActivity after the activity exists, since its fields,
 * not its constructor, receive these dependencies. injectMembers resolves four providers and
 * writes each value, reusing LoginActivity_MembersInjector for the login view-model factory and
 * its own static setters for the other three. The static setters assign fields directly, so those
 * fields on SoftLogoutActivity must be reachable from this package and must not be final.
 */
package im.vector.app.features.signout.soft;

import dagger.MembersInjector;

import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.features.login.LoginActivity_MembersInjector;
import im.vector.app.features.login.LoginViewModel;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class SoftLogoutActivity_MembersInjector implements MembersInjector<SoftLogoutActivity> {
  private final Provider<LoginViewModel.Factory> loginViewModelFactoryProvider;

  private final Provider<SoftLogoutViewModel.Factory> softLogoutViewModelFactoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public SoftLogoutActivity_MembersInjector(
      Provider<LoginViewModel.Factory> loginViewModelFactoryProvider,
      Provider<SoftLogoutViewModel.Factory> softLogoutViewModelFactoryProvider,
      Provider<Session> sessionProvider, Provider<ErrorFormatter> errorFormatterProvider) {
    this.loginViewModelFactoryProvider = loginViewModelFactoryProvider;
    this.softLogoutViewModelFactoryProvider = softLogoutViewModelFactoryProvider;
    this.sessionProvider = sessionProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  public static MembersInjector<SoftLogoutActivity> create(
      Provider<LoginViewModel.Factory> loginViewModelFactoryProvider,
      Provider<SoftLogoutViewModel.Factory> softLogoutViewModelFactoryProvider,
      Provider<Session> sessionProvider, Provider<ErrorFormatter> errorFormatterProvider) {
    return new SoftLogoutActivity_MembersInjector(loginViewModelFactoryProvider, softLogoutViewModelFactoryProvider, sessionProvider, errorFormatterProvider);
  }

  /**
   * Resolves the providers one by one in the order written; if a provider throws, fields set
   * earlier stay assigned and the later ones remain unset.
   */
  @Override
  public void injectMembers(SoftLogoutActivity instance) {
    // The login factory is written through LoginActivity's injector, so SoftLogoutActivity must be
    // accepted by that method's parameter type, and the field is the one that method assigns.
    LoginActivity_MembersInjector.injectLoginViewModelFactory(instance, loginViewModelFactoryProvider.get());
    injectSoftLogoutViewModelFactory(instance, softLogoutViewModelFactoryProvider.get());
    injectSession(instance, sessionProvider.get());
    injectErrorFormatter(instance, errorFormatterProvider.get());
  }

  public static void injectSoftLogoutViewModelFactory(SoftLogoutActivity instance,
      SoftLogoutViewModel.Factory softLogoutViewModelFactory) {
    instance.softLogoutViewModelFactory = softLogoutViewModelFactory;
  }

  public static void injectSession(SoftLogoutActivity instance, Session session) {
    instance.session = session;
  }

  public static void injectErrorFormatter(SoftLogoutActivity instance,
      ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }
}
