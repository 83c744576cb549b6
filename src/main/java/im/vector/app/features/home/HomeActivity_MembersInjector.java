/*
 * Fills the dependency fields of a HomeActivity after the activity object exists, so the activity
 * gets its collaborators without taking them as constructor arguments. The injector holds eleven
 * providers. injectMembers draws one value from each and writes it into the matching field through
 * a static inject method for that field. The inject methods assign the fields directly, so those
 * HomeActivity fields must stay visible to this package and keep exactly these names.
 * injectMembers must run before the activity reads any of them, or it will see unset fields.
 */
package im.vector.app.features.home;

import dagger.MembersInjector;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.pushers.PushersManager;
import im.vector.app.features.notifications.NotificationDrawerManager;
import im.vector.app.features.permalink.PermalinkHandler;
import im.vector.app.features.popup.PopupAlertManager;
import im.vector.app.features.rageshake.VectorUncaughtExceptionHandler;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.workers.signout.ServerBackupStatusViewModel;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * This holds the factory that HomeActivity uses for its HomeActivityViewModel. The factory is
   * injected rather than a view model, because building a view model needs an initial state and
   * args that only the activity has.
   */
  private final Provider<HomeActivityViewModel.Factory> viewModelFactoryProvider;

  private final Provider<ServerBackupStatusViewModel.Factory> serverBackupviewModelFactoryProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<VectorUncaughtExceptionHandler> vectorUncaughtExceptionHandlerProvider;

  private final Provider<PushersManager> pushManagerProvider;

  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<PopupAlertManager> popupAlertManagerProvider;

  private final Provider<ShortcutsHandler> shortcutsHandlerProvider;

  /**
   * This is also a factory rather than a ready view model. UnknownDeviceDetectorSharedViewModel
   * needs an UnknownDevicesState at build time, and this injector cannot supply one.
   */
  private final Provider<UnknownDeviceDetectorSharedViewModel.Factory> unknownDeviceViewModelFactoryProvider;

  private final Provider<PermalinkHandler> permalinkHandlerProvider;

  /**
   * The constructor only stores the providers. Nothing is resolved until injectMembers runs, so
   * one injector can be built early and used for each new HomeActivity.
   */
  public HomeActivity_MembersInjector(Provider<HomeActivityViewModel.Factory> viewModelFactoryProvider,
      Provider<ServerBackupStatusViewModel.Factory> serverBackupviewModelFactoryProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorUncaughtExceptionHandler> vectorUncaughtExceptionHandlerProvider,
      Provider<PushersManager> pushManagerProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider,
      Provider<ShortcutsHandler> shortcutsHandlerProvider,
      Provider<UnknownDeviceDetectorSharedViewModel.Factory> unknownDeviceViewModelFactoryProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.serverBackupviewModelFactoryProvider = serverBackupviewModelFactoryProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.vectorUncaughtExceptionHandlerProvider = vectorUncaughtExceptionHandlerProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.popupAlertManagerProvider = popupAlertManagerProvider;
    this.shortcutsHandlerProvider = shortcutsHandlerProvider;
    this.unknownDeviceViewModelFactoryProvider = unknownDeviceViewModelFactoryProvider;
    this.permalinkHandlerProvider = permalinkHandlerProvider;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Fields are filled in declaration order, each from a fresh get() on its provider. If a
    // provider throws, the fields written before it stay set and the remaining fields keep
    // whatever values they had.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectServerBackupviewModelFactory(instance, serverBackupviewModelFactoryProvider.get());
    injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
    injectVectorUncaughtExceptionHandler(instance, vectorUncaughtExceptionHandlerProvider.get());
    injectPushManager(instance, pushManagerProvider.get());
    injectNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectPopupAlertManager(instance, popupAlertManagerProvider.get());
    // Whether each activity gets a new ShortcutsHandler or a shared one depends on the provider's
    // scope. An unscoped provider runs ShortcutsHandler_Factory.get(), which builds a new handler
    // each time.
    injectShortcutsHandler(instance, shortcutsHandlerProvider.get());
    injectUnknownDeviceViewModelFactory(instance, unknownDeviceViewModelFactoryProvider.get());
    injectPermalinkHandler(instance, permalinkHandlerProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector, so callers only see injectMembers. The argument
   * order must match the constructor's order, because several adjacent parameters are all Provider
   * types.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<HomeActivityViewModel.Factory> viewModelFactoryProvider,
      Provider<ServerBackupStatusViewModel.Factory> serverBackupviewModelFactoryProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorUncaughtExceptionHandler> vectorUncaughtExceptionHandlerProvider,
      Provider<PushersManager> pushManagerProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider,
      Provider<ShortcutsHandler> shortcutsHandlerProvider,
      Provider<UnknownDeviceDetectorSharedViewModel.Factory> unknownDeviceViewModelFactoryProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider) {
    return new HomeActivity_MembersInjector(viewModelFactoryProvider, serverBackupviewModelFactoryProvider, activeSessionHolderProvider, vectorUncaughtExceptionHandlerProvider, pushManagerProvider, notificationDrawerManagerProvider, vectorPreferencesProvider, popupAlertManagerProvider, shortcutsHandlerProvider, unknownDeviceViewModelFactoryProvider, permalinkHandlerProvider);
  }

  /**
   * Each inject method writes one field and nothing else. A caller can therefore set or replace a
   * single dependency on an activity without going through the other ten.
   */
  public static void injectViewModelFactory(HomeActivity instance,
      HomeActivityViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectServerBackupviewModelFactory(HomeActivity instance,
      ServerBackupStatusViewModel.Factory serverBackupviewModelFactory) {
    instance.serverBackupviewModelFactory = serverBackupviewModelFactory;
  }

  public static void injectActiveSessionHolder(HomeActivity instance,
      ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }

  public static void injectVectorUncaughtExceptionHandler(HomeActivity instance,
      VectorUncaughtExceptionHandler vectorUncaughtExceptionHandler) {
    instance.vectorUncaughtExceptionHandler = vectorUncaughtExceptionHandler;
  }

  /**
   * The parameter and field are called pushManager although the type is PushersManager. The
   * HomeActivity field must carry that exact name for this assignment to resolve.
   */
  public static void injectPushManager(HomeActivity instance, PushersManager pushManager) {
    instance.pushManager = pushManager;
  }

  public static void injectNotificationDrawerManager(HomeActivity instance,
      NotificationDrawerManager notificationDrawerManager) {
    instance.notificationDrawerManager = notificationDrawerManager;
  }

  public static void injectVectorPreferences(HomeActivity instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  public static void injectPopupAlertManager(HomeActivity instance,
      PopupAlertManager popupAlertManager) {
    instance.popupAlertManager = popupAlertManager;
  }

  public static void injectShortcutsHandler(HomeActivity instance,
      ShortcutsHandler shortcutsHandler) {
    instance.shortcutsHandler = shortcutsHandler;
  }

  public static void injectUnknownDeviceViewModelFactory(HomeActivity instance,
      UnknownDeviceDetectorSharedViewModel.Factory unknownDeviceViewModelFactory) {
    instance.unknownDeviceViewModelFactory = unknownDeviceViewModelFactory;
  }

  public static void injectPermalinkHandler(HomeActivity instance,
      PermalinkHandler permalinkHandler) {
    // This is the last of the eleven writes. Adding a dependency means adding a field, a
    // constructor parameter and a create parameter, a line in injectMembers, and a static method
    // like this one.
    instance.permalinkHandler = permalinkHandler;
  }
}
