package im.vector.app.features.crypto.recover;

import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.login.ReAuthHelper;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class BootstrapSharedViewModel_AssistedFactory implements BootstrapSharedViewModel.Factory {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorFormatter> errorFormatter;

  private final Provider<Session> session;

  private final Provider<BootstrapCrossSigningTask> bootstrapTask;

  private final Provider<BackupToQuadSMigrationTask> migrationTask;

  private final Provider<ReAuthHelper> reAuthHelper;

  public BootstrapSharedViewModel_AssistedFactory(Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatter, Provider<Session> session,
      Provider<BootstrapCrossSigningTask> bootstrapTask,
      Provider<BackupToQuadSMigrationTask> migrationTask, Provider<ReAuthHelper> reAuthHelper) {
    this.stringProvider = stringProvider;
    this.errorFormatter = errorFormatter;
    this.session = session;
    this.bootstrapTask = bootstrapTask;
    this.migrationTask = migrationTask;
    this.reAuthHelper = reAuthHelper;
  }

  @Override
  public BootstrapSharedViewModel create(BootstrapViewState initialState) {
    return new BootstrapSharedViewModel(initialState, stringProvider.get(), errorFormatter.get(), session.get(), bootstrapTask.get(), migrationTask.get(), reAuthHelper.get());
  }
}
