/*
 * Supplies DefaultGetTurnServerTask with the VoIP API and the global error handler, which its
 * constructor takes as the error receiver.
 */
package org.gallarel.android.sdk.internal.session.call;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;

/**
 * Builds DefaultGetTurnServerTask from its providers, resolving each one on every get() call.
 */
public final class DefaultGetTurnServerTask_Factory implements Factory {
  public final Provider<VoipApi> voipApiProvider;
  public final Provider<GlobalErrorHandler> globalErrorHandlerProvider;

  public DefaultGetTurnServerTask_Factory(Provider<VoipApi> voipApiProvider, Provider<GlobalErrorHandler> globalErrorHandlerProvider) {
    this.voipApiProvider = voipApiProvider;
    this.globalErrorHandlerProvider = globalErrorHandlerProvider;
  }

  @Override
  public Object get() {
    // No task is kept between calls: each get() resolves both providers and returns a new task.
    return new DefaultGetTurnServerTask(voipApiProvider.get(), globalErrorHandlerProvider.get());
  }
}
