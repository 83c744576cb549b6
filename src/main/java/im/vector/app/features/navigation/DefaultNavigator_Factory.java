/*
 * Provides DefaultNavigator objects by resolving four providers and passing their values to the
 * navigator's constructor. create builds the factory from providers, and get resolves them on each
 * call. newInstance is the one place that invokes the constructor, so get and direct callers share
 * it. Nothing is held between calls except the providers.
 */
package im.vector.app.features.navigation;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.crypto.verification.SupportedVerificationMethodsProvider;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.widgets.WidgetArgsBuilder;

import javax.inject.Provider;

public final class DefaultNavigator_Factory implements Factory<DefaultNavigator> {
  private final Provider<ActiveSessionHolder> sessionHolderProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<WidgetArgsBuilder> widgetArgsBuilderProvider;

  /**
   * This field is named without an extra Provider suffix, even though it holds a Provider of
   * SupportedVerificationMethodsProvider. get unwraps it once per call, which yields the
   * SupportedVerificationMethodsProvider object itself.
   */
  private final Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider;

  public DefaultNavigator_Factory(Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<WidgetArgsBuilder> widgetArgsBuilderProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider) {
    this.sessionHolderProvider = sessionHolderProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.widgetArgsBuilderProvider = widgetArgsBuilderProvider;
    this.supportedVerificationMethodsProvider = supportedVerificationMethodsProvider;
  }

  @Override
  public DefaultNavigator get() {
    // Each call asks all four providers again, in the constructor's argument order, and returns a
    // new navigator.
    return newInstance(sessionHolderProvider.get(), vectorPreferencesProvider.get(), widgetArgsBuilderProvider.get(), supportedVerificationMethodsProvider.get());
  }

  public static DefaultNavigator_Factory create(Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<WidgetArgsBuilder> widgetArgsBuilderProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider) {
    return new DefaultNavigator_Factory(sessionHolderProvider, vectorPreferencesProvider, widgetArgsBuilderProvider, supportedVerificationMethodsProvider);
  }

  /**
   * The parameter types are all different, so passing two arguments in swapped positions fails to
   * type-check.
   */
  public static DefaultNavigator newInstance(ActiveSessionHolder sessionHolder,
      VectorPreferences vectorPreferences, WidgetArgsBuilder widgetArgsBuilder,
      SupportedVerificationMethodsProvider supportedVerificationMethodsProvider) {
    return new DefaultNavigator(sessionHolder, vectorPreferences, widgetArgsBuilder, supportedVerificationMethodsProvider);
  }
}
