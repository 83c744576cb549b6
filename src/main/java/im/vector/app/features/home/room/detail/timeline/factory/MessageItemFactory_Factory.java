/*
 * Supplies MessageItemFactory objects to a Dagger graph from eighteen stored javax.inject
 * Providers. The constructor and create() only keep the providers. get() resolves seventeen of
 * them at once and passes them, with a lazy handle for the HTML renderer, to newInstance, which
 * calls the constructor. The one exception is the EventHtmlRenderer: get() wraps its provider in
 * DoubleCheck.lazy, so the renderer is not requested when the MessageItemFactory is built, only
 * when that factory first reads the Lazy. Every get() returns a new MessageItemFactory with its
 * own Lazy wrapper.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import im.vector.app.core.files.LocalFilesHelper;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory;
import im.vector.app.features.home.room.detail.timeline.helper.RoomSummaryHolder;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider;
import im.vector.app.features.html.EventHtmlRenderer;
import im.vector.app.features.html.PillsPostProcessor;
import im.vector.app.features.html.VectorHtmlCompressor;
import im.vector.app.features.media.ImageContentRenderer;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class MessageItemFactory_Factory implements Factory<MessageItemFactory> {
  private final Provider<LocalFilesHelper> localFilesHelperProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider;

  /**
   * get() never calls this provider directly. It is only handed to DoubleCheck.lazy, so the
   * renderer is created on demand rather than eagerly with the other dependencies.
   */
  private final Provider<EventHtmlRenderer> htmlRendererProvider;

  private final Provider<VectorHtmlCompressor> htmlCompressorProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ImageContentRenderer> imageContentRendererProvider;

  private final Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider;

  private final Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider;

  private final Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider;

  private final Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider;

  private final Provider<RoomSummaryHolder> roomSummaryHolderProvider;

  /**
   * DefaultItemFactory and NoticeItemFactory are other item factories from this package that
   * MessageItemFactory receives as collaborators. NoticeItemFactory is also requested by
   * RoomCreateItemFactory_Factory and TimelineItemFactory_Factory, so whether those consumers
   * share one instance depends on how its binding is scoped.
   */
  private final Provider<DefaultItemFactory> defaultItemFactoryProvider;

  private final Provider<NoticeItemFactory> noticeItemFactoryProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  /**
   * This provider yields the nested PillsPostProcessor.Factory type, and that factory object, not
   * a PillsPostProcessor, is what MessageItemFactory receives.
   */
  private final Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider;

  /**
   * The Session is resolved on every get() like the other eager providers, so one must be
   * obtainable whenever a MessageItemFactory is built.
   */
  private final Provider<Session> sessionProvider;

  /**
   * Stores the providers without calling any of them, so building this object never triggers
   * dependency construction.
   */
  public MessageItemFactory_Factory(Provider<LocalFilesHelper> localFilesHelperProvider,
      Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      Provider<EventHtmlRenderer> htmlRendererProvider,
      Provider<VectorHtmlCompressor> htmlCompressorProvider,
      Provider<StringProvider> stringProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider,
      Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider,
      Provider<RoomSummaryHolder> roomSummaryHolderProvider,
      Provider<DefaultItemFactory> defaultItemFactoryProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider,
      Provider<Session> sessionProvider) {
    this.localFilesHelperProvider = localFilesHelperProvider;
    this.colorProvider = colorProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.timelineMediaSizeProvider = timelineMediaSizeProvider;
    this.htmlRendererProvider = htmlRendererProvider;
    this.htmlCompressorProvider = htmlCompressorProvider;
    this.stringProvider = stringProvider;
    this.imageContentRendererProvider = imageContentRendererProvider;
    this.messageInformationDataFactoryProvider = messageInformationDataFactoryProvider;
    this.messageItemAttributesFactoryProvider = messageItemAttributesFactoryProvider;
    this.contentUploadStateTrackerBinderProvider = contentUploadStateTrackerBinderProvider;
    this.contentDownloadStateTrackerBinderProvider = contentDownloadStateTrackerBinderProvider;
    this.roomSummaryHolderProvider = roomSummaryHolderProvider;
    this.defaultItemFactoryProvider = defaultItemFactoryProvider;
    this.noticeItemFactoryProvider = noticeItemFactoryProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.pillsPostProcessorFactoryProvider = pillsPostProcessorFactoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MessageItemFactory get() {
    // Arguments follow newInstance's parameter order. DoubleCheck.lazy returns a Lazy that calls
    // htmlRendererProvider only on its first get() and returns the cached renderer after that. A
    // new Lazy is made on each call here, so two MessageItemFactory instances each trigger their
    // own provider call. The other seventeen get() calls run now, in the listed order.
    return newInstance(localFilesHelperProvider.get(), colorProvider.get(), dimensionConverterProvider.get(), timelineMediaSizeProvider.get(), DoubleCheck.lazy(htmlRendererProvider), htmlCompressorProvider.get(), stringProvider.get(), imageContentRendererProvider.get(), messageInformationDataFactoryProvider.get(), messageItemAttributesFactoryProvider.get(), contentUploadStateTrackerBinderProvider.get(), contentDownloadStateTrackerBinderProvider.get(), roomSummaryHolderProvider.get(), defaultItemFactoryProvider.get(), noticeItemFactoryProvider.get(), avatarSizeProvider.get(), pillsPostProcessorFactoryProvider.get(), sessionProvider.get());
  }

  /**
   * The graph uses this static entry point to wire the factory; it matches the constructor and
   * resolves nothing.
   */
  public static MessageItemFactory_Factory create(
      Provider<LocalFilesHelper> localFilesHelperProvider, Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      Provider<EventHtmlRenderer> htmlRendererProvider,
      Provider<VectorHtmlCompressor> htmlCompressorProvider,
      Provider<StringProvider> stringProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider,
      Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider,
      Provider<RoomSummaryHolder> roomSummaryHolderProvider,
      Provider<DefaultItemFactory> defaultItemFactoryProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider,
      Provider<Session> sessionProvider) {
    return new MessageItemFactory_Factory(localFilesHelperProvider, colorProvider, dimensionConverterProvider, timelineMediaSizeProvider, htmlRendererProvider, htmlCompressorProvider, stringProvider, imageContentRendererProvider, messageInformationDataFactoryProvider, messageItemAttributesFactoryProvider, contentUploadStateTrackerBinderProvider, contentDownloadStateTrackerBinderProvider, roomSummaryHolderProvider, defaultItemFactoryProvider, noticeItemFactoryProvider, avatarSizeProvider, pillsPostProcessorFactoryProvider, sessionProvider);
  }

  /**
   * Takes the HTML renderer as a Lazy, so a caller outside the graph must supply one itself.
   * Wrapping a provider with DoubleCheck.lazy gives the same deferral that get() does. All
   * eighteen parameter types differ, so swapping two arguments is a compile error rather than a
   * silent mix-up.
   */
  public static MessageItemFactory newInstance(LocalFilesHelper localFilesHelper,
      ColorProvider colorProvider, DimensionConverter dimensionConverter,
      TimelineMediaSizeProvider timelineMediaSizeProvider, Lazy<EventHtmlRenderer> htmlRenderer,
      VectorHtmlCompressor htmlCompressor, StringProvider stringProvider,
      ImageContentRenderer imageContentRenderer,
      MessageInformationDataFactory messageInformationDataFactory,
      MessageItemAttributesFactory messageItemAttributesFactory,
      ContentUploadStateTrackerBinder contentUploadStateTrackerBinder,
      ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder,
      RoomSummaryHolder roomSummaryHolder, DefaultItemFactory defaultItemFactory,
      NoticeItemFactory noticeItemFactory, AvatarSizeProvider avatarSizeProvider,
      PillsPostProcessor.Factory pillsPostProcessorFactory, Session session) {
    // Passes each argument straight to the constructor in the same order, leaving the Lazy
    // unresolved.
    return new MessageItemFactory(localFilesHelper, colorProvider, dimensionConverter, timelineMediaSizeProvider, htmlRenderer, htmlCompressor, stringProvider, imageContentRenderer, messageInformationDataFactory, messageItemAttributesFactory, contentUploadStateTrackerBinder, contentDownloadStateTrackerBinder, roomSummaryHolder, defaultItemFactory, noticeItemFactory, avatarSizeProvider, pillsPostProcessorFactory, session);
  }
}
