/*
 * Dagger factory for TokenChunkEventPersistor. Each get() builds a new persistor with whatever
 * Monarchy its provider gives at that moment, so whether the store is shared depends on the
 * provider.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TokenChunkEventPersistor_Factory implements Factory<TokenChunkEventPersistor> {
  private final Provider<Monarchy> monarchyProvider;

  public TokenChunkEventPersistor_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public TokenChunkEventPersistor get() {
    return new TokenChunkEventPersistor(monarchyProvider.get());
  }
}
