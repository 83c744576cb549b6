/*
 * Assembles a BugReporter from five dependencies: the active session holder, version provider,
 * preferences, file logger and system locale provider. get draws one value from each provider and
 * forwards them through newInstance to the constructor by position. create only wraps the five
 * providers in a new factory.
 */
package im.vector.app.features.rageshake;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.settings.locale.SystemLocaleProvider;
import im.vector.app.features.version.VersionProvider;

import javax.inject.Provider;

public final class BugReporter_Factory implements Factory<BugReporter> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<VersionProvider> versionProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  /**
   * VectorFileLogger is in this same package, which is why it needs no import.
   */
  private final Provider<VectorFileLogger> vectorFileLoggerProvider;

  private final Provider<SystemLocaleProvider> systemLocaleProvider;

  public BugReporter_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VersionProvider> versionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorFileLogger> vectorFileLoggerProvider,
      Provider<SystemLocaleProvider> systemLocaleProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.versionProvider = versionProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.vectorFileLoggerProvider = vectorFileLoggerProvider;
    this.systemLocaleProvider = systemLocaleProvider;
  }

  @Override
  public BugReporter get() {
    // Providers are queried left to right in constructor order. The five types all differ, so a
    // reordered argument would fail to compile rather than pass the wrong object. Nothing here
    // caches the result, so each call constructs a new BugReporter.
    return newInstance(activeSessionHolderProvider.get(), versionProvider.get(), vectorPreferencesProvider.get(), vectorFileLoggerProvider.get(), systemLocaleProvider.get());
  }

  public static BugReporter_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VersionProvider> versionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorFileLogger> vectorFileLoggerProvider,
      Provider<SystemLocaleProvider> systemLocaleProvider) {
    return new BugReporter_Factory(activeSessionHolderProvider, versionProvider, vectorPreferencesProvider, vectorFileLoggerProvider, systemLocaleProvider);
  }

  public static BugReporter newInstance(ActiveSessionHolder activeSessionHolder,
      VersionProvider versionProvider, VectorPreferences vectorPreferences,
      VectorFileLogger vectorFileLogger, SystemLocaleProvider systemLocaleProvider) {
    // Takes ready values with no providers involved, and adds nothing beyond the constructor call.
    return new BugReporter(activeSessionHolder, versionProvider, vectorPreferences, vectorFileLogger, systemLocaleProvider);
  }
}
