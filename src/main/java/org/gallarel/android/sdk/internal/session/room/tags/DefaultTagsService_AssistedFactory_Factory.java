/*
 * Supplies Dagger with the assisted factory that creates a tags service for a room, built from
 * providers of the add-tag and delete-tag tasks.
 */
package org.gallarel.android.sdk.internal.session.room.tags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultTagsService_AssistedFactory_Factory implements Factory<DefaultTagsService_AssistedFactory> {
  public final Provider<AddTagToRoomTask> addTagToRoomTaskProvider;

  public final Provider<DeleteTagFromRoomTask> deleteTagFromRoomTaskProvider;

  public DefaultTagsService_AssistedFactory_Factory(
      Provider<AddTagToRoomTask> addTagToRoomTaskProvider,
      Provider<DeleteTagFromRoomTask> deleteTagFromRoomTaskProvider) {
    this.addTagToRoomTaskProvider = addTagToRoomTaskProvider;
    this.deleteTagFromRoomTaskProvider = deleteTagFromRoomTaskProvider;
  }

  @Override
  public DefaultTagsService_AssistedFactory get() {
    // The providers are passed unresolved, so both tasks are obtained only when create(roomId)
    // runs on the returned factory.
    return new DefaultTagsService_AssistedFactory(addTagToRoomTaskProvider, deleteTagFromRoomTaskProvider);
  }
}
