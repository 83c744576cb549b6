/*
 * Creates VectorSettingsNotificationPreferenceFragment for Dagger from three providers held as
 * final fields: a PushersManager, an ActiveSessionHolder and VectorPreferences. get resolves all
 * three at call time and forwards them through the static newInstance, the only place here that
 * calls the fragment's constructor.
 */
package im.vector.app.features.settings;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.pushers.PushersManager;

import javax.inject.Provider;

public final class VectorSettingsNotificationPreferenceFragment_Factory implements Factory<VectorSettingsNotificationPreferenceFragment> {
  private final Provider<PushersManager> pushManagerProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public VectorSettingsNotificationPreferenceFragment_Factory(Provider<PushersManager> pushManagerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.pushManagerProvider = pushManagerProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public VectorSettingsNotificationPreferenceFragment get() {
    // Providers are read left to right in the constructor's parameter order; since the three types
    // differ, putting them in the wrong order would not compile.
    return newInstance(pushManagerProvider.get(), activeSessionHolderProvider.get(), vectorPreferencesProvider.get());
  }

  public static VectorSettingsNotificationPreferenceFragment_Factory create(
      Provider<PushersManager> pushManagerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new VectorSettingsNotificationPreferenceFragment_Factory(pushManagerProvider, activeSessionHolderProvider, vectorPreferencesProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the fragment without going through
   * providers.
   */
  public static VectorSettingsNotificationPreferenceFragment newInstance(PushersManager pushManager,
      ActiveSessionHolder activeSessionHolder, VectorPreferences vectorPreferences) {
    return new VectorSettingsNotificationPreferenceFragment(pushManager, activeSessionHolder, vectorPreferences);
  }
}
