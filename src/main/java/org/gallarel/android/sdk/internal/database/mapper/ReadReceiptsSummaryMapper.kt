package org.gallarel.android.sdk.internal.database.mapper

import org.gallarel.android.sdk.internal.database.RealmSessionProvider
import javax.inject.Inject

/**
 * The read receipts of an event: it maps none (ReadReceiptsSummaryEntity has no field), so events show no readers.
 */
internal class ReadReceiptsSummaryMapper @Inject constructor(private val realmSessionProvider: RealmSessionProvider)
