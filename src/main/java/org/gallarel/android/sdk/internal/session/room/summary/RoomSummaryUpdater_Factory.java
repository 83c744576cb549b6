/*
 * Builds a RoomSummaryUpdater for Dagger from five providers: the current user id string, the room
 * display-name and avatar resolvers, the event decryptor and the cross-signing service. The
 * providers are stored at construction and only resolved when get is called.
 */
package org.gallarel.android.sdk.internal.session.room.summary;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.EventDecryptor;
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService;
import org.gallarel.android.sdk.internal.session.room.RoomAvatarResolver;
import org.gallarel.android.sdk.internal.session.room.membership.RoomDisplayNameResolver;

public final class RoomSummaryUpdater_Factory implements Factory<RoomSummaryUpdater> {
  /**
   * The user id arrives as a bare String provider and becomes the updater's first constructor
   * argument.
   */
  public final Provider<String> userIdProvider;

  public final Provider<RoomDisplayNameResolver> roomDisplayNameResolverProvider;

  public final Provider<RoomAvatarResolver> roomAvatarResolverProvider;

  public final Provider<EventDecryptor> eventDecryptorProvider;

  public final Provider<DefaultCrossSigningService> crossSigningServiceProvider;

  public RoomSummaryUpdater_Factory(Provider<String> userIdProvider,
      Provider<RoomDisplayNameResolver> roomDisplayNameResolverProvider,
      Provider<RoomAvatarResolver> roomAvatarResolverProvider,
      Provider<EventDecryptor> eventDecryptorProvider,
      Provider<DefaultCrossSigningService> crossSigningServiceProvider) {
    this.userIdProvider = userIdProvider;
    this.roomDisplayNameResolverProvider = roomDisplayNameResolverProvider;
    this.roomAvatarResolverProvider = roomAvatarResolverProvider;
    this.eventDecryptorProvider = eventDecryptorProvider;
    this.crossSigningServiceProvider = crossSigningServiceProvider;
  }

  @Override
  public RoomSummaryUpdater get() {
    // Every call resolves all five providers in declaration order and returns a new updater
    // instance.
    return new RoomSummaryUpdater(userIdProvider.get(), roomDisplayNameResolverProvider.get(), roomAvatarResolverProvider.get(), eventDecryptorProvider.get(), crossSigningServiceProvider.get());
  }
}
