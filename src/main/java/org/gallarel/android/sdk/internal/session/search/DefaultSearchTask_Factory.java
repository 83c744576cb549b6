package org.gallarel.android.sdk.internal.session.search;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

/**
 * Factory for DefaultSearchTask.
 */
public final class DefaultSearchTask_Factory implements Factory<DefaultSearchTask> {
  private final Provider<? extends SearchAPI> searchAPIProvider;

  private final Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSearchTask_Factory(Provider<? extends SearchAPI> searchAPIProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.searchAPIProvider = searchAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSearchTask get() {
    return new DefaultSearchTask(searchAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultSearchTask_Factory create(Provider<? extends SearchAPI> searchAPIProvider, Provider<? extends GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSearchTask_Factory(searchAPIProvider, globalErrorReceiverProvider);
  }
}
