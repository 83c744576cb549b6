/*
 * Creates MessageItemAttributesFactory objects for Dagger from four Providers: the avatar
 * renderer, message colors, avatar sizing and the emoji font. get() resolves them in that order
 * and passes them to newInstance, which calls the constructor. Building the factory itself,
 * through the constructor or create, only stores the providers.
 */
package im.vector.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;

import im.vector.app.EmojiCompatFontProvider;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider;

import javax.inject.Provider;

public final class MessageItemAttributesFactory_Factory implements Factory<MessageItemAttributesFactory> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<MessageColorProvider> messageColorProvider;

  /**
   * Despite its name, this field is a Provider that yields AvatarSizeProvider objects. get() calls
   * it to obtain one.
   */
  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  private final Provider<EmojiCompatFontProvider> emojiCompatFontProvider;

  public MessageItemAttributesFactory_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MessageColorProvider> messageColorProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<EmojiCompatFontProvider> emojiCompatFontProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.messageColorProvider = messageColorProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.emojiCompatFontProvider = emojiCompatFontProvider;
  }

  @Override
  public MessageItemAttributesFactory get() {
    // Every call builds a new attributes factory from whatever each provider returns at that
    // moment.
    return newInstance(avatarRendererProvider.get(), messageColorProvider.get(), avatarSizeProvider.get(), emojiCompatFontProvider.get());
  }

  public static MessageItemAttributesFactory_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MessageColorProvider> messageColorProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<EmojiCompatFontProvider> emojiCompatFontProvider) {
    return new MessageItemAttributesFactory_Factory(avatarRendererProvider, messageColorProvider, avatarSizeProvider, emojiCompatFontProvider);
  }

  /**
   * Being static, this can be called without a factory instance when all four dependencies are
   * already at hand.
   */
  public static MessageItemAttributesFactory newInstance(AvatarRenderer avatarRenderer,
      MessageColorProvider messageColorProvider, AvatarSizeProvider avatarSizeProvider,
      EmojiCompatFontProvider emojiCompatFontProvider) {
    return new MessageItemAttributesFactory(avatarRenderer, messageColorProvider, avatarSizeProvider, emojiCompatFontProvider);
  }
}
