/*
 * Creates an ImageManager from a Context and the ActiveSessionDataSource, each obtained from an
 * injected provider when get() is called.
 */
package im.vector.app.core.di;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.ActiveSessionDataSource;

import javax.inject.Provider;

public final class ImageManager_Factory implements Factory<ImageManager> {
  public final Provider<Context> contextProvider;

  public final Provider<ActiveSessionDataSource> activeSessionDataSourceProvider;

  public ImageManager_Factory(Provider<Context> contextProvider,
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
  }

  @Override
  public ImageManager get() {
    // Calls the two providers in constructor order and builds a new ImageManager on each call,
    // with no caching in this factory.
    return new ImageManager(contextProvider.get(), activeSessionDataSourceProvider.get());
  }
}
