/*
 * Builds ContentDownloadStateTrackerBinder objects for Dagger from three Providers: the active
 * session holder, the message color provider and the error formatter. The constructor or create
 * stores them. get() resolves all three in that order and forwards them to newInstance, which
 * calls the binder's constructor. newInstance can also be used on its own with arguments that are
 * already built.
 */
package im.vector.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider;

import javax.inject.Provider;

public final class ContentDownloadStateTrackerBinder_Factory implements Factory<ContentDownloadStateTrackerBinder> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<MessageColorProvider> messageColorProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public ContentDownloadStateTrackerBinder_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<MessageColorProvider> messageColorProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.messageColorProvider = messageColorProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public ContentDownloadStateTrackerBinder get() {
    // Every call constructs a new binder. If any provider throws, no binder is built and the
    // exception reaches the caller.
    return newInstance(activeSessionHolderProvider.get(), messageColorProvider.get(), errorFormatterProvider.get());
  }

  public static ContentDownloadStateTrackerBinder_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<MessageColorProvider> messageColorProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    // Same as calling the constructor: the providers are kept but not resolved.
    return new ContentDownloadStateTrackerBinder_Factory(activeSessionHolderProvider, messageColorProvider, errorFormatterProvider);
  }

  public static ContentDownloadStateTrackerBinder newInstance(
      ActiveSessionHolder activeSessionHolder, MessageColorProvider messageColorProvider,
      ErrorFormatter errorFormatter) {
    return new ContentDownloadStateTrackerBinder(activeSessionHolder, messageColorProvider, errorFormatter);
  }
}
