/*
 * Its four cases set apart first sync, later syncs, pagination and local echoes.
 */
package org.gallarel.android.sdk.internal.database.model

/**
 * How an event came into the session's storage (the insertTypeStr of EventInsertEntity).
 */
internal enum class EventInsertType {
    INITIAL_SYNC,
    INCREMENTAL_SYNC,
    PAGINATION,
    LOCAL_ECHO
}
