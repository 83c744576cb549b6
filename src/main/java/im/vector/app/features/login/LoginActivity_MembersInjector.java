/*
 * Sets the single loginViewModelFactory field of an existing LoginActivity from a stored provider,
 * calling the provider's get() once per injectMembers call.
 */
package im.vector.app.features.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginViewModel.Factory> loginViewModelFactoryProvider;

  public LoginActivity_MembersInjector(Provider<LoginViewModel.Factory> loginViewModelFactoryProvider) {
    this.loginViewModelFactoryProvider = loginViewModelFactoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginViewModel.Factory> loginViewModelFactoryProvider) {
    return new LoginActivity_MembersInjector(loginViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectLoginViewModelFactory(instance, loginViewModelFactoryProvider.get());
  }

  public static void injectLoginViewModelFactory(LoginActivity instance,
      LoginViewModel.Factory loginViewModelFactory) {
    // The static form lets callers assign the factory without a provider. The field must stay
    // visible within this package for this write to compile.
    instance.loginViewModelFactory = loginViewModelFactory;
  }
}
