/*
 * Reads the user's account data by event type, once or as LiveData, and writes one type at a time.
 * The single-type reads have nullable results, and the multi-type reads take a set of types in
 * which an empty set means every type.
 */
package org.gallarel.android.sdk.api.session.accountdata

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.internal.session.sync.model.accountdata.UserAccountDataEvent

/**
 * The user's account data: events stored on the homeserver per type, received by sync.
 */
interface AccountDataService {
    /**
     * The result is nullable, so callers must handle a type that has no stored event.
     */
    fun getAccountDataEvent(type: String): UserAccountDataEvent?
    fun getLiveAccountDataEvent(type: String): LiveData<Optional<UserAccountDataEvent>>
    /** An empty set means all types. */
    fun getAccountDataEvents(types: Set<String>): List<UserAccountDataEvent>
    /**
     * The live form of getAccountDataEvents; it takes the same set of types and emits the list
     * each time it changes.
     */
    fun getLiveAccountDataEvents(types: Set<String>): LiveData<List<UserAccountDataEvent>>
    /**
     * The callback is optional and defaults to null, while the returned Cancelable is still
     * available for aborting the update.
     */
    fun updateAccountData(type: String, content: Content, callback: MatrixCallback<Unit>? = null): Cancelable
}
