/*
 * Builds account data events from stored account data rows, parsing the stored JSON content into a
 * map.
 */
package org.gallarel.android.sdk.internal.database.mapper

import com.squareup.moshi.Moshi
import org.gallarel.android.sdk.internal.database.model.UserAccountDataEntity
import org.gallarel.android.sdk.internal.session.sync.model.accountdata.UserAccountDataEvent
import javax.inject.Inject

/**
 * Maps stored account data to its event.
 */
internal class AccountDataMapper @Inject constructor(moshi: Moshi) {
    private val adapter = moshi.adapter(Map::class.java)

    /**
     * No stored content, or JSON null, gives empty content.
     */
    fun map(entity: UserAccountDataEntity): UserAccountDataEvent =
            UserAccountDataEvent(entity.`realmGet$type`(), 
                    @Suppress("UNCHECKED_CAST") (entity.`realmGet$contentStr`()?.let { adapter.fromJson(it) } as? Map<String, Any>).orEmpty())
}
