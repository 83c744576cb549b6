/*
 * Exercises the SDK's crypto layer under Robolectric against an in-process HomeServer, with each
 * test device a CryptoTestDevice storing its data in its own temporary folder. The device helper
 * registers the test user, logs a device in through raw client-API calls, starts its crypto
 * service and runs one sync. Tests then drive one or two such devices, sometimes adding store
 * entries by hand. They wait by polling: waitFor retries for up to ten seconds, and syncUntil
 * syncs between checks so that to-device messages and device list changes arrive. The server is
 * started before and stopped after every test.
 */
package org.gallarel.android.sdk.internal.crypto

import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL
import homeserver.HomeServer
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.crypto.MXCryptoConfig
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysVersionResult
import org.gallarel.android.sdk.api.session.crypto.keysbackup.MegolmBackupCreationInfo
import org.gallarel.android.sdk.api.session.crypto.verification.CancelCode
import org.gallarel.android.sdk.api.session.crypto.verification.SasVerificationTransaction
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationTxState
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MXMegolmEncryption
import org.gallarel.android.sdk.internal.crypto.crosssigning.DeviceTrustLevel
import org.gallarel.android.sdk.internal.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.internal.crypto.model.MXEncryptEventContentResult
import org.gallarel.android.sdk.internal.crypto.model.OlmInboundGroupSessionWrapper
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.task.awaitCallback
import org.gallarel.olm.OlmInboundGroupSession
import org.gallarel.olm.OlmOutboundGroupSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CryptoServiceTest {
    /**
     * Gives each test fresh directories for the device stores; JUnit deletes them after the test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val server = HomeServer()
    private lateinit var url: String

    @Before
    fun setUp() {
        url = server.start()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Serialises the body with Moshi's Map adapter, posts it as JSON to the client API's r0 path
     * and parses the reply as a map. The reply is read from the error stream for statuses from 400
     * up, so failures come back as parsed error maps instead of exceptions.
     */
    private fun post(path: String, body: Map<String, Any>): Map<String, Any> {
        val json = MoshiProvider.providesMoshi().adapter(Map::class.java).toJson(body)
        val connection = URL("$url/_matrix/client/r0/$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        val response = (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).use { it.readBytes().decodeToString() }
        @Suppress("UNCHECKED_CAST")
        return MoshiProvider.providesMoshi().adapter(Map::class.java).fromJson(response) as Map<String, Any>
    }

    /** Logs a device of alice in (registering her first) and starts its crypto, its keys uploaded. */
    private fun device(deviceId: String, cryptoConfig: MXCryptoConfig = MXCryptoConfig()): CryptoTestDevice {
        // Register is called for every device, and its reply is never checked, so a second call
        // for the same user still goes on to log in. inhibit_login keeps register from creating a
        // device itself, leaving the login below to create one with the chosen ID.
        post("register", mapOf("username" to "alice", "password" to "secret", "auth" to mapOf("type" to "m.login.dummy"), "inhibit_login" to true))
        val login = post("login", mapOf("type" to "m.login.password", "user" to "alice", "password" to "secret", "device_id" to deviceId))
        // The device ID is taken from the login reply, not from the argument.
        val credentials = Credentials(login["user_id"] as String, login["access_token"] as String, deviceId = login["device_id"] as String)
        return CryptoTestDevice(url, credentials, folder.newFolder(deviceId), RuntimeEnvironment.getApplication(), cryptoConfig = cryptoConfig).apply {
            cryptoService.start()
            // The service must have started before the first sync, which hands events to crypto.
            waitFor { cryptoService.isStarted() }
            // The initial sync: later ones wait for what comes next.
            sync()
        }
    }

    /** Makes the device's user a joined member of [roomId] and turns megolm encryption on in it. */
    private fun CryptoTestDevice.joinEncryptedRoom(roomId: String) {
        val userId = credentials.userId
        // Writes the member summary row straight into the device's Realm through generated
        // setters. The primary key joins room and user as "<roomId>|<userId>", and the membership
        // is set to join, so the room lists this user as a joined member.
        monarchy.runTransactionSync { realm ->
            realm.copyToRealm(RoomMemberSummaryEntity().apply {
                `realmSet$primaryKey`("$roomId|$userId")
                `realmSet$roomId`(roomId)
                `realmSet$userId`(userId)
                `realmSet$membershipStr`("join")
            })
        }
        // setEncryptionInRoom must return true for the room to be set to megolm with this user as
        // its member list.
        assertTrue(cryptoService.setEncryptionInRoom(roomId, MXCRYPTO_ALGORITHM_MEGOLM, listOf(userId)))
    }

    /** Syncs the device until the condition holds. */
    private fun CryptoTestDevice.syncUntil(condition: () -> Boolean) = waitFor { condition().also { if (!it) sync(500) } }

    /**
     * Checks the condition first, so a condition that already holds returns at once. Otherwise it
     * sleeps 20 ms between tries and, once 10,000 ms have passed, fails through check with an
     * IllegalStateException saying "Timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "Timed out" }
            Thread.sleep(20)
        }
    }

    @Test
    fun twoDevicesSeeEachOtherAndAVerificationRequestReachesTheOtherAndIsCancelled() = runBlocking {
        val first = device("FIRST")
        val second = device("SECOND")
        val userId = first.credentials.userId

        // Forces a fresh key download, passing true, so both devices are fetched from the server.
        // The result's text is printed when the assert fails.
        val seenByFirst = awaitCallback<Any> { first.cryptoService.downloadKeys(listOf(userId), true, it) }
        assertTrue(seenByFirst.toString(), first.cryptoService.getUserDevices(userId).map { it.deviceId }.containsAll(listOf("FIRST", "SECOND")))
        awaitCallback<Any> { second.cryptoService.downloadKeys(listOf(userId), true, it) }
        // The second device's copy of FIRST must carry the same ed25519 fingerprint as FIRST's own
        // device record.
        assertEquals(first.cryptoService.getMyDevice().fingerprint(), second.cryptoService.getDeviceInfo(userId, "FIRST")?.fingerprint())

        // Sends a SAS verification request to SECOND only; transactionId ties every later lookup
        // on both sides together.
        val request = first.verificationService.requestKeyVerification(listOf(VerificationMethod.SAS), userId, listOf("SECOND"))
        val tid = request.transactionId!!
        second.syncUntil { second.verificationService.getExistingVerificationRequest(userId, tid) != null }
        assertEquals("FIRST", second.verificationService.getExistingVerificationRequest(userId, tid)?.fromDevice)

        // Both sides of a SAS started in the request show the same emojis.
        second.verificationService.beginKeyVerification(VerificationMethod.SAS, userId, "FIRST", tid)
        // SECOND's start message reaches FIRST only through a sync, after which FIRST has the
        // transaction.
        first.syncUntil { first.verificationService.getExistingTransaction(userId, tid) != null }
        val firstTx = first.verificationService.getExistingTransaction(userId, tid) as SasVerificationTransaction
        val secondTx = second.verificationService.getExistingTransaction(userId, tid) as SasVerificationTransaction
        // Accepting starts the key exchange. The waits follow the order the states are reached:
        // SECOND sends its key first, then both sides can show a short code.
        firstTx.acceptVerification()
        second.syncUntil { secondTx.state == VerificationTxState.KeySent }
        first.syncUntil { firstTx.state == VerificationTxState.ShortCodeReady }
        second.syncUntil { secondTx.state == VerificationTxState.ShortCodeReady }
        // The SAS emoji form has seven symbols, and both sides must derive the same ones.
        assertEquals(7, firstTx.getEmojiCodeRepresentation().size)
        assertEquals(firstTx.getEmojiCodeRepresentation(), secondTx.getEmojiCodeRepresentation())

        // Cancelling from FIRST reaches SECOND by sync. SECOND must see the request cancelled with
        // CancelCode.User, and its transaction must end Cancelled with the same code.
        first.verificationService.cancelVerificationRequest(first.verificationService.getExistingVerificationRequest(userId, tid)!!)
        second.syncUntil { second.verificationService.getExistingVerificationRequest(userId, tid)?.cancelCode != null }
        assertEquals(CancelCode.User, second.verificationService.getExistingVerificationRequest(userId, tid)?.cancelCode)
        assertEquals(VerificationTxState.Cancelled(CancelCode.User, false), secondTx.state)
    }

    /** The sync hands the state event over in its write transaction: the room can encrypt before that commits. */
    @Test
    fun aRoomSetToEncryptedGetsAnEncryptorWhileTheSyncStoresTheState() {
        val first = device("FIRST")
        // Everything runs inside a Realm write transaction, as in a sync. The algorithm and a
        // megolm encryptor must already be in place before the transaction commits, and the room
        // must read as encrypted afterwards.
        first.monarchy.runTransactionSync {
            first.cryptoService.onStateEvent("!room:localhost", Event(type = EventType.STATE_ROOM_ENCRYPTION, stateKey = "",
                    content = mapOf("algorithm" to MXCRYPTO_ALGORITHM_MEGOLM)))
            assertEquals(MXCRYPTO_ALGORITHM_MEGOLM, first.cryptoService.getEncryptionAlgorithm("!room:localhost"))
            assertTrue(first.roomEncryptorsStore.get("!room:localhost") is MXMegolmEncryption)
        }
        assertTrue(first.cryptoService.isRoomEncrypted("!room:localhost"))
    }

    @Test
    fun aMessageEncryptedByOneDeviceIsDecryptedByTheOther() = runBlocking {
        val first = device("FIRST")
        val second = device("SECOND")
        val userId = first.credentials.userId
        val roomId = "!room:localhost"
        first.joinEncryptedRoom(roomId)
        // The sync's device list changes bring the second device in.
        first.syncUntil { first.cryptoService.getUserDevices(userId).size == 2 }

        val encrypted = awaitCallback<MXEncryptEventContentResult> {
            first.cryptoService.encryptEventContent(mapOf("msgtype" to "m.text", "body" to "hello"), EventType.MESSAGE, roomId, it)
        }
        assertEquals(EventType.ENCRYPTED, encrypted.eventType)
        // Rebuilds the sent event from the encryption result alone; no event ID is set.
        val event = Event(type = EventType.ENCRYPTED, content = encrypted.eventContent, roomId = roomId, senderId = userId)
        // The room key reaches the other device olm-encrypted, in its sync.
        second.syncUntil { runCatching { second.cryptoService.decryptEvent(event, "") }.isSuccess }
        val clear = second.cryptoService.decryptEvent(event, "")
        assertEquals(mapOf("msgtype" to "m.text", "body" to "hello"), clear.clearEvent["content"])
        // The decrypted event must claim FIRST's signing key as its sender.
        assertEquals(first.cryptoService.getMyDevice().fingerprint(), clear.claimedEd25519Key)
    }

    /** With key requests open to other users' devices, a verified device of another user is sent only a key that was sent to it. */
    @Test
    fun anotherUsersVerifiedDeviceIsNotSentARoomKeyThatWasNeverSentToIt() = runBlocking {
        // Sets limitRoomKeyRequestsToMyDevices to false, so key requests from other users' devices
        // reach the gossiping checks at all.
        val first = device("FIRST", MXCryptoConfig(limitRoomKeyRequestsToMyDevices = false))
        val roomId = "!room:localhost"
        first.joinEncryptedRoom(roomId)
        val encrypted = awaitCallback<MXEncryptEventContentResult> {
            first.cryptoService.encryptEventContent(mapOf("msgtype" to "m.text", "body" to "hello"), EventType.MESSAGE, roomId, it)
        }.eventContent
        val bob = "@bob:localhost"
        // Bob's device is put straight into FIRST's store after the message was encrypted, so the
        // room key was never sent to it.
        first.store.storeUserDevices(bob, mapOf("BOB" to CryptoDeviceInfo("BOB", bob, trustLevel = DeviceTrustLevel(false, true))))

        // Hand-made key request naming the session ID and sender key of the message above, as if
        // Bob's device had sent it.
        first.incomingGossiping.onGossipingRequestEvent(Event(type = EventType.ROOM_KEY_REQUEST, senderId = bob, content = mapOf(
                "action" to "request", "request_id" to "REQUEST", "requesting_device_id" to "BOB", "body" to mapOf("room_id" to roomId,
                "algorithm" to MXCRYPTO_ALGORITHM_MEGOLM, "session_id" to encrypted["session_id"], "sender_key" to encrypted["sender_key"]))))
        first.incomingGossiping.processReceivedGossipingRequests()
        // After processing there must be exactly one stored request, and it must still be PENDING,
        // neither answered nor turned down.
        assertEquals(GossipingRequestState.PENDING, first.store.getIncomingGossipingRequests().single().state)
    }

    @Test
    fun devicesAreListedRenamedAndDeleted() = runBlocking {
        val first = device("FIRST")
        device("SECOND")
        // Renames the second device through FIRST's session; the name is then read back from the
        // server's list.
        awaitCallback<Unit> { first.cryptoService.setDeviceName("SECOND", "Tablet", it) }
        val devices = awaitCallback<List<DeviceInfo>> { first.cryptoService.fetchDevicesList(it) }
        assertEquals("Tablet", devices.first { it.deviceId == "SECOND" }.displayName)

        // Deleting without credentials must fail because the homeserver first asks for the account
        // password.
        val failure = runCatching { awaitCallback<Unit> { first.cryptoService.deleteDevice("SECOND", it) } }.exceptionOrNull()
        assertNotNull("the homeserver asks for the password first", failure)
        // Retries with the password, passing null as the second argument.
        awaitCallback<Unit> { first.cryptoService.deleteDeviceWithUserPassword("SECOND", null, "secret", it) }
        val after = awaitCallback<List<DeviceInfo>> { first.cryptoService.fetchDevicesList(it) }
        assertEquals(listOf("FIRST"), after.map { it.deviceId })
        // SECOND must be gone both from the server's list and from FIRST's local record of its own
        // devices.
        assertEquals(listOf("FIRST"), first.store.getMyDevicesInfo().map { it.deviceId })
    }

    @Test
    fun aKeysBackupVersionIsCreatedAtTheHomeserver() = runBlocking {
        val first = device("FIRST")
        val backup = first.cryptoService.keysBackupService()
        // There must be no backup version before one is created.
        assertEquals(null, awaitCallback<KeysVersionResult?> { backup.getCurrentVersion(it) })
        // More room keys than one upload takes, all to back up
        first.store.storeInboundGroupSessions(List(150) {
            // Each wrapper wraps an inbound session made from the key of a new outbound session,
            // so all 150 are distinct.
            OlmInboundGroupSessionWrapper(OlmInboundGroupSession(OlmOutboundGroupSession().sessionKey()), "!room:localhost", "senderKey")
        })
        // Prepares the version data with null passed in the first argument, then creates the
        // version at the server from it.
        val info = awaitCallback<MegolmBackupCreationInfo> { backup.prepareKeysBackupVersion(null, it) }
        val created = awaitCallback<KeysVersionResult> { backup.createKeysBackupVersion(info, it) }
        assertEquals(created.version, awaitCallback<KeysVersionResult?> { backup.getCurrentVersion(it) }?.version)
        assertTrue(backup.isEnabled)
        // Creating the version also enables backup and records its version in the store.
        assertEquals(created.version, first.store.getKeyBackupVersion())
        // Waits until the store's count called with true reaches all 150 sessions, which takes
        // more than one upload.
        waitFor { first.store.inboundGroupSessionsCount(true) == 150 }
    }
}
