/*
 * Builds RoomSummaryController objects for Dagger from four providers: strings, a room summary
 * item factory, a room list name filter and user preferences. Each get() resolves every provider
 * once, in constructor order, and passes the results to newInstance, which builds a new controller
 * each time. create only wraps the providers.
 */
package im.vector.app.features.home.room.list;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.core.resources.UserPreferencesProvider;

import javax.inject.Provider;

public final class RoomSummaryController_Factory implements Factory<RoomSummaryController> {
  /**
   * Despite its name, this field is a Provider of StringProvider, not a StringProvider. get() must
   * be called on it, as get() below does, to obtain the value the controller needs.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider;

  private final Provider<RoomListNameFilter> roomListNameFilterProvider;

  /**
   * Likewise a Provider wrapping UserPreferencesProvider; the controller receives the unwrapped
   * value.
   */
  private final Provider<UserPreferencesProvider> userPreferencesProvider;

  public RoomSummaryController_Factory(Provider<StringProvider> stringProvider,
      Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider,
      Provider<RoomListNameFilter> roomListNameFilterProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider) {
    this.stringProvider = stringProvider;
    this.roomSummaryItemFactoryProvider = roomSummaryItemFactoryProvider;
    this.roomListNameFilterProvider = roomListNameFilterProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public RoomSummaryController get() {
    return newInstance(stringProvider.get(), roomSummaryItemFactoryProvider.get(), roomListNameFilterProvider.get(), userPreferencesProvider.get());
  }

  public static RoomSummaryController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider,
      javax.inject.Provider<RoomListNameFilter> roomListNameFilterProvider,
      javax.inject.Provider<UserPreferencesProvider> userPreferencesProvider) {
    return new RoomSummaryController_Factory(stringProvider, roomSummaryItemFactoryProvider, roomListNameFilterProvider, userPreferencesProvider);
  }

  public static RoomSummaryController newInstance(StringProvider stringProvider,
      RoomSummaryItemFactory roomSummaryItemFactory, RoomListNameFilter roomListNameFilter,
      UserPreferencesProvider userPreferencesProvider) {
    return new RoomSummaryController(stringProvider, roomSummaryItemFactory, roomListNameFilter, userPreferencesProvider);
  }
}
