/*
 * Supplies a DefaultSearchTask on each get(), built from a SearchAPI and a GlobalErrorReceiver
 * that are drawn from their providers at call time.
 */
package org.gallarel.android.sdk.internal.session.search;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultSearchTask_Factory implements Factory<DefaultSearchTask> {
  private final Provider<SearchAPI> searchAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSearchTask_Factory(Provider<SearchAPI> searchAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.searchAPIProvider = searchAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSearchTask get() {
    // Both providers are asked anew on every call, and the arguments must keep the constructor's
    // order of API first and then error receiver.
    return new DefaultSearchTask(searchAPIProvider.get(), globalErrorReceiverProvider.get());
  }
}
