/*
 * Builds RageShake objects from an AppCompatActivity, a BugReporter, a Navigator and
 * VectorPreferences, each drawn from its own provider. create wraps the four providers, and
 * newInstance passes the values to the constructor in the same order.
 */
package im.vector.app.features.rageshake;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import im.vector.app.features.navigation.Navigator;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

public final class RageShake_Factory implements Factory<RageShake> {
  /**
   * The activity comes through a provider like the other inputs, so each RageShake receives
   * whatever activity that provider returns when get runs.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<BugReporter> bugReporterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public RageShake_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<BugReporter> bugReporterProvider, Provider<Navigator> navigatorProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.activityProvider = activityProvider;
    this.bugReporterProvider = bugReporterProvider;
    this.navigatorProvider = navigatorProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public RageShake get() {
    // Queries activity, bug reporter, navigator and preferences in that order and builds a new
    // RageShake every call. Any reuse of those objects is up to their providers, not this factory.
    return newInstance(activityProvider.get(), bugReporterProvider.get(), navigatorProvider.get(), vectorPreferencesProvider.get());
  }

  public static RageShake_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<BugReporter> bugReporterProvider, Provider<Navigator> navigatorProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new RageShake_Factory(activityProvider, bugReporterProvider, navigatorProvider, vectorPreferencesProvider);
  }

  public static RageShake newInstance(AppCompatActivity activity, BugReporter bugReporter,
      Navigator navigator, VectorPreferences vectorPreferences) {
    return new RageShake(activity, bugReporter, navigator, vectorPreferences);
  }
}
