/*
 * Hand-builds the whole end-to-end crypto stack of one device for a test process and lets the test
 * drive it against a homeserver. Each collaborator is a property created once, in declaration
 * order, so an initializer can use only properties declared above it. Shared objects such as the
 * store, olmDevice, deviceListManager, dispatchers, scope and taskExecutor are passed to every
 * factory that needs them, so all services see the same state. sync is the only network loop: it
 * fetches one sync response, remembers the batch token, and feeds the to-device events and then
 * the completed response to the crypto sync handler.
 */
package org.gallarel.android.sdk.internal.crypto

import android.content.Context
import com.zhuinden.monarchy.Monarchy
import io.realm.RealmConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import okhttp3.Request
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.crypto.MXCryptoConfig
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction_Factory
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForUsersAction
import org.gallarel.android.sdk.internal.crypto.actions.MegolmSessionDataImporter
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter
import org.gallarel.android.sdk.internal.crypto.actions.SetDeviceVerificationAction
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MXMegolmDecryptionFactory_Factory
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MXMegolmEncryptionFactory_Factory
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.MXOlmDecryptionFactory
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.MXOlmEncryptionFactory_Factory
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultCreateKeysBackupVersionTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteBackupTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteRoomSessionDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteRoomSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupLastVersionTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupVersionTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreRoomSessionDataTask_Factory
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreRoomSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultUpdateKeysBackupVersionTask
import org.gallarel.android.sdk.internal.crypto.repository.WarnOnUnknownDeviceRepository
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStore
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStoreMigration_Factory
import org.gallarel.android.sdk.internal.crypto.store.db.mapper.CrossSigningKeysMapper
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultClaimOneTimeKeysForUsersDevice
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDeleteDeviceTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDeleteDeviceWithUserPasswordTask_Factory
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDownloadKeysForUsers
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultGetDeviceInfoTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultGetDevicesTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultInitializeCrossSigningTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendToDeviceTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSetDeviceNameTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadKeysTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadSignaturesTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadSigningKeysTask
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService_Factory
import org.gallarel.android.sdk.internal.crypto.verification.VerificationTransportRoomMessageFactory
import org.gallarel.android.sdk.internal.crypto.verification.VerificationTransportToDeviceFactory
import org.gallarel.android.sdk.internal.database.SessionRealmModule
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.network.GlobalError
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.gallarel.android.sdk.internal.session.room.membership.LoadRoomMembersTask
import org.gallarel.android.sdk.internal.session.sync.CryptoSyncHandler_Factory
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore
import org.gallarel.android.sdk.internal.session.sync.model.SyncResponse
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.internal.util.StringProvider
import org.gallarel.olm.OlmManager
import java.io.File
import javax.inject.Provider

/**
 * One logged-in device's crypto module, wired through the in-tree factories as the session component wires it,
 * against a homeserver at [baseUrl] (over the session store of [sessionMonarchy] when given); [sync] runs the to-device part of a sync through the crypto sync handler.
 */
