/*
 * Binds ClearCacheTask to a RealmClearCacheTask over whichever realm configuration is injected.
 */
package org.gallarel.android.sdk.internal.session.cache

import io.realm.RealmConfiguration

/**
 * Provides the task that clears the session's realm.
 */
internal object CacheModule {
    @JvmStatic
    fun providesClearCacheTask(realmConfiguration: RealmConfiguration): ClearCacheTask = RealmClearCacheTask(realmConfiguration)
}
