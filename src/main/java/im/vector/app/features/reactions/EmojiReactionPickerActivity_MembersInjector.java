/*
 * Fills the three injected fields of an EmojiReactionPickerActivity after the activity object
 * already exists, because Android creates activities itself and they cannot receive dependencies
 * through a constructor. The constructor or create() stores three providers. injectMembers pulls
 * one value from each provider and hands it to a static setter, which writes the matching activity
 * field directly. The static setters can also be called one at a time when a value is already at
 * hand.
 */
package im.vector.app.features.reactions;

import dagger.MembersInjector;

import im.vector.app.EmojiCompatFontProvider;
import im.vector.app.features.reactions.data.EmojiDataSource;

import javax.inject.Provider;

public final class EmojiReactionPickerActivity_MembersInjector implements MembersInjector<EmojiReactionPickerActivity> {
  private final Provider<EmojiSearchResultViewModel.Factory> emojiSearchResultViewModelFactoryProvider;

  private final Provider<EmojiCompatFontProvider> emojiCompatFontProvider;

  private final Provider<EmojiDataSource> emojiDataSourceProvider;

  public EmojiReactionPickerActivity_MembersInjector(
      Provider<EmojiSearchResultViewModel.Factory> emojiSearchResultViewModelFactoryProvider,
      Provider<EmojiCompatFontProvider> emojiCompatFontProvider,
      Provider<EmojiDataSource> emojiDataSourceProvider) {
    this.emojiSearchResultViewModelFactoryProvider = emojiSearchResultViewModelFactoryProvider;
    this.emojiCompatFontProvider = emojiCompatFontProvider;
    this.emojiDataSourceProvider = emojiDataSourceProvider;
  }

  public static MembersInjector<EmojiReactionPickerActivity> create(
      Provider<EmojiSearchResultViewModel.Factory> emojiSearchResultViewModelFactoryProvider,
      Provider<EmojiCompatFontProvider> emojiCompatFontProvider,
      Provider<EmojiDataSource> emojiDataSourceProvider) {
    return new EmojiReactionPickerActivity_MembersInjector(emojiSearchResultViewModelFactoryProvider, emojiCompatFontProvider, emojiDataSourceProvider);
  }

  @Override
  public void injectMembers(EmojiReactionPickerActivity instance) {
    // Each provider is asked once per injectMembers call, in this fixed order. Whether the values
    // are new or shared depends on how each provider is bound.
    injectEmojiSearchResultViewModelFactory(instance, emojiSearchResultViewModelFactoryProvider.get());
    injectEmojiCompatFontProvider(instance, emojiCompatFontProvider.get());
    injectEmojiDataSource(instance, emojiDataSourceProvider.get());
  }

  public static void injectEmojiSearchResultViewModelFactory(EmojiReactionPickerActivity instance,
      EmojiSearchResultViewModel.Factory emojiSearchResultViewModelFactory) {
    // These direct field writes only compile if the activity fields are visible from this package,
    // so the fields cannot be private.
    instance.emojiSearchResultViewModelFactory = emojiSearchResultViewModelFactory;
  }

  public static void injectEmojiCompatFontProvider(EmojiReactionPickerActivity instance,
      EmojiCompatFontProvider emojiCompatFontProvider) {
    instance.emojiCompatFontProvider = emojiCompatFontProvider;
  }

  public static void injectEmojiDataSource(EmojiReactionPickerActivity instance,
      EmojiDataSource emojiDataSource) {
    instance.emojiDataSource = emojiDataSource;
  }
}