internal class CryptoTestDevice(private val baseUrl: String, val credentials: Credentials, dir: File, context: Context,
                                sessionMonarchy: Monarchy? = null, cryptoConfig: MXCryptoConfig = MXCryptoConfig()) {
    /**
     * Generated factories take Provider arguments, so this wraps a value that is already built;
     * every get() returns that same instance, which is how the factories below end up sharing one
     * store, one olmDevice and so on.
     */
    private fun <T> p(value: T) = Provider { value }

    private val userId = credentials.userId
    /**
     * The !! throws a NullPointerException during construction if the credentials carry no device
     * id; the id goes into the crypto store, its realm configuration and sessionId.
     */
    private val deviceId = credentials.deviceId!!
    /**
     * Every slot except the second runs on the IO pool; the second uses Default.
     */
    private val dispatchers = MatrixCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.IO, Dispatchers.IO, Dispatchers.IO)
    /**
     * SupervisorJob means that a failing child coroutine launched by one service does not cancel
     * the scope or the coroutines of the other services.
     */
    private val scope = CoroutineScope(SupervisorJob())
    private val taskExecutor = TaskExecutor(dispatchers)
    private val moshi = MoshiProvider.providesMoshi()
    /**
     * Every request through this client, including both Retrofit APIs and sync, gets a bearer
     * header; header() replaces any Authorization header already present, and the token is read
     * from credentials on each request.
     */
    private val okHttp = OkHttpClient.Builder().addInterceptor {
        it.proceed(it.request().newBuilder().header("Authorization", "Bearer ${credentials.accessToken}").build())
    }.build()
    /**
     * Retrofit resolves the API paths against baseUrl and sends them over the authenticated client
     * above.
     */
    private val retrofit = RetrofitFactory(moshi).create(okHttp, baseUrl)
    /**
     * The module's provider methods are reached through their generated factories; both APIs share
     * one Retrofit instance and therefore one client.
     */
    private val cryptoApi = CryptoModule_ProvidesCryptoAPIFactory(p(retrofit)).get()
    private val roomKeysApi = CryptoModule_ProvidesRoomKeysAPIFactory(p(retrofit)).get()
    /**
     * Global errors reported by the tasks are dropped here and never reach the test.
     */
    private val errors = object : GlobalErrorReceiver {
        override fun handleGlobalError(globalError: GlobalError) = Unit
    }
    private val sessionId = "$userId|$deviceId"
    /**
     * The same mapper serves the store migration and the store, so both read and write
     * cross-signing keys in one way.
     */
    private val mapper = CrossSigningKeysMapper(moshi)
    /**
     * The store is public so that tests can inspect persisted crypto state directly.
     */
    val store = RealmCryptoStore(CryptoModule.providesRealmConfiguration(dir, deviceId, RealmCryptoStoreMigration_Factory(p(mapper)).get()),
            mapper, userId, deviceId)
    /**
     * Without a given Monarchy, a private session realm is created in dir/session/session.realm;
     * passing one lets a test reuse a session database that it set up itself.
     */
    val monarchy = sessionMonarchy ?: Monarchy.Builder().setRealmConfiguration(
            RealmConfiguration.Builder().directory(File(dir, "session")).name("session.realm").modules(SessionRealmModule()).build()).build()
    /**
     * This must precede olmDevice, whose factory takes the inbound group session store.
     */
    private val inbound = InboundGroupSessionStore_Factory(p(store), p(scope), p(dispatchers)).get()
    private val olmDevice = MXOlmDevice_Factory(p(store), p(inbound)).get()
    private val downloadKeys = DefaultDownloadKeysForUsers(cryptoApi, errors)
    /**
     * The sync token store reads from the session Monarchy chosen above.
     */
    val deviceListManager = DeviceListManager_Factory(p(store), p(olmDevice), p(SyncTokenStore(monarchy)), p(credentials), p(downloadKeys),
            p(dispatchers), p(taskExecutor)).get()
    /**
     * Work requests are scoped by sessionId, so devices with different ids in one process do not
     * mix their work.
     */
    private val workManagerProvider = WorkManagerProvider(context, sessionId)
    private val gossipingWorkManager = GossipingWorkManager(workManagerProvider)
    private val outgoingGossiping = OutgoingGossipingRequestManager_Factory(p(sessionId), p(store), p(dispatchers), p(scope),
            p(gossipingWorkManager)).get()
    /**
     * Encrypts to-device payloads with this device's identity and its Olm sessions.
     */
    private val messageEncrypter = MessageEncrypter(userId, deviceId, olmDevice)
    /**
     * Establishes missing Olm sessions by claiming one-time keys for the target devices.
     */
    private val ensureOlmSessions = EnsureOlmSessionsForDevicesAction_Factory(p(olmDevice), p(DefaultClaimOneTimeKeysForUsersDevice(cryptoApi, errors))).get()
    private val sendToDevice = DefaultSendToDeviceTask(cryptoApi, errors)
    /**
     * Olm decryption is built directly; Megolm decryption gets the gossiping, encryption,
     * Olm-session and to-device tools that it needs for key requests and key forwarding.
     */
    private val roomDecryptorProvider = RoomDecryptorProvider(MXOlmDecryptionFactory(olmDevice, userId),
            MXMegolmDecryptionFactory_Factory(p(userId), p(olmDevice), p(deviceListManager), p(outgoingGossiping), p(messageEncrypter),
                    p(ensureOlmSessions), p(store), p(sendToDevice), p(dispatchers), p(scope)).get())
    /**
     * Depends on roomDecryptorProvider and the Olm tools, so it must come after them.
     */
    val eventDecryptor = EventDecryptor_Factory(p(scope), p(dispatchers), p(roomDecryptorProvider), p(messageEncrypter), p(sendToDevice),
            p(ensureOlmSessions), p(store)).get()
    /**
     * This one instance goes to both the incoming gossiping manager and the crypto service, so
     * encryptors registered by one are visible to the other.
     */
    val roomEncryptorsStore = RoomEncryptorsStore()
    val incomingGossiping = IncomingGossipingRequestManager_Factory(p(sessionId), p(credentials), p(store), p(cryptoConfig),
            p(gossipingWorkManager), p(roomEncryptorsStore), p(roomDecryptorProvider), p(dispatchers), p(scope)).get()
    /**
     * Shared by cross-signing setup, verification and the crypto service as the source of this
     * device's own info.
     */
    private val myDeviceInfoHolder = MyDeviceInfoHolder(credentials, store, olmDevice)
    private val objectSigner = ObjectSigner(credentials, olmDevice)
    /**
     * Imports Megolm sessions into olmDevice through the same decryptor provider and gossiping
     * manager as live decryption.
     */
    private val importer = MegolmSessionDataImporter(olmDevice, roomDecryptorProvider, outgoingGossiping, store)
    /**
     * Every backup task talks to roomKeysApi and reports to the same ignored error receiver.
     */
    private val keysBackup = DefaultKeysBackupService_Factory(p(userId), p(credentials), p(store), p(olmDevice), p(objectSigner), p(importer),
            p(DefaultCreateKeysBackupVersionTask(roomKeysApi, errors)), p(DefaultDeleteBackupTask(roomKeysApi, errors)),
            p(DefaultDeleteRoomSessionDataTask(roomKeysApi, errors)), p(DefaultDeleteRoomSessionsDataTask(roomKeysApi, errors)),
            p(DefaultDeleteSessionsDataTask(roomKeysApi, errors)), p(DefaultGetKeysBackupLastVersionTask(roomKeysApi, errors)),
            p(DefaultGetKeysBackupVersionTask(roomKeysApi, errors)), p(DefaultGetRoomSessionDataTask(roomKeysApi, errors)),
            p(DefaultGetRoomSessionsDataTask(roomKeysApi, errors)), p(DefaultGetSessionsDataTask(roomKeysApi, errors)),
            p(DefaultStoreRoomSessionDataTask_Factory(p(roomKeysApi), p(errors)).get()), p(DefaultStoreRoomSessionsDataTask(roomKeysApi, errors)),
            p(DefaultStoreSessionsDataTask(roomKeysApi, errors)), p(DefaultUpdateKeysBackupVersionTask(roomKeysApi, errors)),
            p(taskExecutor), p(dispatchers), p(scope)).get()
    /**
     * Needs keysBackup, so it is declared after it.
     */
    private val setDeviceVerification = SetDeviceVerificationAction(store, userId, keysBackup)
    /**
     * One upload-signatures task is shared by the cross-signing setup task and the cross-signing
     * service.
     */
    private val uploadSignatures = DefaultUploadSignaturesTask(cryptoApi, errors)
    val crossSigning = DefaultCrossSigningService_Factory(p(userId), p(sessionId), p(store), p(deviceListManager),
            p(DefaultInitializeCrossSigningTask(userId, olmDevice, myDeviceInfoHolder, DefaultUploadSigningKeysTask(cryptoApi, errors), uploadSignatures)),
            p(uploadSignatures), p(taskExecutor), p(dispatchers), p(scope), p(workManagerProvider)).get()
    /**
     * Both transports are given: room messages through work scheduling and string resources,
     * to-device through sendToDevice.
     */
    val verificationService = DefaultVerificationService_Factory(p(userId), p(deviceId), p(store), p(outgoingGossiping), p(incomingGossiping),
            p(myDeviceInfoHolder), p(deviceListManager), p(setDeviceVerification), p(dispatchers),
            p(VerificationTransportRoomMessageFactory(workManagerProvider, StringProvider(context.resources), sessionId, userId, deviceId, null, taskExecutor)),
            p(VerificationTransportToDeviceFactory(sendToDevice, deviceId, taskExecutor)), p(crossSigning), p(scope), p(taskExecutor)).get()
    /**
     * This one instance is shared by the crypto service and the Megolm encryption factory.
     */
    private val warnRepository = WarnOnUnknownDeviceRepository()
    /**
     * Room member loading does nothing, so any call returns at once without changing state.
     */
    private val loadRoomMembers = object : LoadRoomMembersTask {
        override suspend fun execute(params: LoadRoomMembersTask.Params) = Unit
    }
    /**
     * The uploader and the two encryption factories are passed as factories rather than as built
     * values, since the crypto service's factory takes them in that form.
     */
    val cryptoService = DefaultCryptoService_Factory(p(OlmManager()), p(userId), p(deviceId), p(myDeviceInfoHolder), p(store), p(roomEncryptorsStore),
            p(olmDevice), p(cryptoConfig), p(deviceListManager), p(keysBackup), p(objectSigner),
            OneTimeKeysUploader_Factory(p(olmDevice), p(objectSigner), p(DefaultUploadKeysTask(cryptoApi, errors))), p(roomDecryptorProvider),
            p(verificationService), p(crossSigning), p(incomingGossiping), p(outgoingGossiping), p(setDeviceVerification), p(importer),
            p(warnRepository),
            MXMegolmEncryptionFactory_Factory(p(olmDevice), p(keysBackup), p(store), p(deviceListManager), p(ensureOlmSessions), p(credentials),
                    p(sendToDevice), p(messageEncrypter), p(warnRepository), p(taskExecutor), p(dispatchers), p(scope)),
            MXOlmEncryptionFactory_Factory(p(olmDevice), p(store), p(messageEncrypter), p(deviceListManager), p(dispatchers),
                    p(EnsureOlmSessionsForUsersAction(olmDevice, store, ensureOlmSessions))),
            p(DefaultDeleteDeviceTask(cryptoApi, errors)), p(DefaultDeleteDeviceWithUserPasswordTask_Factory(p(cryptoApi), p(userId), p(errors)).get()),
            p(DefaultGetDevicesTask(cryptoApi, errors)), p(DefaultGetDeviceInfoTask(cryptoApi, errors)), p(DefaultSetDeviceNameTask(cryptoApi, errors)),
            p(DefaultUploadKeysTask(cryptoApi, errors)), p(loadRoomMembers), p(CryptoSessionInfoProvider(monarchy)), p(dispatchers),
            p(taskExecutor), p(scope), p(eventDecryptor)).get()
    /**
     * The generated factory's result is cast to the concrete handler so that its to-device and
     * completion methods can be called.
     */
    private val cryptoSyncHandler = CryptoSyncHandler_Factory(p(cryptoService), p(verificationService)).get() as
            org.gallarel.android.sdk.internal.session.sync.CryptoSyncHandler

    /**
     * Null before the first sync, so the first request fetches from the beginning; after that it
     * holds the last next-batch token.
     */
    private var since: String? = null

    /** Long-polls the homeserver's sync for this device and hands its to-device events to the crypto sync handler. */
    fun sync(timeoutMillis: Long = 5_000) {
        val url = "$baseUrl/_matrix/client/r0/sync?timeout=$timeoutMillis" + (since?.let { "&since=$it" } ?: "")
        // execute() blocks the calling thread for up to the long-poll timeout; use closes the
        // response, and the !! throws if there is no body.
        val body = okHttp.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        // The !! throws if the body parses to a JSON null.
        val response = moshi.adapter(SyncResponse::class.java).fromJson(body)!!
        // The token is stored before handling, so if handling throws, the next sync still moves on
        // past this batch.
        since = response.nextBatch
        // With no to-device section, handling is skipped but the sync is still reported as
        // completed below.
        response.toDevice?.let { cryptoSyncHandler.handleToDevice(it) }
        cryptoSyncHandler.onSyncCompleted(response)
    }
}
