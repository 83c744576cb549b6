/*
 * Dagger factory for DefaultEnsureIdentityTokenTask. It holds five providers, for the identity
 * store, the Retrofit factory, an HTTP client, the OpenID token task and the identity register
 * task, and on each get() it resolves all five and passes them in that order to a new task.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import org.gallarel.android.sdk.internal.network.RetrofitFactory;
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStore;
import org.gallarel.android.sdk.internal.session.openid.DefaultGetOpenIdTokenTask;

/**
 * Builds DefaultEnsureIdentityTokenTask from its providers, resolving each one on every get() call.
 */
public final class DefaultEnsureIdentityTokenTask_Factory implements Factory {
  /**
   * Read only in get(); the constructor just stores it.
   */
  public final Provider<RealmIdentityStore> realmIdentityStoreProvider;
  public final Provider<RetrofitFactory> retrofitFactoryProvider;
  public final Provider<OkHttpClient> okHttpClientWithCertificateProvider;
  public final Provider<DefaultGetOpenIdTokenTask> defaultGetOpenIdTokenTaskProvider;
  /**
   * The register task also comes through a provider; its own factory builds it with no arguments.
   */
  public final Provider<DefaultIdentityRegisterTask> defaultIdentityRegisterTaskProvider;

  public DefaultEnsureIdentityTokenTask_Factory(Provider<RealmIdentityStore> realmIdentityStoreProvider, Provider<RetrofitFactory> retrofitFactoryProvider, Provider<OkHttpClient> okHttpClientWithCertificateProvider, Provider<DefaultGetOpenIdTokenTask> defaultGetOpenIdTokenTaskProvider, Provider<DefaultIdentityRegisterTask> defaultIdentityRegisterTaskProvider) {
    this.realmIdentityStoreProvider = realmIdentityStoreProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.okHttpClientWithCertificateProvider = okHttpClientWithCertificateProvider;
    this.defaultGetOpenIdTokenTaskProvider = defaultGetOpenIdTokenTaskProvider;
    this.defaultIdentityRegisterTaskProvider = defaultIdentityRegisterTaskProvider;
  }

  @Override
  public Object get() {
    // Providers are resolved at this call, not at construction, and a new task is returned each
    // time.
    return new DefaultEnsureIdentityTokenTask(realmIdentityStoreProvider.get(), retrofitFactoryProvider.get(), okHttpClientWithCertificateProvider.get(), defaultGetOpenIdTokenTaskProvider.get(), defaultIdentityRegisterTaskProvider.get());
  }
}
