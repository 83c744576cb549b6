package org.gallarel.android.sdk.internal.session.sync

import io.realm.Realm
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.database.model.UserAccountDataEntity
import org.gallarel.android.sdk.internal.di.MoshiProvider

/**
 * Stores the user account data of the sync.
 */
internal class UserAccountDataSyncHandler {

    /** Stores an account data event of any type, replacing the one of its type. */
    fun handleGenericAccountData(realm: Realm, type: String, content: Content?) {
        val entity = realm.where(UserAccountDataEntity::class.java).equalTo("type", type).findFirst()
                ?: realm.createObject(UserAccountDataEntity::class.java).apply { `realmSet$type`(type) }
        entity.`realmSet$contentStr`(MoshiProvider.providesMoshi().adapter(Map::class.java).toJson(content.orEmpty()))
    }
}
