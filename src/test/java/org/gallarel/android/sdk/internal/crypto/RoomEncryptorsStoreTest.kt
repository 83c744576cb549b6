/*
 * Checks that a new encryptor store returns null for a room it was never given.
 */
package org.gallarel.android.sdk.internal.crypto

import org.junit.Assert.assertNull
import org.junit.Test

class RoomEncryptorsStoreTest {

    @Test
    fun aRoomWithNoEncryptorGivesNull() {
        assertNull(RoomEncryptorsStore().get("!room:example.org"))
    }
}
