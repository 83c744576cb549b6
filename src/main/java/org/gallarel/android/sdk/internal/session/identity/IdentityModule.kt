/*
 * Builds two objects for identity server use: an HTTP client, derived from the shared one, that
 * adds the identity server's bearer token, and the encrypted realm configuration for identity
 * data. The client asks for the token on every request, so a token set or cleared later applies
 * without rebuilding it.
 */
package org.gallarel.android.sdk.internal.session.identity

import io.realm.RealmConfiguration
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.internal.database.RealmKeysUtils
import org.gallarel.android.sdk.internal.session.identity.db.IdentityRealmModule
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStoreMigration
import java.io.File

/**
 * Provides the identity realm of the session and the HTTP client that adds the identity server's token.
 */
internal object IdentityModule {

    @JvmStatic
    fun providesOkHttpClient(okHttpClient: OkHttpClient, accessTokenProvider: IdentityAccessTokenProvider): OkHttpClient =
            okHttpClient.newBuilder().addInterceptor { chain ->
                val token = accessTokenProvider.getToken()
                // With no token the request goes out unchanged, without an Authorization header.
                chain.proceed(if (token == null) chain.request()
                else chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }.build()

    /**
     * The encryption key alias includes userMd5, so each user's identity realm has its own key.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun providesIdentityRealmConfiguration(realmKeysUtils: RealmKeysUtils, directory: File,
                                           migration: RealmIdentityStoreMigration, userMd5: String): RealmConfiguration =
            RealmConfiguration.Builder()
                    .directory(directory)
                    .name("matrix-sdk-identity.realm")
                    .apply { realmKeysUtils.configureEncryption(this, "identity_$userMd5") }
                    .modules(IdentityRealmModule())
                    .build()
}
