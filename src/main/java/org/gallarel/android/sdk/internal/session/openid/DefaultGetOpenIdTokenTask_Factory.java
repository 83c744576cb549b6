/*
 * Dagger factory for DefaultGetOpenIdTokenTask, holding providers for the user id string, the
 * OpenID REST API and the global error handler. Each get() resolves all three and passes them to
 * the constructor in that order.
 */
package org.gallarel.android.sdk.internal.session.openid;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;

/**
 * Builds DefaultGetOpenIdTokenTask from its providers, resolving each one on every get() call.
 */
public final class DefaultGetOpenIdTokenTask_Factory implements Factory {
  public final Provider<String> userIdProvider;
  public final Provider<OpenIdAPI> openIdAPIProvider;
  public final Provider<GlobalErrorHandler> globalErrorHandlerProvider;

  public DefaultGetOpenIdTokenTask_Factory(Provider<String> userIdProvider, Provider<OpenIdAPI> openIdAPIProvider, Provider<GlobalErrorHandler> globalErrorHandlerProvider) {
    this.userIdProvider = userIdProvider;
    this.openIdAPIProvider = openIdAPIProvider;
    this.globalErrorHandlerProvider = globalErrorHandlerProvider;
  }

  @Override
  public Object get() {
    // A new task is returned per call, and no instance is kept in the factory.
    return new DefaultGetOpenIdTokenTask(userIdProvider.get(), openIdAPIProvider.get(), globalErrorHandlerProvider.get());
  }
}
