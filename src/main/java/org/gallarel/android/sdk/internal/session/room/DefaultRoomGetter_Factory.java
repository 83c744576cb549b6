package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.database.RealmSessionProvider;

/**
 * Factory for DefaultRoomGetter.
 */
public final class DefaultRoomGetter_Factory implements Factory<DefaultRoomGetter> {
  private final Provider<? extends RealmSessionProvider> realmSessionProviderProvider;

  private final Provider<? extends RoomFactory> roomFactoryProvider;

  public DefaultRoomGetter_Factory(Provider<? extends RealmSessionProvider> realmSessionProviderProvider, Provider<? extends RoomFactory> roomFactoryProvider) {
    this.realmSessionProviderProvider = realmSessionProviderProvider;
    this.roomFactoryProvider = roomFactoryProvider;
  }

  @Override
  public DefaultRoomGetter get() {
    return new DefaultRoomGetter(realmSessionProviderProvider.get(), roomFactoryProvider.get());
  }

  public static DefaultRoomGetter_Factory create(Provider<? extends RealmSessionProvider> realmSessionProviderProvider, Provider<? extends RoomFactory> roomFactoryProvider) {
    return new DefaultRoomGetter_Factory(realmSessionProviderProvider, roomFactoryProvider);
  }
}
