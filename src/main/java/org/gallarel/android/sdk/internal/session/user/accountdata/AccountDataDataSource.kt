/*
 * Reads account data events by type from storage, mapping each UserAccountDataEntity row to a
 * UserAccountDataEvent with the AccountDataMapper. The single-type and list forms, one-shot or
 * live, all share one query builder, so they filter the same way. The live forms emit again
 * through Monarchy when the matching rows change.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import io.realm.RealmQuery
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.api.util.toOptional
import org.gallarel.android.sdk.internal.database.RealmSessionProvider
import org.gallarel.android.sdk.internal.database.mapper.AccountDataMapper
import org.gallarel.android.sdk.internal.database.model.UserAccountDataEntity
import org.gallarel.android.sdk.internal.session.sync.model.accountdata.UserAccountDataEvent
import javax.inject.Inject

/**
 * Reads the user's account data events from storage, once or live.
 */
internal class AccountDataDataSource @Inject constructor(
        private val monarchy: Monarchy,
        private val realmSessionProvider: RealmSessionProvider,
        private val accountDataMapper: AccountDataMapper
) {

    /**
     * Returns the first matching row's event, or null when no row has that type.
     */
    fun getAccountDataEvent(type: String): UserAccountDataEvent? = getAccountDataEvents(setOf(type)).firstOrNull()

    fun getLiveAccountDataEvent(type: String): LiveData<Optional<UserAccountDataEvent>> =
            Transformations.map(getLiveAccountDataEvents(setOf(type))) { it.firstOrNull().toOptional() }

    fun getAccountDataEvents(types: Set<String>): List<UserAccountDataEvent> = realmSessionProvider.withRealm { realm ->
        accountDataEventsQuery(realm, types).findAll().map(accountDataMapper::map)
    }

    fun getLiveAccountDataEvents(types: Set<String>): LiveData<List<UserAccountDataEvent>> =
            monarchy.findAllMappedWithChanges({ realm -> accountDataEventsQuery(realm, types) }, accountDataMapper::map)

    private fun accountDataEventsQuery(realm: Realm, types: Set<String>): RealmQuery<UserAccountDataEntity> {
        val query = realm.where(UserAccountDataEntity::class.java)
        // An empty type set applies no filter, so getAccountDataEvents(emptySet()) returns every
        // stored event rather than none.
        return if (types.isNotEmpty()) query.`in`("type", types.toTypedArray()) else query
    }
}
