package org.gallarel.android.sdk.internal.session.room.timeline;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for TokenChunkEventPersistor.
 */
public final class TokenChunkEventPersistor_Factory implements Factory<TokenChunkEventPersistor> {
  private final Provider<? extends Monarchy> monarchyProvider;

  public TokenChunkEventPersistor_Factory(Provider<? extends Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public TokenChunkEventPersistor get() {
    return new TokenChunkEventPersistor(monarchyProvider.get());
  }

  public static TokenChunkEventPersistor_Factory create(Provider<? extends Monarchy> monarchyProvider) {
    return new TokenChunkEventPersistor_Factory(monarchyProvider);
  }
}
