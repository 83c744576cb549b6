/*
 * Builds the SDK's process-wide object graph from a Context and a MatrixConfiguration and serves
 * it through the MatrixComponent accessors. The constructor runs initialize, which fills every
 * lateinit provider in dependency order, and each accessor then calls get on its provider. Most
 * providers are wrapped in DoubleCheck.provider, so the first get builds the object and later gets
 * return that same instance. The two InstanceFactory providers return the objects passed in.
 * Nothing is built until an accessor, or a provider that depends on it, is first called.
 */
package org.gallarel.android.sdk.internal.di

import android.content.Context
import android.content.res.Resources
import com.squareup.moshi.Moshi
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.internal.SessionManager
import org.gallarel.android.sdk.internal.auth.AuthModule
import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService
import org.gallarel.android.sdk.internal.auth.DefaultHomeServerHistoryService
import org.gallarel.android.sdk.internal.auth.SessionCreator
import org.gallarel.android.sdk.internal.auth.SessionCreator_Factory
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import org.gallarel.android.sdk.internal.auth.db.RealmSessionParamsStore
import org.gallarel.android.sdk.internal.auth.db.SessionParamsMapper
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.gallarel.android.sdk.internal.network.RetrofitFactory_Factory
import org.gallarel.android.sdk.internal.raw.DefaultRawService
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver
import org.gallarel.android.sdk.internal.session.TestInterceptor
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.task.TaskExecutor_Factory
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver_Factory
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import org.gallarel.olm.OlmManager
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import javax.inject.Provider

/**
 * Hand-written in the form of a generated Dagger component: the SDK's singletons are wired once in
 * initialize and handed out by the accessors.
 */
