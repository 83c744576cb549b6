/*
 * Builds DisplayableEventFormatter objects for Dagger by holding one Provider for each constructor
 * dependency. The constructor or create stores four providers. Each get() asks every provider for
 * a value and hands the values to the static newInstance, which calls the formatter's constructor.
 * newInstance can also be called directly with dependencies that are already built, without any
 * providers.
 */
package im.vector.app.features.home.room.detail.timeline.format;

import dagger.internal.Factory;

import im.vector.app.EmojiCompatWrapper;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

public final class DisplayableEventFormatter_Factory implements Factory<DisplayableEventFormatter> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<EmojiCompatWrapper> emojiCompatWrapperProvider;

  private final Provider<NoticeEventFormatter> noticeEventFormatterProvider;

  /**
   * No null check is made here, and no provider is queried yet; a null provider only shows up as a
   * NullPointerException on the first get().
   */
  public DisplayableEventFormatter_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider,
      Provider<EmojiCompatWrapper> emojiCompatWrapperProvider,
      Provider<NoticeEventFormatter> noticeEventFormatterProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.emojiCompatWrapperProvider = emojiCompatWrapperProvider;
    this.noticeEventFormatterProvider = noticeEventFormatterProvider;
  }

  @Override
  public DisplayableEventFormatter get() {
    // Each call returns a new formatter. The providers are queried left to right: strings, colors,
    // emoji, then the notice formatter. If one of them throws, the later ones are not asked.
    return newInstance(stringProvider.get(), colorProvider.get(), emojiCompatWrapperProvider.get(), noticeEventFormatterProvider.get());
  }

  public static DisplayableEventFormatter_Factory create(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider,
      Provider<EmojiCompatWrapper> emojiCompatWrapperProvider,
      Provider<NoticeEventFormatter> noticeEventFormatterProvider) {
    return new DisplayableEventFormatter_Factory(stringProvider, colorProvider, emojiCompatWrapperProvider, noticeEventFormatterProvider);
  }

  public static DisplayableEventFormatter newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, EmojiCompatWrapper emojiCompatWrapper,
      NoticeEventFormatter noticeEventFormatter) {
    return new DisplayableEventFormatter(stringProvider, colorProvider, emojiCompatWrapper, noticeEventFormatter);
  }
}
