/*
 * Dagger factory for RoomSyncHandler, which gathers the room-level sync pieces. These cover read
 * receipts, tags, fully-read markers, typing users, membership events and state, the room summary
 * updater, crypto and timeline input, plus the user id. It stores ten providers and resolves all
 * of them on each get() to build a new handler.
 */
package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService;
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource;
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberEventHandler;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineInput;

public final class RoomSyncHandler_Factory implements Factory {
  /**
   * ReadReceiptHandler, RoomTagHandler and RoomFullyReadHandler are built without constructor
   * arguments by their own factories in this package. So these three providers add no further
   * dependencies.
   */
  public final Provider<ReadReceiptHandler> readReceiptHandlerProvider;

  public final Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider;

  public final Provider<RoomTagHandler> roomTagHandlerProvider;

  public final Provider<RoomFullyReadHandler> roomFullyReadHandlerProvider;

  /**
   * Like the crypto sync handler, this takes the concrete DefaultCryptoService rather than an
   * interface.
   */
  public final Provider<DefaultCryptoService> cryptoServiceProvider;

  public final Provider<RoomMemberEventHandler> roomMemberEventHandlerProvider;

  /**
   * RoomTypingUsersHandler needs its own user id and typing tracker, so resolving this provider
   * pulls in a second String user-id lookup as well as the one below.
   */
  public final Provider<RoomTypingUsersHandler> roomTypingUsersHandlerProvider;

  public final Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider;

  /**
   * A plain String whose meaning comes from its position, the ninth constructor argument, not from
   * its type.
   */
  public final Provider<String> userIdProvider;

  public final Provider<TimelineInput> timelineInputProvider;

  /**
   * Stores the providers without resolving them, so none of the handlers or services is built
   * until get().
   */
  public RoomSyncHandler_Factory(Provider<ReadReceiptHandler> readReceiptHandlerProvider,
      Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider,
      Provider<RoomTagHandler> roomTagHandlerProvider,
      Provider<RoomFullyReadHandler> roomFullyReadHandlerProvider,
      Provider<DefaultCryptoService> cryptoServiceProvider,
      Provider<RoomMemberEventHandler> roomMemberEventHandlerProvider,
      Provider<RoomTypingUsersHandler> roomTypingUsersHandlerProvider,
      Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider,
      Provider<String> userIdProvider, Provider<TimelineInput> timelineInputProvider) {
    this.readReceiptHandlerProvider = readReceiptHandlerProvider;
    this.roomSummaryUpdaterProvider = roomSummaryUpdaterProvider;
    this.roomTagHandlerProvider = roomTagHandlerProvider;
    this.roomFullyReadHandlerProvider = roomFullyReadHandlerProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.roomMemberEventHandlerProvider = roomMemberEventHandlerProvider;
    this.roomTypingUsersHandlerProvider = roomTypingUsersHandlerProvider;
    this.roomChangeMembershipStateDataSourceProvider = roomChangeMembershipStateDataSourceProvider;
    this.userIdProvider = userIdProvider;
    this.timelineInputProvider = timelineInputProvider;
  }

  @Override
  public Object get() {
    // Arguments follow the RoomSyncHandler constructor order exactly. The read receipt handler
    // comes first, the user id String is ninth and timeline input is last. Every call creates a
    // new RoomSyncHandler and asks each provider once.
    return new RoomSyncHandler(readReceiptHandlerProvider.get(), roomSummaryUpdaterProvider.get(), roomTagHandlerProvider.get(), roomFullyReadHandlerProvider.get(), cryptoServiceProvider.get(), roomMemberEventHandlerProvider.get(), roomTypingUsersHandlerProvider.get(), roomChangeMembershipStateDataSourceProvider.get(), userIdProvider.get(), timelineInputProvider.get());
  }
}
