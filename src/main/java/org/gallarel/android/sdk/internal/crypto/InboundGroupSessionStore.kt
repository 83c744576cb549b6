/*
 * Reads inbound group sessions through an in-memory map, filling it from the crypto store on a
 * miss, and writes them to both. Both methods lock the instance, so a read never interleaves with
 * a write.
 */
package org.gallarel.android.sdk.internal.crypto

import kotlinx.coroutines.CoroutineScope
import org.gallarel.android.sdk.internal.crypto.model.OlmInboundGroupSessionWrapper
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import javax.inject.Inject

/**
 * The inbound megolm sessions in use, kept in memory in front of the crypto store.
 */
internal class InboundGroupSessionStore @Inject constructor(
        private val store: IMXCryptoStore,
        private val cryptoCoroutineScope: CoroutineScope,
        private val coroutineDispatchers: MatrixCoroutineDispatchers
) {
    /**
     * Keyed by "sessionId|senderKey", for example "abc|xyz", in the same form in both methods.
     */
    private val sessionCache = HashMap<String, OlmInboundGroupSessionWrapper>()

    /**
     * A store miss returns null and caches nothing, so the next call for that session asks the
     * store again.
     */
    @Synchronized
    fun getInboundGroupSession(sessionId: String, senderKey: String): OlmInboundGroupSessionWrapper? =
            sessionCache["$sessionId|$senderKey"] ?: store.getInboundGroupSession(sessionId, senderKey)?.also { sessionCache["$sessionId|$senderKey"] = it }

    @Synchronized
    fun storeInBoundGroupSession(wrapper: OlmInboundGroupSessionWrapper) {
        // The map is updated before the store, and both happen under the same lock.
        sessionCache["${wrapper.sessionId}|${wrapper.senderKey}"] = wrapper
        store.storeInboundGroupSessions(listOf(wrapper))
    }
}
