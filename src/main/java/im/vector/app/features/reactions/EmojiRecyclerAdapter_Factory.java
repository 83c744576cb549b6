/*
 * Builds EmojiRecyclerAdapter objects for Dagger, passing each one an EmojiDataSource taken from
 * the stored provider.
 */
package im.vector.app.features.reactions;

import dagger.internal.Factory;

import im.vector.app.features.reactions.data.EmojiDataSource;

import javax.inject.Provider;

public final class EmojiRecyclerAdapter_Factory implements Factory<EmojiRecyclerAdapter> {
  private final Provider<EmojiDataSource> dataSourceProvider;

  public EmojiRecyclerAdapter_Factory(Provider<EmojiDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public EmojiRecyclerAdapter get() {
    // The provider is read on every get(), so each adapter is a new object and receives whatever
    // data source the provider yields at that moment.
    return newInstance(dataSourceProvider.get());
  }

  public static EmojiRecyclerAdapter_Factory create(Provider<EmojiDataSource> dataSourceProvider) {
    return new EmojiRecyclerAdapter_Factory(dataSourceProvider);
  }

  public static EmojiRecyclerAdapter newInstance(EmojiDataSource dataSource) {
    return new EmojiRecyclerAdapter(dataSource);
  }
}
