/*
 * Supplies RoomSummaryItemFactory objects through Dagger's Factory interface. The constructor
 * keeps one Provider for each of the five dependencies. get() asks each provider for a value only
 * at call time and hands the five values to newInstance, which calls the RoomSummaryItemFactory
 * constructor. create() is the static way to build this factory from the providers, so no
 * dependency is produced until get() runs.
 */
package im.vector.app.features.home.room.list;

import dagger.internal.Factory;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter;
import im.vector.app.features.home.room.typing.TypingHelper;

import javax.inject.Provider;

public final class RoomSummaryItemFactory_Factory implements Factory<RoomSummaryItemFactory> {
  private final Provider<DisplayableEventFormatter> displayableEventFormatterProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<TypingHelper> typingHelperProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomSummaryItemFactory_Factory(
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<StringProvider> stringProvider,
      Provider<TypingHelper> typingHelperProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.displayableEventFormatterProvider = displayableEventFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.stringProvider = stringProvider;
    this.typingHelperProvider = typingHelperProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  /**
   * Every call resolves all five providers again, so whether callers receive shared or fresh
   * dependencies is decided by how the providers are scoped, not by this class.
   */
  @Override
  public RoomSummaryItemFactory get() {
    return newInstance(displayableEventFormatterProvider.get(), dateFormatterProvider.get(), stringProvider.get(), typingHelperProvider.get(), avatarRendererProvider.get());
  }

  public static RoomSummaryItemFactory_Factory create(
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<StringProvider> stringProvider,
      Provider<TypingHelper> typingHelperProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomSummaryItemFactory_Factory(displayableEventFormatterProvider, dateFormatterProvider, stringProvider, typingHelperProvider, avatarRendererProvider);
  }

  /**
   * The argument order must match the RoomSummaryItemFactory constructor exactly (event formatter,
   * date formatter, string provider, typing helper, avatar renderer), and get() passes its
   * provider values in that same order.
   */
  public static RoomSummaryItemFactory newInstance(DisplayableEventFormatter displayableEventFormatter,
      VectorDateFormatter dateFormatter, StringProvider stringProvider, TypingHelper typingHelper,
      AvatarRenderer avatarRenderer) {
    return new RoomSummaryItemFactory(displayableEventFormatter, dateFormatter, stringProvider, typingHelper, avatarRenderer);
  }
}