@Suppress("unchecked_cast", "UNCHECKED_CAST", "PrivatePropertyName")
internal class DaggerMatrixComponent private constructor(
        val context: Context,
        val matrixConfiguration: MatrixConfiguration
) : MatrixComponent {

    /**
     * Runs before any accessor can be reached, so no lateinit provider is read uninitialized. The
     * provider properties declared below carry no initializers, so they do not overwrite what
     * initialize sets.
     */
    init {
        initialize(context, matrixConfiguration)
    }

    override fun matrixCoroutineDispatchers(): MatrixCoroutineDispatchers = matrixCoroutineDispatchersProvider.get()

    override fun moshi(): Moshi = moshiProvider.get()

    override fun taskExecutor(): TaskExecutor = taskExecutorProvider.get()

    override fun okHttpClient(): OkHttpClient = okHttpClientProvider.get()

    /**
     * The app hands in no test interceptor.
     */
    override fun testInterceptor(): TestInterceptor? = null

    override fun olmManager(): OlmManager = olmManagerProvider.get()

    override fun sessionManager(): SessionManager = sessionManagerProvider.get()

    override fun context(): Context = contextProvider.get()

    /**
     * resources and cacheDir are read from the context on each call, not cached.
     */
    override fun resources(): Resources = contextProvider.get().resources

    override fun cacheDir(): File = contextProvider.get().cacheDir

    override fun matrixConfiguration(): MatrixConfiguration = matrixConfigurationProvider.get()

    override fun backgroundDetectionObserver(): BackgroundDetectionObserver = backgroundDetectionObserverProvider.get()

    override fun authenticationService(): AuthenticationService = defaultAuthenticationServiceProvider.get()

    override fun rawService(): RawService = defaultRawServiceProvider.get()

    override fun homeServerHistoryService(): HomeServerHistoryService = homeServerHistoryServiceProvider.get()

    override fun sessionParamsStore(): SessionParamsStore = realmSessionParamsStoreProvider.get()

    /**
     * Each provider is assigned once in initialize and never reassigned in this class.
     */
    lateinit var contextProvider: Provider<Context>

    lateinit var matrixCoroutineDispatchersProvider: Provider<MatrixCoroutineDispatchers>

    lateinit var taskExecutorProvider: Provider<TaskExecutor>

    lateinit var moshiProvider: Provider<Moshi>

    lateinit var okHttpClientProvider: Provider<OkHttpClient>

    lateinit var olmManagerProvider: Provider<OlmManager>

    lateinit var sessionManagerProvider: Provider<SessionManager>

    lateinit var matrixConfigurationProvider: Provider<MatrixConfiguration>

    lateinit var backgroundDetectionObserverProvider: Provider<BackgroundDetectionObserver>

    lateinit var defaultAuthenticationServiceProvider: Provider<AuthenticationService>

    lateinit var defaultRawServiceProvider: Provider<RawService>

    lateinit var homeServerHistoryServiceProvider: Provider<HomeServerHistoryService>

    lateinit var realmSessionParamsStoreProvider: Provider<SessionParamsStore>

    /**
     * retrofitFactoryProvider and sessionCreatorProvider are not wrapped in DoubleCheck here.
     */
    lateinit var retrofitFactoryProvider: Provider<RetrofitFactory>

    lateinit var sessionCreatorProvider: Provider<SessionCreator>

    private fun initialize(context: Context, matrixConfiguration: MatrixConfiguration) {
        this.contextProvider = InstanceFactory.create(context)
        this.matrixConfigurationProvider = InstanceFactory.create(matrixConfiguration)
        // The crypto and dmVerif dispatchers each get their own single-thread executor, so work on
        // either runs one task at a time, in order. The DoubleCheck wrapper means these executors
        // are created once, on the first get.
        this.matrixCoroutineDispatchersProvider = DoubleCheck.provider(Provider {
            MatrixCoroutineDispatchers(io = Dispatchers.IO,
                    computation = Dispatchers.Default,
                    main = Dispatchers.Main,
                    crypto = Executors.newSingleThreadExecutor().asCoroutineDispatcher(),
                    dmVerif = Executors.newSingleThreadExecutor().asCoroutineDispatcher())
        })
        // Must follow the dispatchers assignment. The factory captures
        // matrixCoroutineDispatchersProvider as it is now, and reading a lateinit before
        // assignment throws.
        this.taskExecutorProvider = DoubleCheck.provider(TaskExecutor_Factory(matrixCoroutineDispatchersProvider) as Provider<TaskExecutor>)
        this.moshiProvider = DoubleCheck.provider(Provider { MoshiProvider.providesMoshi() })
        this.okHttpClientProvider = DoubleCheck.provider(Provider { NetworkModule.providesOkHttpClient() })
        this.olmManagerProvider = DoubleCheck.provider(Provider { OlmManager() })
        // Passes this component itself into SessionManager.
        this.sessionManagerProvider = DoubleCheck.provider(Provider { SessionManager(this) })
        this.backgroundDetectionObserverProvider = DoubleCheck.provider(
                BackgroundDetectionObserver_Factory.InstanceHolder.INSTANCE as Provider<BackgroundDetectionObserver>)
        // A local provider that builds the auth Realm configuration once, from the context. Only
        // the session params store uses it.
        val authRealmConfiguration = DoubleCheck.provider(Provider { AuthModule.providesRealmConfiguration(contextProvider.get()) })
        // The lambda reads moshiProvider when first called. It captures the local
        // authRealmConfiguration, which must already be declared above it.
        this.realmSessionParamsStoreProvider = DoubleCheck.provider(Provider<SessionParamsStore> {
            RealmSessionParamsStore(SessionParamsMapper(moshiProvider.get()), authRealmConfiguration.get())
        })
        // Factory constructors capture the providers passed in at this point, so moshiProvider,
        // realmSessionParamsStoreProvider and sessionManagerProvider must already be assigned.
        this.retrofitFactoryProvider = RetrofitFactory_Factory(moshiProvider)
        this.sessionCreatorProvider = SessionCreator_Factory(realmSessionParamsStoreProvider, sessionManagerProvider)
        this.defaultAuthenticationServiceProvider = DoubleCheck.provider(Provider<AuthenticationService> {
            // The OkHttp client is passed as a DoubleCheck.lazy, so building the authentication
            // service does not create the client. The other arguments are resolved when this
            // service is first requested.
            DefaultAuthenticationService(DoubleCheck.lazy(okHttpClientProvider), retrofitFactoryProvider.get(),
                    matrixCoroutineDispatchersProvider.get(), taskExecutorProvider.get(), realmSessionParamsStoreProvider.get(),
                    sessionManagerProvider.get(), sessionCreatorProvider.get())
        })
        this.defaultRawServiceProvider = DoubleCheck.provider(Provider<RawService> { DefaultRawService() })
        this.homeServerHistoryServiceProvider = DoubleCheck.provider(Provider<HomeServerHistoryService> {
            DefaultHomeServerHistoryService(contextProvider.get())
        })
    }

    /**
     * Each create call builds a new component with its own set of singletons, so keeping one
     * instance per process is up to the caller.
     */
    class Factory : MatrixComponent.Factory {
        override fun create(context: Context, matrixConfiguration: MatrixConfiguration): MatrixComponent {
            return DaggerMatrixComponent(context, matrixConfiguration)
        }
    }

    companion object {
        fun factory(): MatrixComponent.Factory {
            return Factory()
        }
    }
}
