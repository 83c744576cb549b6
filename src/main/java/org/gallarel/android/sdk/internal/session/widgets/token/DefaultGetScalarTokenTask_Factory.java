/*
 * A Dagger factory for DefaultGetScalarTokenTask. It stores the providers of the API provider, the
 * token store and the OpenID token task, and each get() builds a new task from them in that order.
 * The task's only fields are these three, so the tokens it uses live in the store, keyed by server
 * URL.
 */
package org.gallarel.android.sdk.internal.session.widgets.token;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.session.openid.DefaultGetOpenIdTokenTask;
import org.gallarel.android.sdk.internal.session.widgets.WidgetsAPIProvider;

/**
 * Builds DefaultGetScalarTokenTask from its providers, resolving each one on every get() call.
 */
public final class DefaultGetScalarTokenTask_Factory implements Factory {
  public final Provider<WidgetsAPIProvider> widgetsAPIProvider;
  public final Provider<ScalarTokenStore> scalarTokenStoreProvider;
  public final Provider<DefaultGetOpenIdTokenTask> defaultGetOpenIdTokenTaskProvider;

  public DefaultGetScalarTokenTask_Factory(Provider<WidgetsAPIProvider> widgetsAPIProvider, Provider<ScalarTokenStore> scalarTokenStoreProvider, Provider<DefaultGetOpenIdTokenTask> defaultGetOpenIdTokenTaskProvider) {
    this.widgetsAPIProvider = widgetsAPIProvider;
    this.scalarTokenStoreProvider = scalarTokenStoreProvider;
    this.defaultGetOpenIdTokenTaskProvider = defaultGetOpenIdTokenTaskProvider;
  }

  @Override
  public Object get() {
    return new DefaultGetScalarTokenTask(widgetsAPIProvider.get(), scalarTokenStoreProvider.get(), defaultGetOpenIdTokenTaskProvider.get());
  }
}
