/*
 * Stores the sync filter in one FilterEntity row in Realm. storeFilter saves a new body and clears
 * the server id when the body changes. Once that body is uploaded, storeFilterId records its id
 * only if the stored body still matches, so an id for an older body is dropped. getFilter prefers
 * the id, then the body JSON, then the default filter, so sync can run before any upload succeeds.
 */
package org.gallarel.android.sdk.internal.session.filter

import org.gallarel.android.sdk.internal.database.use
import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import org.gallarel.android.sdk.internal.database.awaitTransaction
import org.gallarel.android.sdk.internal.database.model.FilterEntity
import org.gallarel.android.sdk.internal.di.MoshiProvider
import javax.inject.Inject

/**
 * Keeps the sync filter: its JSON body and the id the homeserver gave it.
 */
internal interface FilterRepository {
    /** Stores a new filter body; true when it differs from the stored one (so it must be uploaded). */
    suspend fun storeFilter(filter: Filter, roomEventFilter: RoomEventFilter): Boolean

    suspend fun storeFilterId(filter: Filter, filterId: String)

    /** The filter id, or the filter's JSON body while it has none. */
    suspend fun getFilter(): String

    /**
     * Returns the stored room event filter JSON, or the default room filter when none is stored.
     */
    suspend fun getRoomFilter(): String
}

/** The filter repository over the session's FilterEntity. */
internal class DefaultFilterRepository @Inject constructor(private val monarchy: Monarchy) : FilterRepository {

    override suspend fun storeFilter(filter: Filter, roomEventFilter: RoomEventFilter): Boolean {
        return awaitTransaction(monarchy.realmConfiguration) { realm ->
            val entity = getOrCreate(realm)
            val body = filter.toJson()
            // Filters are compared as serialized JSON, so filters that serialize the same count as
            // unchanged.
            val changed = entity.`realmGet$filterBodyJson`() != body
            if (changed) {
                entity.`realmSet$filterBodyJson`(body)
                // The room filter is rewritten only when the main filter changed, so a new room
                // filter alone is not stored.
                entity.`realmSet$roomEventFilterJson`(MoshiProvider.providesMoshi().adapter(RoomEventFilter::class.java).toJson(roomEventFilter))
                // An empty id means the body is not yet uploaded, and getFilter treats it as
                // missing.
                entity.`realmSet$filterId`("")
            }
            changed
        }
    }

    override suspend fun storeFilterId(filter: Filter, filterId: String) {
        awaitTransaction(monarchy.realmConfiguration) { realm ->
            val entity = getOrCreate(realm)
            // E.g. body A is stored and its upload begins, then body B is stored; when A's id
            // comes back, it is ignored because B is stored now.
            if (entity.`realmGet$filterBodyJson`() == filter.toJson()) entity.`realmSet$filterId`(filterId)
        }
    }

    override suspend fun getFilter(): String {
        return Realm.getInstance(monarchy.realmConfiguration).use { realm ->
            val entity = realm.where(FilterEntity::class.java).findFirst()
            // At each step an empty string is skipped just as null is.
            entity?.`realmGet$filterId`()?.takeIf { it.isNotEmpty() }
                    ?: entity?.`realmGet$filterBodyJson`()?.takeIf { it.isNotEmpty() }
                    ?: FilterFactory.createDefaultFilter().toJson()
        }
    }

    override suspend fun getRoomFilter(): String {
        return Realm.getInstance(monarchy.realmConfiguration).use { realm ->
            realm.where(FilterEntity::class.java).findFirst()?.`realmGet$roomEventFilterJson`()?.takeIf { it.isNotEmpty() }
                    ?: MoshiProvider.providesMoshi().adapter(RoomEventFilter::class.java).toJson(FilterFactory.createDefaultRoomFilter())
        }
    }

    /**
     * The first row found is used, and a missing row is created inside the same transaction.
     */
    private fun getOrCreate(realm: Realm): FilterEntity =
            realm.where(FilterEntity::class.java).findFirst() ?: realm.createObject(FilterEntity::class.java)

    /**
     * Both storing and comparing go through this one serializer, so the JSON they compare has the
     * same form.
     */
    private fun Filter.toJson(): String = MoshiProvider.providesMoshi().adapter(Filter::class.java).toJson(this)
}
