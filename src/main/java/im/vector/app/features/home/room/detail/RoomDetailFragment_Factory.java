/*
 * Builds RoomDetailFragment objects through constructor injection, wiring in sixteen
 * collaborators: the session, rendering helpers, preferences, notification and call managers, a
 * pending-action store and several factories. The constructor and create() only store providers.
 * get() is the one point where all sixteen are resolved, in field order, and passed to
 * newInstance, which calls the fragment's constructor. Per-room objects are not injected directly:
 * the fragment receives factories for the autocompleter, the view model and the pills
 * post-processor, and must build those itself.
 */
package im.vector.app.features.home.room.detail;

import dagger.internal.Factory;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.features.call.WebRtcPeerConnectionManager;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.TimelineEventController;
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider;
import im.vector.app.features.html.EventHtmlRenderer;
import im.vector.app.features.html.PillsPostProcessor;
import im.vector.app.features.media.ImageContentRenderer;
import im.vector.app.features.notifications.NotificationDrawerManager;
import im.vector.app.features.notifications.NotificationUtils;
import im.vector.app.features.permalink.PermalinkHandler;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

/**
 * Implements Dagger's Factory, whose single get() method the component calls whenever a
 * RoomDetailFragment is requested.
 */
public final class RoomDetailFragment_Factory implements Factory<RoomDetailFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<TimelineEventController> timelineEventControllerProvider;

  /**
   * Holds a factory rather than an AutoCompleter, because each AutoCompleter needs a room id. In
   * AutoCompleter_AssistedFactory, create(roomId) resolves the seven presenter and renderer
   * providers at that moment.
   */
  private final Provider<AutoCompleter.Factory> autoCompleterFactoryProvider;

  private final Provider<PermalinkHandler> permalinkHandlerProvider;

  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  /**
   * Also a factory: RoomDetailViewModel.Factory.create takes an initial RoomDetailViewState, which
   * the fragment has to supply itself.
   */
  private final Provider<RoomDetailViewModel.Factory> roomDetailViewModelFactoryProvider;

  private final Provider<EventHtmlRenderer> eventHtmlRendererProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  /**
   * This field and matrixItemColorProvider hold Provider wrappers despite their names. get() must
   * be called on them to reach the ColorProvider and MatrixItemColorProvider values.
   */
  private final Provider<ColorProvider> colorProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  /**
   * RoomDetailViewModel's assisted factory also receives a WebRtcPeerConnectionManager. Whether
   * the fragment and the view model share one object depends on how that provider is scoped.
   */
  private final Provider<WebRtcPeerConnectionManager> webRtcPeerConnectionManagerProvider;

  private final Provider<MatrixItemColorProvider> matrixItemColorProvider;

  private final Provider<ImageContentRenderer> imageContentRendererProvider;

  private final Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider;

  private final Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider;

  public RoomDetailFragment_Factory(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<TimelineEventController> timelineEventControllerProvider,
      Provider<AutoCompleter.Factory> autoCompleterFactoryProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<RoomDetailViewModel.Factory> roomDetailViewModelFactoryProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ColorProvider> colorProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<WebRtcPeerConnectionManager> webRtcPeerConnectionManagerProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
      Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider) {
    // Stores the providers only; nothing is resolved until get() runs.
    this.sessionProvider = sessionProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.timelineEventControllerProvider = timelineEventControllerProvider;
    this.autoCompleterFactoryProvider = autoCompleterFactoryProvider;
    this.permalinkHandlerProvider = permalinkHandlerProvider;
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    this.roomDetailViewModelFactoryProvider = roomDetailViewModelFactoryProvider;
    this.eventHtmlRendererProvider = eventHtmlRendererProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.colorProvider = colorProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.webRtcPeerConnectionManagerProvider = webRtcPeerConnectionManagerProvider;
    this.matrixItemColorProvider = matrixItemColorProvider;
    this.imageContentRendererProvider = imageContentRendererProvider;
    this.roomDetailPendingActionStoreProvider = roomDetailPendingActionStoreProvider;
    this.pillsPostProcessorFactoryProvider = pillsPostProcessorFactoryProvider;
  }

  @Override
  public RoomDetailFragment get() {
    // Every call resolves all sixteen providers again and returns a fresh fragment. Each fragment
    // gets whatever each provider hands out at that moment: a new object for unscoped bindings, or
    // a shared one for scoped ones. If any provider throws, no fragment is built.
    return newInstance(sessionProvider.get(), avatarRendererProvider.get(), timelineEventControllerProvider.get(), autoCompleterFactoryProvider.get(), permalinkHandlerProvider.get(), notificationDrawerManagerProvider.get(), roomDetailViewModelFactoryProvider.get(), eventHtmlRendererProvider.get(), vectorPreferencesProvider.get(), colorProvider.get(), notificationUtilsProvider.get(), webRtcPeerConnectionManagerProvider.get(), matrixItemColorProvider.get(), imageContentRendererProvider.get(), roomDetailPendingActionStoreProvider.get(), pillsPostProcessorFactoryProvider.get());
  }

  public static RoomDetailFragment_Factory create(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<TimelineEventController> timelineEventControllerProvider,
      Provider<AutoCompleter.Factory> autoCompleterFactoryProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<RoomDetailViewModel.Factory> roomDetailViewModelFactoryProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<ColorProvider> colorProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<WebRtcPeerConnectionManager> webRtcPeerConnectionManagerProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
      Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider) {
    // Same as calling the constructor; it lets wiring code obtain this factory through one static
    // method.
    return new RoomDetailFragment_Factory(sessionProvider, avatarRendererProvider, timelineEventControllerProvider, autoCompleterFactoryProvider, permalinkHandlerProvider, notificationDrawerManagerProvider, roomDetailViewModelFactoryProvider, eventHtmlRendererProvider, vectorPreferencesProvider, colorProvider, notificationUtilsProvider, webRtcPeerConnectionManagerProvider, matrixItemColorProvider, imageContentRendererProvider, roomDetailPendingActionStoreProvider, pillsPostProcessorFactoryProvider);
  }

  /**
   * Takes already resolved values, so code holding the dependencies can build a fragment without
   * providers. get() delegates here.
   */
  public static RoomDetailFragment newInstance(Session session, AvatarRenderer avatarRenderer,
      TimelineEventController timelineEventController, AutoCompleter.Factory autoCompleterFactory,
      PermalinkHandler permalinkHandler, NotificationDrawerManager notificationDrawerManager,
      RoomDetailViewModel.Factory roomDetailViewModelFactory,
      EventHtmlRenderer eventHtmlRenderer, VectorPreferences vectorPreferences,
      ColorProvider colorProvider, NotificationUtils notificationUtils,
      WebRtcPeerConnectionManager webRtcPeerConnectionManager,
      MatrixItemColorProvider matrixItemColorProvider,
      ImageContentRenderer imageContentRenderer,
      RoomDetailPendingActionStore roomDetailPendingActionStore,
      PillsPostProcessor.Factory pillsPostProcessorFactory) {
    // Arguments follow the RoomDetailFragment constructor order. Every parameter type is distinct,
    // so a misordered call fails to compile instead of wiring the wrong collaborator.
    return new RoomDetailFragment(session, avatarRenderer, timelineEventController, autoCompleterFactory, permalinkHandler, notificationDrawerManager, roomDetailViewModelFactory, eventHtmlRenderer, vectorPreferences, colorProvider, notificationUtils, webRtcPeerConnectionManager, matrixItemColorProvider, imageContentRenderer, roomDetailPendingActionStore, pillsPostProcessorFactory);
  }
}
