/*
 * Keeps one decryptor per room and algorithm, built from the olm or megolm factory on first
 * request and reused afterwards. Megolm decryptors get a callback that passes each new session to
 * every registered listener, tagged with the room id as given. The cache is guarded by its own
 * lock. Listeners sit in a copy-on-write set, so they can be added or removed while a callback
 * iterates over them.
 */
package org.gallarel.android.sdk.internal.crypto

import org.gallarel.android.sdk.internal.crypto.algorithms.IMXDecrypting
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MXMegolmDecryptionFactory
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.MXOlmDecryptionFactory
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject

/**
 * The decryptor of each room and algorithm, made on first use; the listeners hear of the megolm sessions they add.
 */
internal class RoomDecryptorProvider @Inject constructor(
        private val olmDecryptionFactory: MXOlmDecryptionFactory,
        private val megolmDecryptionFactory: MXMegolmDecryptionFactory
) {
    /**
     * Maps room id, then algorithm name, to its decryptor; only read or written inside
     * synchronized(roomDecryptors).
     */
    private val roomDecryptors = HashMap<String, HashMap<String, IMXDecrypting>>()
    private val newSessionListeners = CopyOnWriteArraySet<NewSessionListener>()

    fun addNewSessionListener(listener: NewSessionListener) = newSessionListeners.add(listener)

    fun removeNewSessionListener(listener: NewSessionListener) = newSessionListeners.remove(listener)

    fun getOrCreateRoomDecryptor(roomId: String?, algorithm: String?): IMXDecrypting? {
        // A null or empty algorithm returns null before the lock and creates no room entry.
        if (algorithm.isNullOrEmpty()) return null
        synchronized(roomDecryptors) {
            // A null room id shares the entry stored under the empty string, while listeners still
            // receive null as the room id.
            val byAlgorithm = roomDecryptors.getOrPut(roomId.orEmpty()) { HashMap() }
            // Unknown algorithms give null and are not cached, so each call for them tries again
            // and returns null again.
            return byAlgorithm[algorithm] ?: when (algorithm) {
                MXCRYPTO_ALGORITHM_MEGOLM -> megolmDecryptionFactory.create().apply {
                    newSessionListener = { senderKey, sessionId -> newSessionListeners.forEach { it.onNewSession(roomId, senderKey, sessionId) } }
                }
                MXCRYPTO_ALGORITHM_OLM -> olmDecryptionFactory.create()
                else -> null
            }?.also { byAlgorithm[algorithm] = it }
        }
    }
}
