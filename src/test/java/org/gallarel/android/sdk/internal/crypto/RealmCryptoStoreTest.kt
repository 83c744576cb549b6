/*
 * Checks that the crypto store writes device records, their trust flags and inbound group sessions
 * to its realm, so a second store opened on the same folder reads them back. The test writes a
 * device through one store. It then adds a group session through an olm device built on that same
 * store and encrypts a message with the matching outbound session. Finally it reads everything
 * through a new store and decrypts the ciphertext with the session that store returns.
 */
package org.gallarel.android.sdk.internal.crypto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.gallarel.android.sdk.internal.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.internal.crypto.crosssigning.DeviceTrustLevel
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStore
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStoreMigration_Factory
import org.gallarel.android.sdk.internal.crypto.store.db.mapper.CrossSigningKeysMapper
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import org.gallarel.olm.OlmOutboundGroupSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import javax.inject.Provider

class RealmCryptoStoreTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * One mapper serves both the store and its migration factory, so both handle cross-signing
     * keys through the same Moshi setup.
     */
    private val mapper = CrossSigningKeysMapper(MoshiProvider.providesMoshi())

    /**
     * Each call builds a new store on the same temporary folder with the same configuration
     * arguments and the same trailing ids, so two calls share one realm file.
     */
    private fun openStore() = RealmCryptoStore(
            CryptoModule.providesRealmConfiguration(folder.root, "md5", RealmCryptoStoreMigration_Factory(Provider { mapper }).get()),
            mapper, "@alice:localhost", "ALICE1")

    @Test
    fun keepsAndFindsADeviceAndAnInboundGroupSession() {
        val store = openStore()
        val bob = CryptoDeviceInfo("BOB1", "@bob:localhost", keys = mapOf("curve25519:BOB1" to "bobCurve", "ed25519:BOB1" to "bobEd"),
                unsigned = mapOf("device_display_name" to "Bob's phone"))
        store.storeUserDevices("@bob:localhost", mapOf("BOB1" to bob))
        // The device is marked locally verified but not cross-signed, and the check below expects
        // exactly DeviceTrustLevel(false, true) back.
        store.setDeviceTrust("@bob:localhost", "BOB1", crossSignedVerified = false, locallyVerified = true)

        val dispatchers = MatrixCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.IO, Dispatchers.IO, Dispatchers.IO)
        // The olm device stores group sessions through an InboundGroupSessionStore that is itself
        // built on this store, so the session added below reaches the realm.
        val olmDevice = MXOlmDevice_Factory(Provider { store },
                InboundGroupSessionStore_Factory(Provider { store }, Provider { CoroutineScope(Dispatchers.IO) }, Provider { dispatchers })).get()
        val outbound = OlmOutboundGroupSession()
        // The session key of a new outbound session is imported as an inbound session for the
        // room. Its sender key is the device's curve25519 value, so lookups by that key can find
        // it.
        olmDevice.addInboundGroupSession(outbound.sessionIdentifier(), outbound.sessionKey(), "!room:localhost", "bobCurve", emptyList(),
                mapOf("ed25519" to "bobEd"))
        // The message is encrypted after the import. Decrypting it with the reloaded session shows
        // the stored session holds working key material, not just its ids.
        val ciphertext = outbound.encryptMessage("{\"body\":\"hello\"}")

        // A second store over the same realm finds them: nothing is served from memory.
        val reopened = openStore()
        val found = reopened.getUserDevice("@bob:localhost", "BOB1")!!
        assertEquals("Bob's phone", found.displayName())
        assertEquals(DeviceTrustLevel(false, true), found.trustLevel)
        // The device is also found by its identity key alone, the curve25519 value stored above.
        assertEquals("BOB1", reopened.deviceWithIdentityKey("bobCurve")?.deviceId)
        val session = reopened.getInboundGroupSession(outbound.sessionIdentifier(), "bobCurve")!!
        assertEquals("!room:localhost", session.roomId)
        assertEquals("{\"body\":\"hello\"}", session.olmInboundGroupSession.decryptMessage(ciphertext).mDecryptedMessage)
        // The same session id with a different sender key gives null, so sessions are looked up by
        // the pair, not by id alone.
        assertNull(reopened.getInboundGroupSession(outbound.sessionIdentifier(), "otherKey"))
    }
}
