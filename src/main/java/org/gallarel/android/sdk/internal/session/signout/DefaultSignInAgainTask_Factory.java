package org.gallarel.android.sdk.internal.session.signout;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.internal.auth.SessionParamsStore;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;

/**
 * Builds DefaultSignInAgainTask from its providers, resolving each one on every get() call.
 */
public final class DefaultSignInAgainTask_Factory implements Factory {
  public final Provider<SignOutAPI> signOutAPIProvider;
  public final Provider<SessionParams> sessionParamsProvider;
  public final Provider<SessionParamsStore> sessionParamsStoreProvider;
  public final Provider<GlobalErrorHandler> globalErrorHandlerProvider;

  public DefaultSignInAgainTask_Factory(Provider<SignOutAPI> signOutAPIProvider, Provider<SessionParams> sessionParamsProvider, Provider<SessionParamsStore> sessionParamsStoreProvider, Provider<GlobalErrorHandler> globalErrorHandlerProvider) {
    this.signOutAPIProvider = signOutAPIProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.sessionParamsStoreProvider = sessionParamsStoreProvider;
    this.globalErrorHandlerProvider = globalErrorHandlerProvider;
  }

  @Override
  public Object get() {
    return new DefaultSignInAgainTask(signOutAPIProvider.get(), sessionParamsProvider.get(), sessionParamsStoreProvider.get(), globalErrorHandlerProvider.get());
  }
}
