/*
 * Dagger factory for DefaultRoomGetter: get() reads the Realm session provider and the room
 * factory from their providers and returns a new getter built from them on every call.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.database.RealmSessionProvider;

public final class DefaultRoomGetter_Factory implements Factory<DefaultRoomGetter> {
  private final Provider<RealmSessionProvider> realmSessionProviderProvider;

  private final Provider<RoomFactory> roomFactoryProvider;

  public DefaultRoomGetter_Factory(Provider<RealmSessionProvider> realmSessionProviderProvider, Provider<RoomFactory> roomFactoryProvider) {
    this.realmSessionProviderProvider = realmSessionProviderProvider;
    this.roomFactoryProvider = roomFactoryProvider;
  }

  @Override
  public DefaultRoomGetter get() {
    // The providers are read at this call, not when the factory is made.
    return new DefaultRoomGetter(realmSessionProviderProvider.get(), roomFactoryProvider.get());
  }
}
