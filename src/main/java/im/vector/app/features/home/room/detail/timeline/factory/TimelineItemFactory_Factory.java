/*
 * Supplies TimelineItemFactory objects to a Dagger graph from nine stored javax.inject Providers.
 * Seven of them yield item factories from this package, including the MessageItemFactory and
 * RoomCreateItemFactory that the neighbouring Factory classes build. The constructor and create()
 * only keep the providers. get() resolves all nine and passes them to newInstance, which calls the
 * constructor. When the MessageItemFactory and RoomCreateItemFactory providers are those
 * neighbouring factories, one get() here cascades into their get() calls. A single
 * TimelineItemFactory therefore pulls in every dependency those factories resolve eagerly, while
 * the HTML renderer stays behind its Lazy.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;

import im.vector.app.core.resources.UserPreferencesProvider;
import im.vector.app.features.home.room.detail.timeline.helper.RoomSummaryHolder;

import javax.inject.Provider;

public final class TimelineItemFactory_Factory implements Factory<TimelineItemFactory> {
  private final Provider<MessageItemFactory> messageItemFactoryProvider;

  private final Provider<EncryptedItemFactory> encryptedItemFactoryProvider;

  private final Provider<NoticeItemFactory> noticeItemFactoryProvider;

  private final Provider<DefaultItemFactory> defaultItemFactoryProvider;

  private final Provider<EncryptionItemFactory> encryptionItemFactoryProvider;

  private final Provider<RoomCreateItemFactory> roomCreateItemFactoryProvider;

  /**
   * RoomSummaryHolder is also requested by the MergedHeaderItemFactory, MessageItemFactory and
   * RoomCreateItemFactory factories. Whether they all see the same holder depends on how its
   * binding is scoped.
   */
  private final Provider<RoomSummaryHolder> roomSummaryHolderProvider;

  /**
   * Holds a VerificationItemFactory provider. get() passes its value in the eighth position,
   * matching newInstance's verificationConclusionItemFactory parameter.
   */
  private final Provider<VerificationItemFactory> verificationConclusionItemFactoryProvider;

  private final Provider<UserPreferencesProvider> userPreferencesProvider;

  public TimelineItemFactory_Factory(Provider<MessageItemFactory> messageItemFactoryProvider,
      Provider<EncryptedItemFactory> encryptedItemFactoryProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<DefaultItemFactory> defaultItemFactoryProvider,
      Provider<EncryptionItemFactory> encryptionItemFactoryProvider,
      Provider<RoomCreateItemFactory> roomCreateItemFactoryProvider,
      Provider<RoomSummaryHolder> roomSummaryHolderProvider,
      Provider<VerificationItemFactory> verificationConclusionItemFactoryProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider) {
    this.messageItemFactoryProvider = messageItemFactoryProvider;
    this.encryptedItemFactoryProvider = encryptedItemFactoryProvider;
    this.noticeItemFactoryProvider = noticeItemFactoryProvider;
    this.defaultItemFactoryProvider = defaultItemFactoryProvider;
    this.encryptionItemFactoryProvider = encryptionItemFactoryProvider;
    this.roomCreateItemFactoryProvider = roomCreateItemFactoryProvider;
    this.roomSummaryHolderProvider = roomSummaryHolderProvider;
    this.verificationConclusionItemFactoryProvider = verificationConclusionItemFactoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public TimelineItemFactory get() {
    // Resolves the nine providers in parameter order on each call. Nothing is cached, so each call
    // yields a new TimelineItemFactory.
    return newInstance(messageItemFactoryProvider.get(), encryptedItemFactoryProvider.get(), noticeItemFactoryProvider.get(), defaultItemFactoryProvider.get(), encryptionItemFactoryProvider.get(), roomCreateItemFactoryProvider.get(), roomSummaryHolderProvider.get(), verificationConclusionItemFactoryProvider.get(), userPreferencesProvider.get());
  }

  public static TimelineItemFactory_Factory create(
      Provider<MessageItemFactory> messageItemFactoryProvider,
      Provider<EncryptedItemFactory> encryptedItemFactoryProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<DefaultItemFactory> defaultItemFactoryProvider,
      Provider<EncryptionItemFactory> encryptionItemFactoryProvider,
      Provider<RoomCreateItemFactory> roomCreateItemFactoryProvider,
      Provider<RoomSummaryHolder> roomSummaryHolderProvider,
      Provider<VerificationItemFactory> verificationConclusionItemFactoryProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider) {
    return new TimelineItemFactory_Factory(messageItemFactoryProvider, encryptedItemFactoryProvider, noticeItemFactoryProvider, defaultItemFactoryProvider, encryptionItemFactoryProvider, roomCreateItemFactoryProvider, roomSummaryHolderProvider, verificationConclusionItemFactoryProvider, userPreferencesProvider);
  }

  /**
   * Builds the object from ready values. Each of the nine parameter types differs, so transposing
   * two arguments is a compile error.
   */
  public static TimelineItemFactory newInstance(MessageItemFactory messageItemFactory,
      EncryptedItemFactory encryptedItemFactory, NoticeItemFactory noticeItemFactory,
      DefaultItemFactory defaultItemFactory, EncryptionItemFactory encryptionItemFactory,
      RoomCreateItemFactory roomCreateItemFactory, RoomSummaryHolder roomSummaryHolder,
      VerificationItemFactory verificationConclusionItemFactory,
      UserPreferencesProvider userPreferencesProvider) {
    return new TimelineItemFactory(messageItemFactory, encryptedItemFactory, noticeItemFactory, defaultItemFactory, encryptionItemFactory, roomCreateItemFactory, roomSummaryHolder, verificationConclusionItemFactory, userPreferencesProvider);
  }
}
