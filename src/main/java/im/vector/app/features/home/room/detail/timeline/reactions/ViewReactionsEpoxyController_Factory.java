/*
 * Builds ViewReactionsEpoxyController objects for Dagger from a StringProvider and an
 * EmojiCompatWrapper. The constructor and create only keep the two providers, so nothing is
 * resolved until get runs; get then takes one value from each provider and hands them to
 * newInstance, which calls the controller's constructor.
 */
package im.vector.app.features.home.room.detail.timeline.reactions;

import dagger.internal.Factory;

import im.vector.app.EmojiCompatWrapper;
import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

public final class ViewReactionsEpoxyController_Factory implements Factory<ViewReactionsEpoxyController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<EmojiCompatWrapper> emojiCompatWrapperProvider;

  public ViewReactionsEpoxyController_Factory(Provider<StringProvider> stringProvider,
      Provider<EmojiCompatWrapper> emojiCompatWrapperProvider) {
    this.stringProvider = stringProvider;
    this.emojiCompatWrapperProvider = emojiCompatWrapperProvider;
  }

  @Override
  public ViewReactionsEpoxyController get() {
    // Each call resolves both providers again and builds a new controller, so two calls give two
    // distinct controllers.
    return newInstance(stringProvider.get(), emojiCompatWrapperProvider.get());
  }

  public static ViewReactionsEpoxyController_Factory create(Provider<StringProvider> stringProvider,
      Provider<EmojiCompatWrapper> emojiCompatWrapperProvider) {
    return new ViewReactionsEpoxyController_Factory(stringProvider, emojiCompatWrapperProvider);
  }

  public static ViewReactionsEpoxyController newInstance(StringProvider stringProvider,
      EmojiCompatWrapper emojiCompatWrapper) {
    return new ViewReactionsEpoxyController(stringProvider, emojiCompatWrapper);
  }
}
