/*
 * Creates IconLoader objects for Dagger. get resolves the Context provider and hands the Context
 * to newInstance, which calls the IconLoader constructor.
 */
package im.vector.app.features.notifications;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IconLoader_Factory implements Factory<IconLoader> {
  private final Provider<Context> contextProvider;

  public IconLoader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IconLoader get() {
    return newInstance(contextProvider.get());
  }

  public static IconLoader_Factory create(Provider<Context> contextProvider) {
    return new IconLoader_Factory(contextProvider);
  }

  /**
   * Usable without Dagger when a Context is already at hand.
   */
  public static IconLoader newInstance(Context context) {
    return new IconLoader(context);
  }
}
