package org.gallarel.android.sdk.internal.session.room.draft;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.room.send.DraftService;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class DefaultDraftService_AssistedFactory implements DefaultDraftService.Factory {
  public final Provider<DraftRepository> draftRepository;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchers;

  public DefaultDraftService_AssistedFactory(Provider<DraftRepository> draftRepository,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchers) {
    this.draftRepository = draftRepository;
    this.coroutineDispatchers = coroutineDispatchers;
  }

  @Override
  public DraftService create(String roomId) {
    return new DefaultDraftService(roomId, draftRepository.get(), coroutineDispatchers.get());
  }
}
