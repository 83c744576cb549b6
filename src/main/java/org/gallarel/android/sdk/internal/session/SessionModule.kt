/*
 * Supplies the per-session bindings: ids derived from the credentials, the session's files and
 * downloads folders, the Realm configuration and a Monarchy over it, the network callback strategy
 * for the OS version, the crypto config and a stack of OkHttp clients. Each client is made with
 * newBuilder from the one it receives, adding TLS settings, the access token interceptor or a
 * download progress interceptor. Retrofit is built over a Lazy client, with the homeserver URI as
 * its base URL.
 */
package org.gallarel.android.sdk.internal.session

import android.content.Context
import android.os.Build
import com.zhuinden.monarchy.Monarchy
import io.realm.RealmConfiguration
import dagger.Lazy
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.auth.data.sessionId
import org.gallarel.android.sdk.internal.database.SessionRealmConfigurationFactory
import org.gallarel.android.sdk.internal.network.AccessTokenInterceptor
import org.gallarel.android.sdk.internal.network.FallbackNetworkCallbackStrategy
import org.gallarel.android.sdk.internal.network.NetworkCallbackStrategy
import org.gallarel.android.sdk.internal.network.PreferredNetworkCallbackStrategy
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider
import org.gallarel.android.sdk.internal.util.md5
import retrofit2.Retrofit
import java.io.File
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.crypto.MXCryptoConfig
import org.gallarel.android.sdk.internal.session.download.DownloadProgressInterceptor

/**
 * The session's bindings: its ids and folders from the session params, and its HTTP clients and
 * Retrofit over the homeserver URL.
 */
internal object SessionModule {

    @JvmStatic
    fun providesCredentials(sessionParams: SessionParams): Credentials = sessionParams.credentials

    @JvmStatic
    fun providesUserId(credentials: Credentials): String = credentials.userId

    @JvmStatic
    fun providesDeviceId(credentials: Credentials): String? = credentials.deviceId

    /**
     * Within this module this hash only names the older files folder that providesFilesDir moves.
     */
    @JvmStatic
    fun providesUserMd5(userId: String): String = userId.md5()

    @JvmStatic
    fun providesSessionId(credentials: Credentials): String = credentials.sessionId()

    @JvmStatic
    fun providesHomeServerConnectionConfig(sessionParams: SessionParams): HomeServerConnectionConfig =
            sessionParams.homeServerConnectionConfig

    /**
     * The session's files folder, named after the session id; a folder of an older version named
     * after the user's md5 is moved there.
     */
    @JvmStatic
    fun providesFilesDir(userMd5: String, sessionId: String, context: Context): File {
        // Example: filesDir/<md5 of user id> is renamed to filesDir/<session id> on the first
        // call; later calls find no old folder and skip the rename.
        val old = File(context.filesDir, userMd5)
        if (old.exists()) {
            old.renameTo(File(context.filesDir, sessionId))
        }
        // The path under the session id is returned whether or not the rename happened, and the
        // folder itself is not created here.
        return File(context.filesDir, sessionId)
    }

    /**
     * The path is downloads/<sessionId> under cacheFile; nothing is created on disk.
     */
    @JvmStatic
    fun providesDownloadsCacheDir(sessionId: String, cacheFile: File): File = File(cacheFile, "downloads/$sessionId")

    /**
     * The client that speaks to the homeserver with the TLS versions and cipher suites its config
     * forces, if any.
     */
    @JvmStatic
    fun providesOkHttpClientWithCertificate(okHttpClient: OkHttpClient,
                                            homeServerConnectionConfig: HomeServerConnectionConfig?): OkHttpClient {
        // The client is returned unchanged unless the config exists, forceUsageTlsVersions is true
        // and tlsVersions holds at least one version.
        val config = homeServerConnectionConfig?.takeIf { it.forceUsageTlsVersions && !it.tlsVersions.isNullOrEmpty() }
                ?: return okHttpClient
        // Starts from OkHttp's MODERN_TLS and keeps only the configured TLS versions; cipher
        // suites are replaced only when the list is non-empty, otherwise MODERN_TLS's suites stay,
        // and TLS extension support follows the config.
        val connectionSpec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(*config.tlsVersions.orEmpty().toTypedArray())
                .apply { config.tlsCipherSuites?.takeIf { it.isNotEmpty() }?.let { cipherSuites(*it.toTypedArray()) } }
                .supportsTlsExtensions(config.shouldAcceptTlsExtensions)
                .build()
        // The spec list holds only this spec, with no CLEARTEXT entry, so this client refuses
        // plain http URLs; newBuilder keeps the rest of the original client's settings and its
        // connection pool.
        return okHttpClient.newBuilder()
                .connectionSpecs(listOf(connectionSpec))
                .build()
    }

    /**
     * The authenticated client: every request carries the session's access token.
     */
    @JvmStatic
    fun providesOkHttpClient(okHttpClient: OkHttpClient,
                             accessTokenProvider: AccessTokenProvider,
                             @Suppress("UNUSED_PARAMETER") sessionId: String,
                             testInterceptor: TestInterceptor?): OkHttpClient {
        // AccessTokenInterceptor is added first, so the optional test interceptor, when non-null,
        // sees each request after the token interceptor has handled it.
        return okHttpClient.newBuilder()
                .addInterceptor(AccessTokenInterceptor(accessTokenProvider))
                .apply { testInterceptor?.let { addInterceptor(it) } }
                .build()
    }

    @JvmStatic
    fun providesRetrofit(okHttpClient: Lazy<OkHttpClient>,
                         sessionParams: SessionParams,
                         retrofitFactory: RetrofitFactory): Retrofit {
        // The Lazy client is passed on without calling get(), and the homeserver URI becomes the
        // base URL as a string.
        return retrofitFactory.create(okHttpClient, sessionParams.homeServerConnectionConfig.homeServerUri.toString())
    }

    @JvmStatic
    fun providesRealmConfiguration(realmConfigurationFactory: SessionRealmConfigurationFactory): RealmConfiguration =
            realmConfigurationFactory.create()

    @JvmStatic
    fun providesMonarchy(realmConfiguration: RealmConfiguration): Monarchy =
            Monarchy.Builder().setRealmConfiguration(realmConfiguration).build()

    @JvmStatic
    fun providesNetworkCallbackStrategy(fallbackNetworkCallbackStrategy: FallbackNetworkCallbackStrategy,
                                        preferredNetworkCallbackStrategy: PreferredNetworkCallbackStrategy): NetworkCallbackStrategy {
        // Build.VERSION_CODES.N is API 24; below it the fallback strategy is used.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            preferredNetworkCallbackStrategy
        } else {
            fallbackNetworkCallbackStrategy
        }
    }

    /**
     * The client of downloads: the session's client, reporting each download's progress.
     */
    @JvmStatic
    fun providesProgressOkHttpClient(okHttpClient: OkHttpClient,
                                     downloadProgressInterceptor: DownloadProgressInterceptor): OkHttpClient {
        // A network interceptor runs only for requests that actually go to the network, not for
        // responses OkHttp serves from its cache, so only real transfers pass through the progress
        // interceptor.
        return okHttpClient.newBuilder()
                .addNetworkInterceptor(downloadProgressInterceptor)
                .build()
    }

    /**
     * Exposes the crypto part of the global configuration as a binding of its own.
     */
    @JvmStatic
    fun providesMxCryptoConfig(matrixConfiguration: MatrixConfiguration): MXCryptoConfig = matrixConfiguration.cryptoConfig
}
