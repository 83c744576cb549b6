/*
 * Lends blocks the session's Realm, opening one fresh instance per call.
 */
package org.gallarel.android.sdk.internal.database

import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import javax.inject.Inject
import org.gallarel.android.sdk.internal.session.SessionLifecycleObserver

/**
 * Gives a block the session's realm, opened for the call and closed after it.
 */
internal class RealmSessionProvider @Inject constructor(private val monarchy: Monarchy) : SessionLifecycleObserver {
    /**
     * The Realm closes when block returns or throws, so managed objects must not escape the block.
     */
    fun <R> withRealm(block: (Realm) -> R): R = Realm.getInstance(monarchy.realmConfiguration).use(block)
}
