/*
 * Builds a BitmapLoader from a Context provider. The Context is resolved on each get call and
 * passed to the constructor through newInstance.
 */
package im.vector.app.features.notifications;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BitmapLoader_Factory implements Factory<BitmapLoader> {
  private final Provider<Context> contextProvider;

  public BitmapLoader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BitmapLoader get() {
    // A new BitmapLoader is made on each call, using whatever Context the provider returns at that
    // moment.
    return newInstance(contextProvider.get());
  }

  public static BitmapLoader_Factory create(Provider<Context> contextProvider) {
    return new BitmapLoader_Factory(contextProvider);
  }

  public static BitmapLoader newInstance(Context context) {
    return new BitmapLoader(context);
  }
}
