/*
 * Builds an EmojiDataSource from Android Resources for Dagger. get() asks the stored provider for
 * Resources and constructs a new data source on every call, while create and newInstance are
 * static entry points for making the factory or the object directly.
 */
package im.vector.app.features.reactions.data;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmojiDataSource_Factory implements Factory<EmojiDataSource> {
  private final Provider<Resources> resourcesProvider;

  public EmojiDataSource_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public EmojiDataSource get() {
    return newInstance(resourcesProvider.get());
  }

  public static EmojiDataSource_Factory create(Provider<Resources> resourcesProvider) {
    return new EmojiDataSource_Factory(resourcesProvider);
  }

  public static EmojiDataSource newInstance(Resources resources) {
    return new EmojiDataSource(resources);
  }
}
