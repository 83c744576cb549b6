/*
 * Declares what the process-wide SDK component hands out: the dispatchers, JSON, networking, task
 * and crypto objects, the Android context with its resources and cache directory, the
 * configuration, and the authentication, raw, home server history and session params services.
 * Factory.create takes the Context and MatrixConfiguration, which the implementation exposes again
 * through context and matrixConfiguration.
 */
package org.gallarel.android.sdk.internal.di

import android.content.Context
import android.content.res.Resources
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.internal.SessionManager
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import org.gallarel.android.sdk.internal.session.TestInterceptor
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import org.gallarel.olm.OlmManager
import java.io.File

/**
 * The SDK's process-wide component, built by DaggerMatrixComponent; sessions read from it.
 */
internal interface MatrixComponent {

    fun matrixCoroutineDispatchers(): MatrixCoroutineDispatchers

    fun moshi(): Moshi

    fun taskExecutor(): TaskExecutor

    fun okHttpClient(): OkHttpClient

    /**
     * Nullable, so an implementation may return null to add no test interceptor.
     */
    fun testInterceptor(): TestInterceptor?

    fun olmManager(): OlmManager

    fun sessionManager(): SessionManager

    fun context(): Context

    fun resources(): Resources

    fun cacheDir(): File

    fun matrixConfiguration(): MatrixConfiguration

    fun backgroundDetectionObserver(): BackgroundDetectionObserver

    fun authenticationService(): AuthenticationService

    fun rawService(): RawService

    fun homeServerHistoryService(): HomeServerHistoryService

    fun sessionParamsStore(): SessionParamsStore

    /**
     * Receives the two inputs that the whole graph is built from.
     */
    interface Factory {
        fun create(context: Context, matrixConfiguration: MatrixConfiguration): MatrixComponent
    }
}
