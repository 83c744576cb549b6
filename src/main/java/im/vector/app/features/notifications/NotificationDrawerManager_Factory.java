/*
 * Provides NotificationDrawerManager objects from eight providers: the Context, NotificationUtils,
 * preferences, strings, the active session data source, the icon and bitmap loaders, and an
 * OutdatedEventDetector. get resolves all eight on each call and passes them to newInstance, the
 * only place here that calls the constructor. NotificationUtils, IconLoader and BitmapLoader each
 * have their own factory in this package. Nothing is cached, so every get returns a new manager.
 */
package im.vector.app.features.notifications;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.ActiveSessionDataSource;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

public final class NotificationDrawerManager_Factory implements Factory<NotificationDrawerManager> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ActiveSessionDataSource> activeSessionDataSourceProvider;

  private final Provider<IconLoader> iconLoaderProvider;

  private final Provider<BitmapLoader> bitmapLoaderProvider;

  /**
   * Named outdatedDetectorProvider to match the outdatedDetector constructor parameter, not the
   * OutdatedEventDetector type name.
   */
  private final Provider<OutdatedEventDetector> outdatedDetectorProvider;

  public NotificationDrawerManager_Factory(Provider<Context> contextProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<StringProvider> stringProvider,
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider,
      Provider<IconLoader> iconLoaderProvider, Provider<BitmapLoader> bitmapLoaderProvider,
      Provider<OutdatedEventDetector> outdatedDetectorProvider) {
    this.contextProvider = contextProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.stringProvider = stringProvider;
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
    this.iconLoaderProvider = iconLoaderProvider;
    this.bitmapLoaderProvider = bitmapLoaderProvider;
    this.outdatedDetectorProvider = outdatedDetectorProvider;
  }

  @Override
  public NotificationDrawerManager get() {
    // Resolves providers left to right in the constructor's order. Adding or reordering a
    // constructor parameter means updating the fields, this factory's constructor, create and this
    // call together.
    return newInstance(contextProvider.get(), notificationUtilsProvider.get(), vectorPreferencesProvider.get(), stringProvider.get(), activeSessionDataSourceProvider.get(), iconLoaderProvider.get(), bitmapLoaderProvider.get(), outdatedDetectorProvider.get());
  }

  public static NotificationDrawerManager_Factory create(Provider<Context> contextProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<StringProvider> stringProvider,
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider,
      Provider<IconLoader> iconLoaderProvider, Provider<BitmapLoader> bitmapLoaderProvider,
      Provider<OutdatedEventDetector> outdatedDetectorProvider) {
    return new NotificationDrawerManager_Factory(contextProvider, notificationUtilsProvider, vectorPreferencesProvider, stringProvider, activeSessionDataSourceProvider, iconLoaderProvider, bitmapLoaderProvider, outdatedDetectorProvider);
  }

  /**
   * Arguments go in by position, but each has a distinct type, so swapping two of them fails to
   * type-check.
   */
  public static NotificationDrawerManager newInstance(Context context,
      NotificationUtils notificationUtils, VectorPreferences vectorPreferences,
      StringProvider stringProvider, ActiveSessionDataSource activeSessionDataSource,
      IconLoader iconLoader, BitmapLoader bitmapLoader, OutdatedEventDetector outdatedDetector) {
    return new NotificationDrawerManager(context, notificationUtils, vectorPreferences, stringProvider, activeSessionDataSource, iconLoader, bitmapLoader, outdatedDetector);
  }
}
