package org.gallarel.android.sdk.internal.session

import android.content.Context
import android.content.res.Resources
import com.squareup.moshi.Moshi
import java.io.File
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.internal.SessionManager
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import org.gallarel.android.sdk.internal.di.MatrixComponent
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import org.gallarel.olm.OlmManager

/**
 * Session component whose providers hand out dependencies taken from the
 * matrix component.
 */
internal class DaggerSessionComponent private constructor(
    val matrixComponent: MatrixComponent,
) : SessionComponent {

    /**
     * Each provider keeps no state and caches nothing: every get() asks the matrix component
     * again, so any scoping or reuse is decided by the matrix component, not here.
     */
    class org_gallarel_android_sdk_internal_di_MatrixComponent_context(
        val matrixComponent: MatrixComponent
    ) : Provider<Context> {

        /**
         * get() is called each time the dependency is needed, so the matrix component must be
         * ready before the first call.
         */
        override fun get(): Context {
            return matrixComponent.context()
        }
    }

    class org_gallarel_android_sdk_internal_di_MatrixComponent_matrixConfiguration(
        val matrixComponent: MatrixComponent
    ) : Provider<MatrixConfiguration> {

        override fun get(): MatrixConfiguration {
            return matrixComponent.matrixConfiguration()
        }
    }

    class org_gallarel_android_sdk_internal_di_MatrixComponent_resources(
        val matrixComponent: MatrixComponent
    ) : Provider<Resources> {

        override fun get(): Resources {
            return matrixComponent.resources()
        }
    }

    class org_gallarel_android_sdk_internal_di_MatrixComponent_okHttpClient(
        val matrixComponent: MatrixComponent
    ) : Provider<OkHttpClient> {

        override fun get(): OkHttpClient {
            return matrixComponent.okHttpClient()
        }
    }

    /**
     * The only provider typed nullable; consumers of Provider<TestInterceptor?> must accept null
     * when the matrix component supplies no interceptor.
     */
    class org_gallarel_android_sdk_internal_di_MatrixComponent_testInterceptor(
        val matrixComponent: MatrixComponent
    ) : Provider<TestInterceptor?> {

        /**
         * Null is passed through unchanged rather than replaced by a default.
         */
        override fun get(): TestInterceptor? {
            return matrixComponent.testInterceptor()
        }
    }

    class org_gallarel_android_sdk_internal_di_MatrixComponent_matrixCoroutineDispatchers(
        val matrixComponent: MatrixComponent
    ) : Provider<MatrixCoroutineDispatchers> {

        override fun get(): MatrixCoroutineDispatchers {
            return matrixComponent.matrixCoroutineDispatchers()
        }
    }

    class org_gallarel_android_sdk_internal_di_MatrixComponent_olmManager(
        val matrixComponent: MatrixComponent
    ) : Provider<OlmManager> {

        override fun get(): OlmManager {
            return matrixComponent.olmManager()
        }
    }

    /**
     * Hands the session graph the session manager held by the matrix component, so sessions built
     * here share it rather than getting a manager of their own.
     */
    class org_gallarel_android_sdk_internal_di_MatrixComponent_sessionManager(
        val matrixComponent: MatrixComponent
    ) : Provider<SessionManager> {

        override fun get(): SessionManager {
            return matrixComponent.sessionManager()
        }
    }

    class org_gallarel_android_sdk_internal_di_MatrixComponent_moshi(
        val matrixComponent: MatrixComponent
    ) : Provider<Moshi> {

        override fun get(): Moshi {
            return matrixComponent.moshi()
        }
    }

    class org_gallarel_android_sdk_internal_di_MatrixComponent_sessionParamsStore(
        val matrixComponent: MatrixComponent
    ) : Provider<SessionParamsStore> {

        override fun get(): SessionParamsStore {
            return matrixComponent.sessionParamsStore()
        }
    }

    /**
     * Tasks scheduled from the session run on the executor owned by the matrix component, so its
     * lifetime is not tied to this session.
     */
    class org_gallarel_android_sdk_internal_di_MatrixComponent_taskExecutor(
        val matrixComponent: MatrixComponent
    ) : Provider<TaskExecutor> {

        override fun get(): TaskExecutor {
            return matrixComponent.taskExecutor()
        }
    }

    /**
     * Returns whatever directory the matrix component reports; this provider neither creates it
     * nor checks that it exists.
     */
    class org_gallarel_android_sdk_internal_di_MatrixComponent_cacheDir(
        val matrixComponent: MatrixComponent
    ) : Provider<File> {

        override fun get(): File {
            return matrixComponent.cacheDir()
        }
    }
}
