/*
 * Puts the auth Realm in its own folder under filesDir and limits it to the classes of
 * AuthRealmModule.
 */
package org.gallarel.android.sdk.internal.auth

import android.content.Context
import io.realm.RealmConfiguration
import org.gallarel.android.sdk.internal.auth.db.AuthRealmModule
import java.io.File

/**
 * Provides the auth store's Realm: one file in the app's files folder, over the auth Realm module.
 */
internal object AuthModule {

    private const val DB_ALIAS = "matrix-sdk-auth"

    /**
     * Example: the file ends up at filesDir/matrix-sdk-auth/matrix-sdk-auth.realm, with both names
     * derived from DB_ALIAS.
     */
    fun providesRealmConfiguration(context: Context): RealmConfiguration {
        return RealmConfiguration.Builder()
                .directory(File(context.filesDir, DB_ALIAS))
                .name("$DB_ALIAS.realm")
                .modules(AuthRealmModule())
                .build()
    }
}
