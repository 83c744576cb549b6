package org.gallarel.android.sdk.internal.crypto

import org.gallarel.android.sdk.internal.crypto.algorithms.IMXEncrypting

/**
 * Contains the instances of encryption classes for the rooms in which encryption is set up.
 */
internal class RoomEncryptorsStore {
    /**
     * The map is also the lock. Every access must synchronize on it.
     */
    private val roomEncryptors = mutableMapOf<String, IMXEncrypting>()

    /**
     * Returns null when no encryptor is stored for roomId.
     */
    fun get(roomId: String): IMXEncrypting? {
        synchronized(roomEncryptors) {
            return roomEncryptors[roomId]
        }
    }

    fun put(roomId: String, alg: IMXEncrypting) {
        synchronized(roomEncryptors) {
            roomEncryptors.put(roomId, alg)
        }
    }
}
