/*
 * Builds a DefaultIdentityService from twenty-one injected providers. The constructor only stores
 * them. Each get() then asks nineteen of them for a value and passes the two OkHttpClient
 * providers wrapped as lazy handles, so those clients are not requested until the service itself
 * asks for them. Nothing is cached in this factory, so every get() yields a new service.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilitiesService;
import org.gallarel.android.sdk.internal.network.RetrofitFactory;
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore;
import org.gallarel.android.sdk.internal.session.openid.GetOpenIdTokenTask;
import org.gallarel.android.sdk.internal.session.profile.BindThreePidsTask;
import org.gallarel.android.sdk.internal.session.profile.UnbindThreePidsTask;
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataDataSource;
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

/**
 * Implements Factory so the injector can ask this object for a DefaultIdentityService whenever one
 * is needed.
 */
public final class DefaultIdentityService_Factory implements Factory<DefaultIdentityService> {
  public final Provider<IdentityStore> identityStoreProvider;

  public final Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider;

  public final Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider;

  public final Provider<IdentityBulkLookupTask> identityBulkLookupTaskProvider;

  public final Provider<IdentityRegisterTask> identityRegisterTaskProvider;

  public final Provider<IdentityPingTask> identityPingTaskProvider;

  public final Provider<IdentityDisconnectTask> identityDisconnectTaskProvider;

  public final Provider<IdentityRequestTokenForBindingTask>
      identityRequestTokenForBindingTaskProvider;

  /**
   * Handed to the service only through DoubleCheck.lazy, so no unauthenticated client is requested
   * unless the service calls get on its Lazy. It shares the OkHttpClient type with
   * okHttpClientProvider, so the two are told apart only by position.
   */
  public final Provider<OkHttpClient> unauthenticatedOkHttpClientProvider;

  /**
   * Same type as the client above. Swapping these two constructor or get() arguments would still
   * compile but would silently exchange the two clients inside the service.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider;

  public final Provider<BindThreePidsTask> bindThreePidsTaskProvider;

  public final Provider<IdentitySubmitTokenForBindingTask> submitTokenForBindingTaskProvider;

  public final Provider<UnbindThreePidsTask> unbindThreePidsTaskProvider;

  public final Provider<IdentityApiProvider> identityApiProvider;

  public final Provider<AccountDataDataSource> accountDataDataSourceProvider;

  public final Provider<HomeServerCapabilitiesService> homeServerCapabilitiesServiceProvider;

  public final Provider<SessionParams> sessionParamsProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  /**
   * Stores each provider without calling it or checking it for null, so a bad provider only fails
   * once get() uses it. The parameter order has to stay aligned with the fields read in get().
   */
  public DefaultIdentityService_Factory(Provider<IdentityStore> identityStoreProvider,
      Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider,
      Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider,
      Provider<IdentityBulkLookupTask> identityBulkLookupTaskProvider,
      Provider<IdentityRegisterTask> identityRegisterTaskProvider,
      Provider<IdentityPingTask> identityPingTaskProvider,
      Provider<IdentityDisconnectTask> identityDisconnectTaskProvider,
      Provider<IdentityRequestTokenForBindingTask> identityRequestTokenForBindingTaskProvider,
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<BindThreePidsTask> bindThreePidsTaskProvider,
      Provider<IdentitySubmitTokenForBindingTask> submitTokenForBindingTaskProvider,
      Provider<UnbindThreePidsTask> unbindThreePidsTaskProvider,
      Provider<IdentityApiProvider> identityApiProvider,
      Provider<AccountDataDataSource> accountDataDataSourceProvider,
      Provider<HomeServerCapabilitiesService> homeServerCapabilitiesServiceProvider,
      Provider<SessionParams> sessionParamsProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.identityStoreProvider = identityStoreProvider;
    this.ensureIdentityTokenTaskProvider = ensureIdentityTokenTaskProvider;
    this.getOpenIdTokenTaskProvider = getOpenIdTokenTaskProvider;
    this.identityBulkLookupTaskProvider = identityBulkLookupTaskProvider;
    this.identityRegisterTaskProvider = identityRegisterTaskProvider;
    this.identityPingTaskProvider = identityPingTaskProvider;
    this.identityDisconnectTaskProvider = identityDisconnectTaskProvider;
    this.identityRequestTokenForBindingTaskProvider = identityRequestTokenForBindingTaskProvider;
    this.unauthenticatedOkHttpClientProvider = unauthenticatedOkHttpClientProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.updateUserAccountDataTaskProvider = updateUserAccountDataTaskProvider;
    this.bindThreePidsTaskProvider = bindThreePidsTaskProvider;
    this.submitTokenForBindingTaskProvider = submitTokenForBindingTaskProvider;
    this.unbindThreePidsTaskProvider = unbindThreePidsTaskProvider;
    this.identityApiProvider = identityApiProvider;
    this.accountDataDataSourceProvider = accountDataDataSourceProvider;
    this.homeServerCapabilitiesServiceProvider = homeServerCapabilitiesServiceProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public DefaultIdentityService get() {
    // Arguments are passed by position in the order the DefaultIdentityService constructor
    // expects. Each plain provider is asked once per call, so whether two services share a task or
    // store depends on how those providers are scoped. DoubleCheck.lazy wraps each client provider
    // in a Lazy that calls through on first use and then returns that same instance. As a result,
    // one service always sees a single client of each kind, even if the underlying provider hands
    // out new ones.
    return new DefaultIdentityService(identityStoreProvider.get(), ensureIdentityTokenTaskProvider.get(), getOpenIdTokenTaskProvider.get(), identityBulkLookupTaskProvider.get(), identityRegisterTaskProvider.get(), identityPingTaskProvider.get(), identityDisconnectTaskProvider.get(), identityRequestTokenForBindingTaskProvider.get(), DoubleCheck.lazy(unauthenticatedOkHttpClientProvider), DoubleCheck.lazy(okHttpClientProvider), retrofitFactoryProvider.get(), coroutineDispatchersProvider.get(), updateUserAccountDataTaskProvider.get(), bindThreePidsTaskProvider.get(), submitTokenForBindingTaskProvider.get(), unbindThreePidsTaskProvider.get(), identityApiProvider.get(), accountDataDataSourceProvider.get(), homeServerCapabilitiesServiceProvider.get(), sessionParamsProvider.get(), taskExecutorProvider.get());
  }
}
