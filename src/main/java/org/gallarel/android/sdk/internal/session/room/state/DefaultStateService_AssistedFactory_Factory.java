/*
 * Supplies Dagger with the assisted factory that builds a state service for a given room, holding
 * the three dependency providers until get is called.
 */
package org.gallarel.android.sdk.internal.session.room.state;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.content.FileUploader;

public final class DefaultStateService_AssistedFactory_Factory implements Factory<DefaultStateService_AssistedFactory> {
  public final Provider<StateEventDataSource> stateEventDataSourceProvider;

  public final Provider<SendStateTask> sendStateTaskProvider;

  public final Provider<FileUploader> fileUploaderProvider;

  public DefaultStateService_AssistedFactory_Factory(
      Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<SendStateTask> sendStateTaskProvider, Provider<FileUploader> fileUploaderProvider) {
    this.stateEventDataSourceProvider = stateEventDataSourceProvider;
    this.sendStateTaskProvider = sendStateTaskProvider;
    this.fileUploaderProvider = fileUploaderProvider;
  }

  @Override
  public DefaultStateService_AssistedFactory get() {
    // Passes the providers themselves, not their values, so the data source, send-state task and
    // file uploader are fetched with get() only when create(roomId) runs on the returned factory.
    return new DefaultStateService_AssistedFactory(stateEventDataSourceProvider, sendStateTaskProvider, fileUploaderProvider);
  }
}
