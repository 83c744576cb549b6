/*
 * Writes the list of recent room ids into the single breadcrumbs record in the local database. It
 * creates that record on first use, and does the work inside a transaction the caller awaits.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata

import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.internal.database.awaitTransaction
import org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/**
 * Stores the breadcrumbs: the rooms the user opened last, most recent first.
 */
internal interface SaveBreadcrumbsTask : Task<SaveBreadcrumbsTask.Params, Unit> {
    data class Params(val recentRoomIds: List<String>)
}

internal class DefaultSaveBreadcrumbsTask @Inject constructor(private val monarchy: Monarchy) : SaveBreadcrumbsTask {

    override suspend fun execute(params: SaveBreadcrumbsTask.Params) {
        awaitTransaction(monarchy.realmConfiguration) { realm ->
            val entity = realm.where(BreadcrumbsEntity::class.java).findFirst() ?: realm.createObject(BreadcrumbsEntity::class.java)
            val list = entity.`realmGet$recentRoomIds`()
            // The list is rewritten only when its content or order differs. Example: with [A, B]
            // stored, saving [A, B] leaves it untouched, while saving [B, A] clears and refills
            // it.
            if (list.toList() != params.recentRoomIds) {
                list.clear()
                list.addAll(params.recentRoomIds)
            }
        }
    }
}
