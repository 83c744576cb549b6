/*
 * Builds a DefaultFindReactionEventForUndoTask for Dagger. Each get call reads the Monarchy and
 * the user id from their providers and passes both to the constructor.
 */
package org.gallarel.android.sdk.internal.session.room.relation;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultFindReactionEventForUndoTask_Factory implements Factory<DefaultFindReactionEventForUndoTask> {
  private final Provider<Monarchy> monarchyProvider;

  private final Provider<String> userIdProvider;

  public DefaultFindReactionEventForUndoTask_Factory(Provider<Monarchy> monarchyProvider, Provider<String> userIdProvider) {
    this.monarchyProvider = monarchyProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public DefaultFindReactionEventForUndoTask get() {
    // The factory keeps no task of its own, so any reuse depends on how the providers are bound.
    return new DefaultFindReactionEventForUndoTask(monarchyProvider.get(), userIdProvider.get());
  }
}
