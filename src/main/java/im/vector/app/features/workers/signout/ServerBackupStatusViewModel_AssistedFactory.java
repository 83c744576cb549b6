package im.vector.app.features.workers.signout;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(comments = "https://github.com/square/AssistedInject", value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor")
public final class ServerBackupStatusViewModel_AssistedFactory implements ServerBackupStatusViewModel.Factory {
  private final Provider<Session> session;

  public ServerBackupStatusViewModel_AssistedFactory(Provider<Session> session) {
    this.session = session;
  }

  @Override
  public ServerBackupStatusViewModel create(ServerBackupStatusViewState initialState) {
    return new ServerBackupStatusViewModel(initialState, session.get());
  }
}
