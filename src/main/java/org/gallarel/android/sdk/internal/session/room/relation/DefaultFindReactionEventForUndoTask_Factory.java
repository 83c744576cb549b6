package org.gallarel.android.sdk.internal.session.room.relation;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for DefaultFindReactionEventForUndoTask.
 */
public final class DefaultFindReactionEventForUndoTask_Factory implements Factory<DefaultFindReactionEventForUndoTask> {
  private final Provider<? extends Monarchy> monarchyProvider;

  private final Provider<? extends String> userIdProvider;

  public DefaultFindReactionEventForUndoTask_Factory(Provider<? extends Monarchy> monarchyProvider, Provider<? extends String> userIdProvider) {
    this.monarchyProvider = monarchyProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public DefaultFindReactionEventForUndoTask get() {
    return new DefaultFindReactionEventForUndoTask(monarchyProvider.get(), userIdProvider.get());
  }

  public static DefaultFindReactionEventForUndoTask_Factory create(Provider<? extends Monarchy> monarchyProvider, Provider<? extends String> userIdProvider) {
    return new DefaultFindReactionEventForUndoTask_Factory(monarchyProvider, userIdProvider);
  }
}
