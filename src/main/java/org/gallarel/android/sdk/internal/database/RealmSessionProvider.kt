package org.gallarel.android.sdk.internal.database

import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import javax.inject.Inject

/**
 * Opens the session realm for a read.
 */
internal class RealmSessionProvider @Inject constructor(private val monarchy: Monarchy) {

    fun <R> withRealm(block: (Realm) -> R): R {
        val realm = Realm.getInstance(monarchy.realmConfiguration)
        try {
            return block(realm)
        } finally {
            realm.close()
        }
    }
}
