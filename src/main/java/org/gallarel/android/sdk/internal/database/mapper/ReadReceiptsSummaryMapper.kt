package org.gallarel.android.sdk.internal.database.mapper

import org.gallarel.android.sdk.internal.database.RealmSessionProvider
import javax.inject.Inject

/**
 * The read receipts of an event. Its entity keeps no fields in this schema, so nothing is mapped from it yet.
 */
internal class ReadReceiptsSummaryMapper @Inject constructor(private val realmSessionProvider: RealmSessionProvider)
