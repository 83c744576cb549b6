package org.gallarel.android.sdk.internal.database

import io.realm.annotations.RealmModule
import org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity
import org.gallarel.android.sdk.internal.database.model.RawCacheEntity

/**
 * Realm module for the classes kept outside any session: known server URLs and the raw cache.
 */
@RealmModule(library = true, classes = [KnownServerUrlEntity::class, RawCacheEntity::class])
class GlobalRealmModule
