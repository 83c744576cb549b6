package org.gallarel.android.sdk.internal.session.room.state;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.room.state.StateService;
import org.gallarel.android.sdk.internal.session.content.FileUploader;

@Generated(
    comments = "https://github.com/square/AssistedInject",
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor"
)
public final class DefaultStateService_AssistedFactory implements DefaultStateService.Factory {
  public final Provider<StateEventDataSource> stateEventDataSource;

  public final Provider<SendStateTask> sendStateTask;

  public final Provider<FileUploader> fileUploader;

  public DefaultStateService_AssistedFactory(Provider<StateEventDataSource> stateEventDataSource,
      Provider<SendStateTask> sendStateTask, Provider<FileUploader> fileUploader) {
    this.stateEventDataSource = stateEventDataSource;
    this.sendStateTask = sendStateTask;
    this.fileUploader = fileUploader;
  }

  @Override
  public StateService create(String roomId) {
    return new DefaultStateService(
                 roomId,
                 stateEventDataSource.get(),
                 sendStateTask.get(),
                 fileUploader.get()
             );
  }
}
