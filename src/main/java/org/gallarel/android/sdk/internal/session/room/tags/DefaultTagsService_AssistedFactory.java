package org.gallarel.android.sdk.internal.session.room.tags;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.room.tags.TagsService;

@Generated(
    comments = "https://github.com/square/AssistedInject",
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor"
)
public final class DefaultTagsService_AssistedFactory implements DefaultTagsService.Factory {
  public final Provider<AddTagToRoomTask> addTagToRoomTask;

  public final Provider<DeleteTagFromRoomTask> deleteTagFromRoomTask;

  public DefaultTagsService_AssistedFactory(Provider<AddTagToRoomTask> addTagToRoomTask,
      Provider<DeleteTagFromRoomTask> deleteTagFromRoomTask) {
    this.addTagToRoomTask = addTagToRoomTask;
    this.deleteTagFromRoomTask = deleteTagFromRoomTask;
  }

  @Override
  public TagsService create(String roomId) {
    return new DefaultTagsService(
                 roomId,
                 addTagToRoomTask.get(),
                 deleteTagFromRoomTask.get()
             );
  }
}
