/*
 * Supplies NoticeEventFormatter instances through Dagger's Factory interface, using four Providers
 * fixed at construction. get() pulls, in this order, the active session source, the
 * history-visibility formatter, the preferences and the string resources. It passes them to
 * newInstance, which invokes the constructor. create and the constructor are two equivalent ways
 * to build the factory, and the static newInstance needs no factory at all.
 */
package im.vector.app.features.home.room.detail.timeline.format;

import dagger.internal.Factory;

import im.vector.app.ActiveSessionDataSource;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

public final class NoticeEventFormatter_Factory implements Factory<NoticeEventFormatter> {
  private final Provider<ActiveSessionDataSource> activeSessionDataSourceProvider;

  private final Provider<RoomHistoryVisibilityFormatter> roomHistoryVisibilityFormatterProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * The providers are stored as given, without null checks, and none is resolved until get() runs.
   */
  public NoticeEventFormatter_Factory(
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider,
      Provider<RoomHistoryVisibilityFormatter> roomHistoryVisibilityFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<StringProvider> stringProvider) {
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
    this.roomHistoryVisibilityFormatterProvider = roomHistoryVisibilityFormatterProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public NoticeEventFormatter get() {
    // A new NoticeEventFormatter is made on every call. Whether its dependencies are shared with
    // other instances depends on what each Provider returns.
    return newInstance(activeSessionDataSourceProvider.get(), roomHistoryVisibilityFormatterProvider.get(), vectorPreferencesProvider.get(), stringProvider.get());
  }

  public static NoticeEventFormatter_Factory create(
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider,
      Provider<RoomHistoryVisibilityFormatter> roomHistoryVisibilityFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<StringProvider> stringProvider) {
    return new NoticeEventFormatter_Factory(activeSessionDataSourceProvider, roomHistoryVisibilityFormatterProvider, vectorPreferencesProvider, stringProvider);
  }

  public static NoticeEventFormatter newInstance(ActiveSessionDataSource activeSessionDataSource,
      RoomHistoryVisibilityFormatter roomHistoryVisibilityFormatter,
      VectorPreferences vectorPreferences, StringProvider stringProvider) {
    return new NoticeEventFormatter(activeSessionDataSource, roomHistoryVisibilityFormatter, vectorPreferences, stringProvider);
  }
}
