/*
 * Fills the emojiCompatWrapper field of a ReactionButton that already exists. injectMembers takes
 * one wrapper from the provider per call and hands it to the static injectEmojiCompatWrapper,
 * which writes the field directly. That direct write is why the field must be visible from this
 * package rather than private.
 */
package im.vector.app.features.reactions.widget;

import dagger.MembersInjector;

import im.vector.app.EmojiCompatWrapper;

import javax.inject.Provider;

public final class ReactionButton_MembersInjector implements MembersInjector<ReactionButton> {
  private final Provider<EmojiCompatWrapper> emojiCompatWrapperProvider;

  public ReactionButton_MembersInjector(
      Provider<EmojiCompatWrapper> emojiCompatWrapperProvider) {
    this.emojiCompatWrapperProvider = emojiCompatWrapperProvider;
  }

  @Override
  public void injectMembers(ReactionButton instance) {
    injectEmojiCompatWrapper(instance, emojiCompatWrapperProvider.get());
  }

  public static MembersInjector<ReactionButton> create(
      Provider<EmojiCompatWrapper> emojiCompatWrapperProvider) {
    return new ReactionButton_MembersInjector(emojiCompatWrapperProvider);
  }

  public static void injectEmojiCompatWrapper(ReactionButton instance,
      EmojiCompatWrapper emojiCompatWrapper) {
    instance.emojiCompatWrapper = emojiCompatWrapper;
  }
}
