/*
 * Supplies DefaultTermsService instances to Dagger from eight stored providers. The
 * unauthenticated OkHttpClient is the one exception to eager resolution. It is wrapped in Dagger's
 * lazy holder, so the client is only requested when the service first asks for it, while every
 * other dependency is resolved as soon as get() runs.
 */
package org.gallarel.android.sdk.internal.session.terms;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;
import org.gallarel.android.sdk.internal.session.identity.IdentityRegisterTask;
import org.gallarel.android.sdk.internal.session.openid.GetOpenIdTokenTask;
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataDataSource;
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

public final class DefaultTermsService_Factory implements Factory<DefaultTermsService> {
  /**
   * Never called directly by get(). It is handed over through DoubleCheck.lazy, so the client is
   * built on the service's first use of it rather than when the service is created.
   */
  public final Provider<OkHttpClient> unauthenticatedOkHttpClientProvider;

  public final Provider<AccountDataDataSource> accountDataDataSourceProvider;

  public final Provider<TermsAPI> termsAPIProvider;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public final Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider;

  public final Provider<IdentityRegisterTask> identityRegisterTaskProvider;

  public final Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public DefaultTermsService_Factory(Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<AccountDataDataSource> accountDataDataSourceProvider,
      Provider<TermsAPI> termsAPIProvider, Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider,
      Provider<IdentityRegisterTask> identityRegisterTaskProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    this.unauthenticatedOkHttpClientProvider = unauthenticatedOkHttpClientProvider;
    this.accountDataDataSourceProvider = accountDataDataSourceProvider;
    this.termsAPIProvider = termsAPIProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.getOpenIdTokenTaskProvider = getOpenIdTokenTaskProvider;
    this.identityRegisterTaskProvider = identityRegisterTaskProvider;
    this.updateUserAccountDataTaskProvider = updateUserAccountDataTaskProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public DefaultTermsService get() {
    // DoubleCheck.lazy gives a Lazy that calls the provider at most once, on its first get(), and
    // then caches that value in a thread-safe way. Each DefaultTermsService therefore gets its own
    // Lazy holder for the client. The other seven providers are resolved immediately, in
    // constructor order.
    return new DefaultTermsService(DoubleCheck.lazy(unauthenticatedOkHttpClientProvider), accountDataDataSourceProvider.get(), termsAPIProvider.get(), retrofitFactoryProvider.get(), getOpenIdTokenTaskProvider.get(), identityRegisterTaskProvider.get(), updateUserAccountDataTaskProvider.get(), coroutineDispatchersProvider.get());
  }
}
