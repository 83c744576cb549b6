package org.gallarel.android.sdk.internal.di

import android.content.Context
import android.content.res.Resources
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService
import org.gallarel.android.sdk.internal.raw.DefaultRawService
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver_Factory
import java.io.File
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

    init {
        initialize(context, matrixConfiguration)
    }

    override fun context(): Context = contextProvider.get()

    override fun resources(): Resources = contextProvider.get().resources

    override fun cacheDir(): File = contextProvider.get().cacheDir

    override fun matrixConfiguration(): MatrixConfiguration = matrixConfigurationProvider.get()

    override fun backgroundDetectionObserver(): BackgroundDetectionObserver = backgroundDetectionObserverProvider.get()

    override fun authenticationService(): AuthenticationService = defaultAuthenticationServiceProvider.get()

    override fun rawService(): RawService = defaultRawServiceProvider.get()

    lateinit var contextProvider: Provider<Context>

    lateinit var matrixConfigurationProvider: Provider<MatrixConfiguration>

    lateinit var backgroundDetectionObserverProvider: Provider<BackgroundDetectionObserver>

    lateinit var defaultAuthenticationServiceProvider: Provider<AuthenticationService>

    lateinit var defaultRawServiceProvider: Provider<RawService>

    private fun initialize(context: Context, matrixConfiguration: MatrixConfiguration) {
        this.contextProvider = InstanceFactory.create(context)
        this.matrixConfigurationProvider = InstanceFactory.create(matrixConfiguration)
        this.backgroundDetectionObserverProvider = DoubleCheck.provider(
                BackgroundDetectionObserver_Factory.InstanceHolder.INSTANCE as Provider<BackgroundDetectionObserver>)
        this.defaultAuthenticationServiceProvider = DoubleCheck.provider(Provider<AuthenticationService> { DefaultAuthenticationService() })
        this.defaultRawServiceProvider = DoubleCheck.provider(Provider<RawService> { DefaultRawService() })
    }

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
