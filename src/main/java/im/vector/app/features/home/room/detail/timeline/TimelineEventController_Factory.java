/*
 * Builds TimelineEventController objects for Dagger from nine providers, one for each constructor
 * dependency. create stores the providers without resolving them. get resolves each provider once,
 * in a fixed order, and hands the results to newInstance, which calls the controller constructor.
 * Because newInstance is static and takes ready values, code that already holds the dependencies
 * can build a controller without going through any provider. Each call to get yields a new
 * controller; whether its dependencies are shared depends on how each provider is bound.
 */
package im.vector.app.features.home.room.detail.timeline;

import android.os.Handler;

import dagger.internal.Factory;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.features.home.room.detail.timeline.factory.MergedHeaderItemFactory;
import im.vector.app.features.home.room.detail.timeline.factory.TimelineItemFactory;
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class TimelineEventController_Factory implements Factory<TimelineEventController> {
  /**
   * There is one provider for each constructor argument of the controller, and they are kept
   * unresolved so that nothing is looked up until get is called.
   */
  private final Provider<VectorDateFormatter> dateFormatterProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider;

  private final Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider;

  private final Provider<TimelineItemFactory> timelineItemFactoryProvider;

  private final Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider;

  private final Provider<MergedHeaderItemFactory> mergedHeaderItemFactoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Handler> backgroundHandlerProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building the factory
   * builds no dependency. A null provider is stored as is and causes a NullPointerException later,
   * when get dereferences it.
   */
  public TimelineEventController_Factory(Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider,
      Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider,
      Provider<TimelineItemFactory> timelineItemFactoryProvider,
      Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      Provider<MergedHeaderItemFactory> mergedHeaderItemFactoryProvider,
      Provider<Session> sessionProvider, Provider<Handler> backgroundHandlerProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.contentUploadStateTrackerBinderProvider = contentUploadStateTrackerBinderProvider;
    this.contentDownloadStateTrackerBinderProvider = contentDownloadStateTrackerBinderProvider;
    this.timelineItemFactoryProvider = timelineItemFactoryProvider;
    this.timelineMediaSizeProvider = timelineMediaSizeProvider;
    this.mergedHeaderItemFactoryProvider = mergedHeaderItemFactoryProvider;
    this.sessionProvider = sessionProvider;
    this.backgroundHandlerProvider = backgroundHandlerProvider;
  }

  @Override
  public TimelineEventController get() {
    // Calls each provider's get exactly once, in the same order as the controller's constructor
    // parameters, so one controller receives one value of each kind. Arguments are evaluated left
    // to right, so if a provider throws, the providers after it are not called and no controller
    // is built.
    return newInstance(dateFormatterProvider.get(), vectorPreferencesProvider.get(), contentUploadStateTrackerBinderProvider.get(), contentDownloadStateTrackerBinderProvider.get(), timelineItemFactoryProvider.get(), timelineMediaSizeProvider.get(), mergedHeaderItemFactoryProvider.get(), sessionProvider.get(), backgroundHandlerProvider.get());
  }

  public static TimelineEventController_Factory create(
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider,
      Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider,
      Provider<TimelineItemFactory> timelineItemFactoryProvider,
      Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      Provider<MergedHeaderItemFactory> mergedHeaderItemFactoryProvider,
      Provider<Session> sessionProvider, Provider<Handler> backgroundHandlerProvider) {
    // Static entry point used in place of the constructor; like the constructor, it resolves
    // nothing.
    return new TimelineEventController_Factory(dateFormatterProvider, vectorPreferencesProvider, contentUploadStateTrackerBinderProvider, contentDownloadStateTrackerBinderProvider, timelineItemFactoryProvider, timelineMediaSizeProvider, mergedHeaderItemFactoryProvider, sessionProvider, backgroundHandlerProvider);
  }

  public static TimelineEventController newInstance(VectorDateFormatter dateFormatter,
      VectorPreferences vectorPreferences,
      ContentUploadStateTrackerBinder contentUploadStateTrackerBinder,
      ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder,
      TimelineItemFactory timelineItemFactory, TimelineMediaSizeProvider timelineMediaSizeProvider,
      MergedHeaderItemFactory mergedHeaderItemFactory, Session session,
      Handler backgroundHandler) {
    // The argument order here must match the controller's constructor, since the values are passed
    // by position.
    return new TimelineEventController(dateFormatter, vectorPreferences, contentUploadStateTrackerBinder, contentDownloadStateTrackerBinder, timelineItemFactory, timelineMediaSizeProvider, mergedHeaderItemFactory, session, backgroundHandler);
  }
}
