/*
 * Builds the SDK's single entry object and hands out the three services its dependency graph
 * provides. getInstance creates it once per process under a lock, over the application context, so
 * later calls get the same object whatever context they pass. Construction also registers the
 * background observer when the context is an Application and initializes WorkManager with the
 * SDK's worker factory. WorkManager accepts only one initialization per process, so nothing else
 * in the process may initialize it first.
 */
package org.gallarel.android.sdk.api

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.internal.di.DaggerMatrixComponent
import org.gallarel.android.sdk.internal.di.MatrixWorkerFactory
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The SDK's entry point: one per process, built over the application context.
 */
class Matrix private constructor(context: Context, matrixConfiguration: MatrixConfiguration) {

    private val authenticationService: AuthenticationService
    private val rawService: RawService
    private val homeServerHistoryService: HomeServerHistoryService

    init {
        // All three services below come from this one component, built over the same context and
        // configuration.
        val matrixComponent = DaggerMatrixComponent.factory().create(context, matrixConfiguration)
        authenticationService = matrixComponent.authenticationService()
        rawService = matrixComponent.rawService()
        (context as? Application)?.let { matrixComponent.backgroundDetectionObserver().observe(it) }
        homeServerHistoryService = matrixComponent.homeServerHistoryService()
        // The SDK's workers are created by its own factory, which has their session inject them
        WorkManager.initialize(context, Configuration.Builder()
                .setWorkerFactory(MatrixWorkerFactory(matrixComponent.sessionManager()))
                .build())
    }

    fun authenticationService(): AuthenticationService {
        return authenticationService
    }

    fun rawService(): RawService {
        return rawService
    }

    fun homeServerHistoryService(): HomeServerHistoryService {
        return homeServerHistoryService
    }

    companion object {

        private lateinit var instance: Matrix
        private val isInit = AtomicBoolean(false)

        /**
         * Builds the instance on the first call, over the application context and the default
         * configuration; later calls return the same instance.
         */
        fun getInstance(context: Context): Matrix {
            // The lock makes a second caller wait until the first has finished construction; with
            // the flag alone it could see true and read instance before it is assigned, which
            // throws for a lateinit property.
            synchronized(this) {
                if (isInit.compareAndSet(false, true)) {
                    // The application context is kept instead of the caller's, so an Activity
                    // passed here is not held by the process-wide instance, and the Application
                    // check in init normally succeeds.
                    val appContext = context.applicationContext
                    // Only the default configuration is ever used here.
                    instance = Matrix(appContext, MatrixConfiguration())
                }
                return instance
            }
        }
    }
}
