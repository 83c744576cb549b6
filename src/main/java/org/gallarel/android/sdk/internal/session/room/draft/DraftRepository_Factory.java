/*
 * Supplies DraftRepository objects built from a Monarchy instance and a RealmSessionProvider. Both
 * are resolved through their providers on every get() call.
 */
package org.gallarel.android.sdk.internal.session.room.draft;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.RealmSessionProvider;

public final class DraftRepository_Factory implements Factory<DraftRepository> {
  public final Provider<Monarchy> monarchyProvider;

  public final Provider<RealmSessionProvider> realmSessionProvider;

  public DraftRepository_Factory(Provider<Monarchy> monarchyProvider,
      Provider<RealmSessionProvider> realmSessionProvider) {
    this.monarchyProvider = monarchyProvider;
    this.realmSessionProvider = realmSessionProvider;
  }

  @Override
  public DraftRepository get() {
    // A new repository is constructed on each call, resolving the Monarchy provider first and then
    // the Realm session provider.
    return new DraftRepository(monarchyProvider.get(), realmSessionProvider.get());
  }
}
