/*
 * Supplies DefaultAliasService_AssistedFactory objects to the dependency graph, keeping the
 * local-alias lookup task provider and the alias-adding task provider so that each new assisted
 * factory can build a DefaultAliasService for a given room id.
 */
package org.gallarel.android.sdk.internal.session.room.alias;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultAliasService_AssistedFactory_Factory implements Factory<DefaultAliasService_AssistedFactory> {
  public final Provider<GetRoomLocalAliasesTask> getRoomLocalAliasesTaskProvider;

  public final Provider<AddRoomAliasTask> addRoomAliasTaskProvider;

  public DefaultAliasService_AssistedFactory_Factory(Provider<GetRoomLocalAliasesTask> getRoomLocalAliasesTaskProvider,
      Provider<AddRoomAliasTask> addRoomAliasTaskProvider) {
    this.getRoomLocalAliasesTaskProvider = getRoomLocalAliasesTaskProvider;
    this.addRoomAliasTaskProvider = addRoomAliasTaskProvider;
  }

  @Override
  public DefaultAliasService_AssistedFactory get() {
    // Passes the providers themselves, not their results, so each later create(roomId) call
    // fetches both tasks again.
    return new DefaultAliasService_AssistedFactory(getRoomLocalAliasesTaskProvider, addRoomAliasTaskProvider);
  }
}
