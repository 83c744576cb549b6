/*
 * Reads room summaries from Realm through Monarchy, either once with withRealm or as LiveData that
 * emits again when matching entities change, and maps each entity to the RoomSummary domain model.
 * Only the room id narrows the Realm query. Membership, direct flag, tag and display name are
 * applied afterwards, in memory, to the mapped summaries by the private filter extension. The
 * single-room and breadcrumb variants are built on the two list methods.
 */
package org.gallarel.android.sdk.internal.session.room.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import io.realm.RealmQuery
import org.gallarel.android.sdk.api.session.room.RoomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.api.util.toOptional
import org.gallarel.android.sdk.internal.database.helper.withRealm
import org.gallarel.android.sdk.internal.database.mapper.RoomSummaryMapper
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity
import org.gallarel.android.sdk.internal.database.query.roomSummaryEntity
import javax.inject.Inject

/**
 * The room summaries of the session, once or live, filtered by query parameters.
 */
internal class RoomSummaryDataSource @Inject constructor(
        private val monarchy: Monarchy,
        private val roomSummaryMapper: RoomSummaryMapper
) {

    /**
     * An argument starting with "!" is looked up as a room id. Anything else is treated as an
     * alias and checked against every stored summary's canonical alias or alias list, and the
     * first match wins. The result is null when nothing matches.
     */
    fun getRoomSummary(roomIdOrAlias: String): RoomSummary? = monarchy.withRealm { realm ->
        val entity = if (roomIdOrAlias.startsWith("!")) {
            realm.roomSummaryEntity(roomIdOrAlias)
        } else {
            realm.where(RoomSummaryEntity::class.java).findAll().firstOrNull { entity ->
                entity.`realmGet$canonicalAlias`() == roomIdOrAlias || roomIdOrAlias in entity.`realmGet$aliases`()
            }
        }
        entity?.let { roomSummaryMapper.map(realm, it) }
    }

    /**
     * This reuses the list query narrowed to one roomId, so the room must still pass the
     * memberships and other filters of those params. An empty list becomes an empty Optional.
     */
    fun getRoomSummaryLive(roomId: String): LiveData<Optional<RoomSummary>> =
            Transformations.map(getRoomSummariesLive(RoomSummaryQueryParams(roomId = roomId))) { it.firstOrNull().toOptional() }

    fun getRoomSummaries(queryParams: RoomSummaryQueryParams): List<RoomSummary> = monarchy.withRealm { realm ->
        roomSummariesQuery(realm, queryParams).findAll().map { roomSummaryMapper.map(realm, it) }.filter(queryParams)
    }

    fun getRoomSummariesLive(queryParams: RoomSummaryQueryParams): LiveData<List<RoomSummary>> {
        // The mapping lambda receives only the entity, so it opens a Realm with withRealm to give
        // the mapper one.
        val live = monarchy.findAllMappedWithChanges(
                { realm -> roomSummariesQuery(realm, queryParams) },
                { entity -> monarchy.withRealm { realm -> roomSummaryMapper.map(realm, entity) } }
        )
        return Transformations.map(live) { it.filter(queryParams) }
    }

    /**
     * Breadcrumbs are the summaries whose breadcrumbsIndex is set, in ascending index order. For
     * example, indexes 2, 0 and NOT_IN_BREADCRUMBS give the two rooms at 0 then 2.
     */
    fun getBreadcrumbs(queryParams: RoomSummaryQueryParams): List<RoomSummary> =
            getRoomSummaries(queryParams).filter { it.breadcrumbsIndex != RoomSummary.NOT_IN_BREADCRUMBS }.sortedBy { it.breadcrumbsIndex }

    fun getBreadcrumbsLive(queryParams: RoomSummaryQueryParams): LiveData<List<RoomSummary>> =
            Transformations.map(getRoomSummariesLive(queryParams)) { summaries ->
                summaries.filter { it.breadcrumbsIndex != RoomSummary.NOT_IN_BREADCRUMBS }.sortedBy { it.breadcrumbsIndex }
            }

    private fun roomSummariesQuery(realm: Realm, queryParams: RoomSummaryQueryParams): RealmQuery<RoomSummaryEntity> {
        val query = realm.where(RoomSummaryEntity::class.java)
        queryParams.roomId?.let { query.equalTo("roomId", it) }
        return query
    }

    /**
     * A summary passes only when its membership is in the list and each of isDirect, tag and
     * displayName is either null, meaning no constraint, or matches. The display name matches as a
     * case-insensitive substring, so "gen" matches "General".
     */
    private fun List<RoomSummary>.filter(queryParams: RoomSummaryQueryParams) = filter { summary ->
        summary.membership in queryParams.memberships &&
                (queryParams.isDirect == null || summary.isDirect == queryParams.isDirect) &&
                (queryParams.tag == null || summary.tags.any { it.name == queryParams.tag }) &&
                (queryParams.displayName == null || summary.displayName.contains(queryParams.displayName, ignoreCase = true))
    }
}
