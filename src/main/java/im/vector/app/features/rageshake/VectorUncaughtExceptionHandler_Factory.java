/*
 * Builds VectorUncaughtExceptionHandler objects from a BugReporter, a VersionProvider and a
 * VersionCodeProvider, each taken from a provider. create wraps the providers, and newInstance
 * passes ready values to the constructor.
 */
package im.vector.app.features.rageshake;

import dagger.internal.Factory;

import im.vector.app.core.resources.VersionCodeProvider;
import im.vector.app.features.version.VersionProvider;

import javax.inject.Provider;

public final class VectorUncaughtExceptionHandler_Factory implements Factory<VectorUncaughtExceptionHandler> {
  private final Provider<BugReporter> bugReporterProvider;

  /**
   * Holds the source of the version, kept separate from the version code provider below. Both are
   * passed on to the handler.
   */
  private final Provider<VersionProvider> versionProvider;

  private final Provider<VersionCodeProvider> versionCodeProvider;

  public VectorUncaughtExceptionHandler_Factory(Provider<BugReporter> bugReporterProvider,
      Provider<VersionProvider> versionProvider,
      Provider<VersionCodeProvider> versionCodeProvider) {
    this.bugReporterProvider = bugReporterProvider;
    this.versionProvider = versionProvider;
    this.versionCodeProvider = versionCodeProvider;
  }

  @Override
  public VectorUncaughtExceptionHandler get() {
    // Each call draws one value from every provider in constructor order and returns a new
    // handler. No instance is kept here between calls.
    return newInstance(bugReporterProvider.get(), versionProvider.get(), versionCodeProvider.get());
  }

  public static VectorUncaughtExceptionHandler_Factory create(
      Provider<BugReporter> bugReporterProvider, Provider<VersionProvider> versionProvider,
      Provider<VersionCodeProvider> versionCodeProvider) {
    return new VectorUncaughtExceptionHandler_Factory(bugReporterProvider, versionProvider, versionCodeProvider);
  }

  public static VectorUncaughtExceptionHandler newInstance(BugReporter bugReporter,
      VersionProvider versionProvider, VersionCodeProvider versionCodeProvider) {
    // Argument order matches the constructor. The three types differ, so a swap would not compile.
    return new VectorUncaughtExceptionHandler(bugReporter, versionProvider, versionCodeProvider);
  }
}
