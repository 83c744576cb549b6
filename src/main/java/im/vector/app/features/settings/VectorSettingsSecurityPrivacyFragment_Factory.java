/*
 * Builds VectorSettingsSecurityPrivacyFragment for Dagger from four dependencies:
 * VectorPreferences, ActiveSessionHolder, PinCodeStore and Navigator. The constructor stores one
 * provider per dependency; get then resolves them in declaration order and passes the values to
 * newInstance, which calls the fragment's constructor.
 */
package im.vector.app.features.settings;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.navigation.Navigator;
import im.vector.app.features.pin.PinCodeStore;

import javax.inject.Provider;

public final class VectorSettingsSecurityPrivacyFragment_Factory implements Factory<VectorSettingsSecurityPrivacyFragment> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<PinCodeStore> pinCodeStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Keeps providers rather than values, deferring each dependency until a fragment is actually
   * requested.
   */
  public VectorSettingsSecurityPrivacyFragment_Factory(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<PinCodeStore> pinCodeStoreProvider, Provider<Navigator> navigatorProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.pinCodeStoreProvider = pinCodeStoreProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public VectorSettingsSecurityPrivacyFragment get() {
    // The four get calls run left to right each time a fragment is built; if any provider throws,
    // no fragment is created.
    return newInstance(vectorPreferencesProvider.get(), activeSessionHolderProvider.get(), pinCodeStoreProvider.get(), navigatorProvider.get());
  }

  /**
   * Returns a new factory on every call, wrapping the same four providers it was given.
   */
  public static VectorSettingsSecurityPrivacyFragment_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<PinCodeStore> pinCodeStoreProvider, Provider<Navigator> navigatorProvider) {
    return new VectorSettingsSecurityPrivacyFragment_Factory(vectorPreferencesProvider, activeSessionHolderProvider, pinCodeStoreProvider, navigatorProvider);
  }

  public static VectorSettingsSecurityPrivacyFragment newInstance(VectorPreferences vectorPreferences,
      ActiveSessionHolder activeSessionHolder, PinCodeStore pinCodeStore, Navigator navigator) {
    return new VectorSettingsSecurityPrivacyFragment(vectorPreferences, activeSessionHolder, pinCodeStore, navigator);
  }
}
