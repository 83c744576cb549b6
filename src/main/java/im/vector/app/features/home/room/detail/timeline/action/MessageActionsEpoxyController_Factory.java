/*
 * Creates MessageActionsEpoxyController instances for Dagger from four providers: string lookup,
 * avatar rendering, emoji font and date formatting. create and the constructor only keep the
 * providers. get resolves each provider once and passes the values by position to newInstance,
 * which runs the controller constructor, so every call to get returns a new controller.
 */
package im.vector.app.features.home.room.detail.timeline.action;

import dagger.internal.Factory;

import im.vector.app.EmojiCompatFontProvider;
import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

public final class MessageActionsEpoxyController_Factory implements Factory<MessageActionsEpoxyController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<EmojiCompatFontProvider> fontProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  /**
   * Stores the providers unresolved, so none of the four dependencies is built until get runs.
   */
  public MessageActionsEpoxyController_Factory(Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<EmojiCompatFontProvider> fontProvider,
      Provider<VectorDateFormatter> dateFormatterProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.fontProvider = fontProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public MessageActionsEpoxyController get() {
    // Arguments are evaluated left to right; if one provider throws, the providers after it are
    // not called.
    return newInstance(stringProvider.get(), avatarRendererProvider.get(), fontProvider.get(), dateFormatterProvider.get());
  }

  public static MessageActionsEpoxyController_Factory create(
      Provider<StringProvider> stringProvider, Provider<AvatarRenderer> avatarRendererProvider,
      Provider<EmojiCompatFontProvider> fontProvider,
      Provider<VectorDateFormatter> dateFormatterProvider) {
    return new MessageActionsEpoxyController_Factory(stringProvider, avatarRendererProvider, fontProvider, dateFormatterProvider);
  }

  public static MessageActionsEpoxyController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer, EmojiCompatFontProvider fontProvider,
      VectorDateFormatter dateFormatter) {
    // Code that already holds the four values can call this directly and bypass the providers.
    return new MessageActionsEpoxyController(stringProvider, avatarRenderer, fontProvider, dateFormatter);
  }
}
