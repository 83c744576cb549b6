/*
 * Builds DefaultDraftService_AssistedFactory objects that carry the draft repository provider and
 * the coroutine dispatcher provider. The assisted factory resolves both inside create(roomId) and
 * pairs them with the room id to produce a DraftService.
 */
package org.gallarel.android.sdk.internal.session.room.draft;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

public final class DefaultDraftService_AssistedFactory_Factory implements Factory<DefaultDraftService_AssistedFactory> {
  public final Provider<DraftRepository> draftRepositoryProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public DefaultDraftService_AssistedFactory_Factory(
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    this.draftRepositoryProvider = draftRepositoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public DefaultDraftService_AssistedFactory get() {
    // Hands over the providers themselves, so each create(roomId) asks them again.
    return new DefaultDraftService_AssistedFactory(draftRepositoryProvider, coroutineDispatchersProvider);
  }
}
