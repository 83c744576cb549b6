package org.gallarel.android.sdk.internal.session.room.alias;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.room.alias.AliasService;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class DefaultAliasService_AssistedFactory implements DefaultAliasService.Factory {
  public final Provider<GetRoomLocalAliasesTask> getRoomLocalAliasesTask;

  public final Provider<AddRoomAliasTask> addRoomAliasTask;

  public DefaultAliasService_AssistedFactory(Provider<GetRoomLocalAliasesTask> getRoomLocalAliasesTask,
      Provider<AddRoomAliasTask> addRoomAliasTask) {
    this.getRoomLocalAliasesTask = getRoomLocalAliasesTask;
    this.addRoomAliasTask = addRoomAliasTask;
  }

  @Override
  public AliasService create(String roomId) {
    return new DefaultAliasService(roomId, getRoomLocalAliasesTask.get(), addRoomAliasTask.get());
  }
}
