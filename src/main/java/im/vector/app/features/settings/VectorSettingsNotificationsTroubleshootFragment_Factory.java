/*
 * Supplies VectorSettingsNotificationsTroubleshootFragment to Dagger, combining a BugReporter with
 * a NotificationTroubleshootTestManagerFactory. Both are kept as providers and resolved only when
 * get runs, so neither dependency is obtained until a fragment is requested.
 */
package im.vector.app.features.settings;

import dagger.internal.Factory;

import im.vector.app.features.rageshake.BugReporter;
import im.vector.app.push.fcm.NotificationTroubleshootTestManagerFactory;

import javax.inject.Provider;

public final class VectorSettingsNotificationsTroubleshootFragment_Factory implements Factory<VectorSettingsNotificationsTroubleshootFragment> {
  private final Provider<BugReporter> bugReporterProvider;

  private final Provider<NotificationTroubleshootTestManagerFactory> testManagerFactoryProvider;

  public VectorSettingsNotificationsTroubleshootFragment_Factory(Provider<BugReporter> bugReporterProvider,
      Provider<NotificationTroubleshootTestManagerFactory> testManagerFactoryProvider) {
    this.bugReporterProvider = bugReporterProvider;
    this.testManagerFactoryProvider = testManagerFactoryProvider;
  }

  @Override
  public VectorSettingsNotificationsTroubleshootFragment get() {
    // Each call resolves both providers afresh, so two fragments share the same instances only if
    // those bindings are scoped.
    return newInstance(bugReporterProvider.get(), testManagerFactoryProvider.get());
  }

  public static VectorSettingsNotificationsTroubleshootFragment_Factory create(
      Provider<BugReporter> bugReporterProvider,
      Provider<NotificationTroubleshootTestManagerFactory> testManagerFactoryProvider) {
    return new VectorSettingsNotificationsTroubleshootFragment_Factory(bugReporterProvider, testManagerFactoryProvider);
  }

  /**
   * Static path used by get; it hands both arguments to the constructor unchanged.
   */
  public static VectorSettingsNotificationsTroubleshootFragment newInstance(BugReporter bugReporter,
      NotificationTroubleshootTestManagerFactory testManagerFactory) {
    return new VectorSettingsNotificationsTroubleshootFragment(bugReporter, testManagerFactory);
  }
}
