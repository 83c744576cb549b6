/*
 * Supplies NotifiableEventResolver objects, each built from a StringProvider, a
 * NoticeEventFormatter and a DisplayableEventFormatter. The factory keeps only the three
 * providers, and get resolves them on each call. newInstance passes them to the constructor by
 * position, so the order must match the constructor: string provider, then notice formatter, then
 * displayable formatter.
 */
package im.vector.app.features.notifications;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter;
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter;

import javax.inject.Provider;

public final class NotifiableEventResolver_Factory implements Factory<NotifiableEventResolver> {
  /**
   * Holds a Provider of StringProvider, and the field name leaves out a second Provider suffix.
   * get unwraps it to the StringProvider instance.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<NoticeEventFormatter> noticeEventFormatterProvider;

  private final Provider<DisplayableEventFormatter> displayableEventFormatterProvider;

  public NotifiableEventResolver_Factory(Provider<StringProvider> stringProvider,
      Provider<NoticeEventFormatter> noticeEventFormatterProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider) {
    this.stringProvider = stringProvider;
    this.noticeEventFormatterProvider = noticeEventFormatterProvider;
    this.displayableEventFormatterProvider = displayableEventFormatterProvider;
  }

  @Override
  public NotifiableEventResolver get() {
    // No result is cached, so two get calls give two resolvers, even when the providers return
    // shared dependencies.
    return newInstance(stringProvider.get(), noticeEventFormatterProvider.get(), displayableEventFormatterProvider.get());
  }

  public static NotifiableEventResolver_Factory create(Provider<StringProvider> stringProvider,
      Provider<NoticeEventFormatter> noticeEventFormatterProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider) {
    return new NotifiableEventResolver_Factory(stringProvider, noticeEventFormatterProvider, displayableEventFormatterProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a resolver without any provider.
   */
  public static NotifiableEventResolver newInstance(StringProvider stringProvider,
      NoticeEventFormatter noticeEventFormatter,
      DisplayableEventFormatter displayableEventFormatter) {
    return new NotifiableEventResolver(stringProvider, noticeEventFormatter, displayableEventFormatter);
  }
}
