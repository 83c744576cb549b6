/*
 * Fills nine fields of a MainActivity instance as a Dagger MembersInjector. The constructor, or
 * the static create factory, keeps one javax.inject Provider per dependency. Each injectMembers
 * call then takes one value from every provider and passes it to a matching static setter, which
 * assigns the activity's field directly. The static setters can also be called on their own to set
 * a single field, for example in tests. Because the fields are assigned directly, they must be
 * visible to this package and not private.
 */
package im.vector.app.features;

import dagger.MembersInjector;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.features.home.ShortcutsHandler;
import im.vector.app.features.notifications.NotificationDrawerManager;
import im.vector.app.features.pin.PinCodeStore;
import im.vector.app.features.pin.PinLocker;
import im.vector.app.features.popup.PopupAlertManager;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.ui.UiStateRepository;

import javax.inject.Provider;

/**
 * Holds only final Provider references, so one injector can fill any number of activities; nothing
 * about a particular activity is stored here.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The provider is kept rather than its value, so each injectMembers call asks for a new get().
   * Whether that returns a shared object or a new one depends on how the binding is scoped.
   */
  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  private final Provider<ActiveSessionHolder> sessionHolderProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<UiStateRepository> uiStateRepositoryProvider;

  private final Provider<ShortcutsHandler> shortcutsHandlerProvider;

  private final Provider<PinCodeStore> pinCodeStoreProvider;

  private final Provider<PinLocker> pinLockerProvider;

  private final Provider<PopupAlertManager> popupAlertManagerProvider;

  /**
   * Stores the providers without checking them. A null provider is only noticed when injectMembers
   * calls get() on it, which throws NullPointerException.
   */
  public MainActivity_MembersInjector(Provider<NotificationDrawerManager> notificationDrawerManagerProvider, Provider<ActiveSessionHolder> sessionHolderProvider, Provider<ErrorFormatter> errorFormatterProvider, Provider<VectorPreferences> vectorPreferencesProvider, Provider<UiStateRepository> uiStateRepositoryProvider, Provider<ShortcutsHandler> shortcutsHandlerProvider, Provider<PinCodeStore> pinCodeStoreProvider, Provider<PinLocker> pinLockerProvider, Provider<PopupAlertManager> popupAlertManagerProvider) {
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.uiStateRepositoryProvider = uiStateRepositoryProvider;
    this.shortcutsHandlerProvider = shortcutsHandlerProvider;
    this.pinCodeStoreProvider = pinCodeStoreProvider;
    this.pinLockerProvider = pinLockerProvider;
    this.popupAlertManagerProvider = popupAlertManagerProvider;
  }

  /**
   * Only forwards to the constructor, with the same parameter order; a swapped argument of the
   * same type would not be caught by the compiler.
   */
  public static MembersInjector<MainActivity> create(
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<UiStateRepository> uiStateRepositoryProvider,
      Provider<ShortcutsHandler> shortcutsHandlerProvider,
      Provider<PinCodeStore> pinCodeStoreProvider,
      Provider<PinLocker> pinLockerProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider) {
    return new MainActivity_MembersInjector(notificationDrawerManagerProvider, sessionHolderProvider, errorFormatterProvider, vectorPreferencesProvider, uiStateRepositoryProvider, shortcutsHandlerProvider, pinCodeStoreProvider, pinLockerProvider, popupAlertManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
    injectSessionHolder(instance, sessionHolderProvider.get());
    injectErrorFormatter(instance, errorFormatterProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectUiStateRepository(instance, uiStateRepositoryProvider.get());
    injectShortcutsHandler(instance, shortcutsHandlerProvider.get());
    injectPinCodeStore(instance, pinCodeStoreProvider.get());
    injectPinLocker(instance, pinLockerProvider.get());
    injectPopupAlertManager(instance, popupAlertManagerProvider.get());
  }

  /**
   * Plain assignment with no check: a null argument clears the field, and any value already there
   * is overwritten.
   */
  public static void injectNotificationDrawerManager(MainActivity instance,
      NotificationDrawerManager notificationDrawerManager) {
    instance.notificationDrawerManager = notificationDrawerManager;
  }

  public static void injectSessionHolder(MainActivity instance, ActiveSessionHolder sessionHolder) {
    instance.sessionHolder = sessionHolder;
  }

  public static void injectErrorFormatter(MainActivity instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  public static void injectVectorPreferences(MainActivity instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  public static void injectUiStateRepository(MainActivity instance,
      UiStateRepository uiStateRepository) {
    instance.uiStateRepository = uiStateRepository;
  }

  public static void injectShortcutsHandler(MainActivity instance,
      ShortcutsHandler shortcutsHandler) {
    instance.shortcutsHandler = shortcutsHandler;
  }

  public static void injectPinCodeStore(MainActivity instance, PinCodeStore pinCodeStore) {
    instance.pinCodeStore = pinCodeStore;
  }

  /**
   * Same direct assignment as the other setters. injectMembers calls this one after the pin code
   * store has been set.
   */
  public static void injectPinLocker(MainActivity instance, PinLocker pinLocker) {
    instance.pinLocker = pinLocker;
  }

  public static void injectPopupAlertManager(MainActivity instance,
      PopupAlertManager popupAlertManager) {
    instance.popupAlertManager = popupAlertManager;
  }
}
