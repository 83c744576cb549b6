/*
 * Supplies RoomCreateItemFactory objects to a Dagger graph from five stored javax.inject
 * Providers. Construction and create() only hold the providers. get() resolves all five in order
 * and hands the values to newInstance, which calls the constructor, so each get() yields a new
 * RoomCreateItemFactory.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.core.resources.UserPreferencesProvider;
import im.vector.app.features.home.room.detail.timeline.helper.RoomSummaryHolder;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class RoomCreateItemFactory_Factory implements Factory<RoomCreateItemFactory> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<UserPreferencesProvider> userPreferencesProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<RoomSummaryHolder> roomSummaryHolderProvider;

  /**
   * The same NoticeItemFactory type is injected into MessageItemFactory and TimelineItemFactory as
   * well. Whether all three receive one object is decided by the type's binding, not by this
   * class.
   */
  private final Provider<NoticeItemFactory> noticeItemFactoryProvider;

  public RoomCreateItemFactory_Factory(Provider<StringProvider> stringProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider,
      Provider<Session> sessionProvider, Provider<RoomSummaryHolder> roomSummaryHolderProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider) {
    this.stringProvider = stringProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.sessionProvider = sessionProvider;
    this.roomSummaryHolderProvider = roomSummaryHolderProvider;
    this.noticeItemFactoryProvider = noticeItemFactoryProvider;
  }

  @Override
  public RoomCreateItemFactory get() {
    // Every provider is called on each get(), the Session one included, so building the item
    // factory needs a session to be available at that moment.
    return newInstance(stringProvider.get(), userPreferencesProvider.get(), sessionProvider.get(), roomSummaryHolderProvider.get(), noticeItemFactoryProvider.get());
  }

  public static RoomCreateItemFactory_Factory create(Provider<StringProvider> stringProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider,
      Provider<Session> sessionProvider, Provider<RoomSummaryHolder> roomSummaryHolderProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider) {
    return new RoomCreateItemFactory_Factory(stringProvider, userPreferencesProvider, sessionProvider, roomSummaryHolderProvider, noticeItemFactoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the five values, with no provider
   * involved.
   */
  public static RoomCreateItemFactory newInstance(StringProvider stringProvider,
      UserPreferencesProvider userPreferencesProvider, Session session,
      RoomSummaryHolder roomSummaryHolder, NoticeItemFactory noticeItemFactory) {
    return new RoomCreateItemFactory(stringProvider, userPreferencesProvider, session, roomSummaryHolder, noticeItemFactory);
  }
}
