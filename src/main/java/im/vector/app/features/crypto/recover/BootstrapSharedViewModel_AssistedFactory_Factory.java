/*
 * Dagger factory that builds the assisted factory for the bootstrap shared view model. It holds
 * six providers: strings, error formatting, the session, the cross-signing bootstrap task, the
 * backup migration task and a re-auth helper. None of them is resolved here: get() forwards all
 * six providers into a new assisted factory, which decides when to draw values from them. The
 * constructor, create() and newInstance() take the same six parameters in the same order, so
 * changing one signature needs the same change in the other two.
 */
package im.vector.app.features.crypto.recover;

import dagger.internal.Factory;

import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.login.ReAuthHelper;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class BootstrapSharedViewModel_AssistedFactory_Factory implements Factory<BootstrapSharedViewModel_AssistedFactory> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<BootstrapCrossSigningTask> bootstrapTaskProvider;

  private final Provider<BackupToQuadSMigrationTask> migrationTaskProvider;

  private final Provider<ReAuthHelper> reAuthHelperProvider;

  public BootstrapSharedViewModel_AssistedFactory_Factory(Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<Session> sessionProvider,
      Provider<BootstrapCrossSigningTask> bootstrapTaskProvider,
      Provider<BackupToQuadSMigrationTask> migrationTaskProvider,
      Provider<ReAuthHelper> reAuthHelperProvider) {
    this.stringProvider = stringProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.sessionProvider = sessionProvider;
    this.bootstrapTaskProvider = bootstrapTaskProvider;
    this.migrationTaskProvider = migrationTaskProvider;
    this.reAuthHelperProvider = reAuthHelperProvider;
  }

  @Override
  public BootstrapSharedViewModel_AssistedFactory get() {
    // Provider objects go through as they are, so nothing is looked up while this get() runs, and
    // an exception from a provider's get() would appear only when the assisted factory uses it.
    return newInstance(stringProvider, errorFormatterProvider, sessionProvider, bootstrapTaskProvider, migrationTaskProvider, reAuthHelperProvider);
  }

  public static BootstrapSharedViewModel_AssistedFactory_Factory create(
      Provider<StringProvider> stringProvider, Provider<ErrorFormatter> errorFormatterProvider,
      Provider<Session> sessionProvider,
      Provider<BootstrapCrossSigningTask> bootstrapTaskProvider,
      Provider<BackupToQuadSMigrationTask> migrationTaskProvider,
      Provider<ReAuthHelper> reAuthHelperProvider) {
    // Static entry point that adds no checks, so null providers pass through unchanged until they
    // are used.
    return new BootstrapSharedViewModel_AssistedFactory_Factory(stringProvider, errorFormatterProvider, sessionProvider, bootstrapTaskProvider, migrationTaskProvider, reAuthHelperProvider);
  }

  public static BootstrapSharedViewModel_AssistedFactory newInstance(
      Provider<StringProvider> stringProvider, Provider<ErrorFormatter> errorFormatterProvider,
      Provider<Session> sessionProvider,
      Provider<BootstrapCrossSigningTask> bootstrapTaskProvider,
      Provider<BackupToQuadSMigrationTask> migrationTaskProvider,
      Provider<ReAuthHelper> reAuthHelperProvider) {
    return new BootstrapSharedViewModel_AssistedFactory(stringProvider, errorFormatterProvider, sessionProvider, bootstrapTaskProvider, migrationTaskProvider, reAuthHelperProvider);
  }
}
