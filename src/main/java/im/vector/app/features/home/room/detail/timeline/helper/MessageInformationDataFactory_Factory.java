/*
 * Produces MessageInformationDataFactory instances through Dagger's Factory contract, holding
 * Providers for the session, the room summary holder, the date formatter and the user preferences.
 * get() unwraps each provider in that order and passes the results to newInstance, which calls the
 * constructor. create is a static alias for the constructor. The Session type comes from the
 * imported SDK package.
 */
package im.vector.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class MessageInformationDataFactory_Factory implements Factory<MessageInformationDataFactory> {
  private final Provider<Session> sessionProvider;

  private final Provider<RoomSummaryHolder> roomSummaryHolderProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  /**
   * No provider is queried at construction, so building this factory does not need a live session.
   */
  public MessageInformationDataFactory_Factory(Provider<Session> sessionProvider,
      Provider<RoomSummaryHolder> roomSummaryHolderProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.roomSummaryHolderProvider = roomSummaryHolderProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public MessageInformationDataFactory get() {
    // Each call creates a separate MessageInformationDataFactory. If the RoomSummaryHolder
    // provider returns a shared object, every instance built here sees that same holder.
    return newInstance(sessionProvider.get(), roomSummaryHolderProvider.get(), dateFormatterProvider.get(), vectorPreferencesProvider.get());
  }

  public static MessageInformationDataFactory_Factory create(Provider<Session> sessionProvider,
      Provider<RoomSummaryHolder> roomSummaryHolderProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new MessageInformationDataFactory_Factory(sessionProvider, roomSummaryHolderProvider, dateFormatterProvider, vectorPreferencesProvider);
  }

  public static MessageInformationDataFactory newInstance(Session session,
      RoomSummaryHolder roomSummaryHolder, VectorDateFormatter dateFormatter,
      VectorPreferences vectorPreferences) {
    return new MessageInformationDataFactory(session, roomSummaryHolder, dateFormatter, vectorPreferences);
  }
}
