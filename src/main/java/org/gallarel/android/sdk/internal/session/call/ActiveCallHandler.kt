/*
 * Keeps the list of live calls under a lock and publishes a copy of it through LiveData after each
 * change.
 */
package org.gallarel.android.sdk.internal.session.call

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.gallarel.android.sdk.api.session.call.MxCall
import javax.inject.Inject

/** Holds the calls of the session that are not over. */
internal class ActiveCallHandler @Inject constructor() {

    /**
     * Guarded by its own monitor: every read and write goes through synchronized(activeCalls).
     */
    private val activeCalls = mutableListOf<MxCall>()
    private val activeCallsLiveData = MutableLiveData<List<MxCall>>(emptyList())

    fun addCall(call: MxCall) = update { activeCalls.add(call) }

    fun removeCall(callId: String) = update { activeCalls.removeAll { it.callId == callId } }

    fun getCallWithId(callId: String): MxCall? = synchronized(activeCalls) { activeCalls.firstOrNull { it.callId == callId } }

    fun getActiveCallsLiveData(): LiveData<List<MxCall>> = activeCallsLiveData

    private fun update(block: () -> Unit) {
        val snapshot = synchronized(activeCalls) {
            block()
            activeCalls.toList()
        }
        // postValue runs outside the lock and posts an immutable copy. If several posts land
        // before the main thread runs, observers see only the last one.
        activeCallsLiveData.postValue(snapshot)
    }
}
