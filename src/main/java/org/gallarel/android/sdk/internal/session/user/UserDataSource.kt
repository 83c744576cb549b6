/*
 * Turns stored UserEntity and IgnoredUserEntity rows into User values. getUser reads once through
 * a realm from RealmSessionProvider. The live methods use Monarchy queries that emit again when
 * the matching rows change, mapping each row with toUser.
 */
package org.gallarel.android.sdk.internal.session.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.api.util.toOptional
import org.gallarel.android.sdk.internal.database.RealmSessionProvider
import org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity
import org.gallarel.android.sdk.internal.database.model.UserEntity
import javax.inject.Inject

/**
 * Reads the users and the ignored users of the session's storage, once or live.
 */
internal class UserDataSource @Inject constructor(
        private val monarchy: Monarchy,
        private val realmSessionProvider: RealmSessionProvider
) {

    fun getUser(userId: String): User? = realmSessionProvider.withRealm { realm ->
        realm.where(UserEntity::class.java).equalTo("userId", userId).findFirst()?.toUser()
    }

    fun getUserLive(userId: String): LiveData<Optional<User>> {
        val live = monarchy.findAllMappedWithChanges(
                { realm -> realm.where(UserEntity::class.java).equalTo("userId", userId) },
                { it.toUser() }
        )
        // The query can match several rows, but only the first is kept, and no match becomes an
        // empty Optional.
        return Transformations.map(live) { it.firstOrNull().toOptional() }
    }

    /**
     * Rows with an empty userId are left out of the list.
     */
    fun getUsersLive(): LiveData<List<User>> = monarchy.findAllMappedWithChanges(
            { realm -> realm.where(UserEntity::class.java).isNotEmpty("userId") },
            { it.toUser() }
    )

    /**
     * An ignored user with no stored profile still appears, as a User built from the id alone.
     */
    fun getIgnoredUsersLive(): LiveData<List<User>> = monarchy.findAllMappedWithChanges(
            { realm -> realm.where(IgnoredUserEntity::class.java) },
            { ignored -> getUser(ignored.`realmGet$userId`()) ?: User(ignored.`realmGet$userId`()) }
    )
}

internal fun UserEntity.toUser() = User(`realmGet$userId`(), `realmGet$displayName`(), `realmGet$avatarUrl`())
