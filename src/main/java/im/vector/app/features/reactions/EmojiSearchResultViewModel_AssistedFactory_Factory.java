/*
 * Gives Dagger an EmojiSearchResultViewModel_AssistedFactory, which then builds view models from
 * an initial state supplied by the caller of its create method.
 */
package im.vector.app.features.reactions;

import dagger.internal.Factory;

import im.vector.app.features.reactions.data.EmojiDataSource;

import javax.inject.Provider;

public final class EmojiSearchResultViewModel_AssistedFactory_Factory implements Factory<EmojiSearchResultViewModel_AssistedFactory> {
  private final Provider<EmojiDataSource> dataSourceProvider;

  public EmojiSearchResultViewModel_AssistedFactory_Factory(Provider<EmojiDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public EmojiSearchResultViewModel_AssistedFactory get() {
    // The provider itself is passed on, not provider.get(), so no data source is fetched here. The
    // assisted factory asks the provider again on each create() call, and each get() returns a new
    // assisted factory.
    return newInstance(dataSourceProvider);
  }

  public static EmojiSearchResultViewModel_AssistedFactory_Factory create(
      Provider<EmojiDataSource> dataSourceProvider) {
    return new EmojiSearchResultViewModel_AssistedFactory_Factory(dataSourceProvider);
  }

  public static EmojiSearchResultViewModel_AssistedFactory newInstance(
      Provider<EmojiDataSource> dataSourceProvider) {
    return new EmojiSearchResultViewModel_AssistedFactory(dataSourceProvider);
  }
}
