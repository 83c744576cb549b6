/*
 * Creates an EmojiCompatWrapper around a Context taken from the injected provider. The Context is
 * fetched again on every get() call, with no caching here.
 */
package im.vector.app;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmojiCompatWrapper_Factory implements Factory<EmojiCompatWrapper> {
  public final Provider<Context> contextProvider;

  public EmojiCompatWrapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EmojiCompatWrapper get() {
    return new EmojiCompatWrapper(contextProvider.get());
  }
}
