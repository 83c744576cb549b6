/*
 * Fills the notification drawer manager and active session holder fields of a
 * NotificationBroadcastReceiver. injectMembers resolves both providers and hands each value to its
 * static setter, and either setter can be used alone. Injection runs on a receiver that already
 * exists and writes its fields directly, so those fields must stay visible from this package.
 */
package im.vector.app.features.notifications;

import dagger.MembersInjector;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

public final class NotificationBroadcastReceiver_MembersInjector implements MembersInjector<NotificationBroadcastReceiver> {
  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public NotificationBroadcastReceiver_MembersInjector(
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  public static MembersInjector<NotificationBroadcastReceiver> create(
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new NotificationBroadcastReceiver_MembersInjector(notificationDrawerManagerProvider, activeSessionHolderProvider);
  }

  @Override
  public void injectMembers(NotificationBroadcastReceiver instance) {
    // The drawer manager is set first, then the session holder. If the first provider throws, the
    // receiver is left with neither field set.
    injectNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
    injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
  }

  public static void injectNotificationDrawerManager(NotificationBroadcastReceiver instance,
      NotificationDrawerManager notificationDrawerManager) {
    // Plain assignment with no check, so calling it again replaces the earlier manager.
    instance.notificationDrawerManager = notificationDrawerManager;
  }

  public static void injectActiveSessionHolder(NotificationBroadcastReceiver instance,
      ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }
}
