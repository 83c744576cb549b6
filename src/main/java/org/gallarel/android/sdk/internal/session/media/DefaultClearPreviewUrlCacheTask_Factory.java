/*
 * Dagger factory for the task that empties the URL preview cache, fed by the Monarchy whose Realm
 * holds that cache.
 */
package org.gallarel.android.sdk.internal.session.media;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DefaultClearPreviewUrlCacheTask from its providers, resolving each one on every get() call.
 */
public final class DefaultClearPreviewUrlCacheTask_Factory implements Factory {
  public final Provider<Monarchy> monarchyProvider;

  public DefaultClearPreviewUrlCacheTask_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public Object get() {
    // Each call yields a new task object around the current Monarchy.
    return new DefaultClearPreviewUrlCacheTask(monarchyProvider.get());
  }
}
