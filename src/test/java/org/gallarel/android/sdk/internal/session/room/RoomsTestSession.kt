/*
 * Builds one logged-in user for the room tests. It registers the user over HTTP when constructed,
 * then wires the SDK's room services by hand from their generated factories around a realm in the
 * given folder, with every request authenticated by the registered access token. Data from the
 * server enters the realm only through sync, which stores the rooms part of each sync response
 * with the room sync handler and advances syncToken; the room service, timelines and summaries
 * then read that realm. Creating and joining rooms run inside whileSyncing, which keeps syncing in
 * the background until the call returns. waitFor and awaitResult let tests block on asynchronous
 * results while pumping the Robolectric main looper.
 */
package org.gallarel.android.sdk.internal.session.room

import android.net.Uri
import android.os.Looper
import com.zhuinden.monarchy.Monarchy
import io.realm.RealmConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.RoomDirectoryService
import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider
import org.gallarel.android.sdk.internal.crypto.CryptoTestDevice
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultRedactEventTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendEventTask
import org.gallarel.android.sdk.internal.crypto.tasks.EncryptEventTask
import org.gallarel.android.sdk.internal.database.RealmSessionProvider
import org.gallarel.android.sdk.internal.database.SessionRealmModule
import org.gallarel.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper
import org.gallarel.android.sdk.internal.database.mapper.RoomSummaryMapper_Factory
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.network.GlobalError
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider
import org.gallarel.android.sdk.internal.session.content.DefaultContentUrlResolver
import org.gallarel.android.sdk.internal.session.content.FileUploader
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterRepository
import org.gallarel.android.sdk.internal.session.filter.FilterRepository
import org.gallarel.android.sdk.internal.session.identity.IdentityServiceError
import org.gallarel.android.sdk.internal.session.identity.db.IdentityRealmModule
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStore
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataAPI
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateUserAccountDataTask
import org.gallarel.android.sdk.internal.session.identity.EnsureIdentityTokenTask
import org.gallarel.android.sdk.internal.session.permalinks.PermalinkFactory
import org.gallarel.android.sdk.internal.session.room.alias.DefaultAddRoomAliasTask
import org.gallarel.android.sdk.internal.session.room.alias.DefaultAliasService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.alias.DefaultDeleteRoomAliasTask
import org.gallarel.android.sdk.internal.session.room.alias.DefaultGetRoomIdByAliasTask
import org.gallarel.android.sdk.internal.session.room.alias.DefaultGetRoomLocalAliasesTask
import org.gallarel.android.sdk.internal.session.room.alias.RoomAliasAvailabilityChecker
import org.gallarel.android.sdk.internal.session.room.call.DefaultRoomCallService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomBodyBuilder_Factory
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomTask
import org.gallarel.android.sdk.internal.session.room.create.DefaultCreateRoomTask_Factory
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetPublicRoomTask
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetRoomDirectoryVisibilityTask
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetThirdPartyProtocolsTask
import org.gallarel.android.sdk.internal.session.room.directory.DefaultSetRoomDirectoryVisibilityTask
import org.gallarel.android.sdk.internal.session.room.draft.DefaultDraftService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.draft.DraftRepository_Factory
import org.gallarel.android.sdk.internal.session.room.membership.DefaultLoadRoomMembersTask_Factory
import org.gallarel.android.sdk.internal.session.room.membership.DefaultMembershipService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource
import org.gallarel.android.sdk.internal.session.room.membership.RoomDisplayNameResolver_Factory
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberEventHandler_Factory
import org.gallarel.android.sdk.internal.session.room.membership.admin.DefaultMembershipAdminTask
import org.gallarel.android.sdk.internal.session.room.membership.joining.DefaultInviteTask
import org.gallarel.android.sdk.internal.session.room.membership.joining.DefaultJoinRoomTask
import org.gallarel.android.sdk.internal.session.room.membership.joining.JoinRoomTask
import org.gallarel.android.sdk.internal.session.room.membership.leaving.DefaultLeaveRoomTask
import org.gallarel.android.sdk.internal.session.room.membership.threepid.InviteThreePidTask
import org.gallarel.android.sdk.internal.session.room.notification.DefaultRoomPushRuleService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.notification.SetRoomNotificationStateTask
import org.gallarel.android.sdk.internal.session.room.peeking.DefaultPeekRoomTask_Factory
import org.gallarel.android.sdk.internal.session.room.peeking.DefaultResolveRoomStateTask
import org.gallarel.android.sdk.internal.session.room.read.DefaultMarkAllRoomsReadTask
import org.gallarel.android.sdk.internal.session.room.read.DefaultReadService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.read.DefaultSetReadMarkersTask_Factory
import org.gallarel.android.sdk.internal.session.room.relation.DefaultFetchEditHistoryTask_Factory
import org.gallarel.android.sdk.internal.session.room.relation.DefaultFindReactionEventForUndoTask
import org.gallarel.android.sdk.internal.session.room.relation.DefaultRelationService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.reporting.DefaultReportContentTask
import org.gallarel.android.sdk.internal.session.room.reporting.DefaultReportingService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.send.CancelSendTracker
import org.gallarel.android.sdk.internal.session.room.send.DefaultSendService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory_Factory
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository
import org.gallarel.android.sdk.internal.session.room.send.MarkdownParser
import org.gallarel.android.sdk.internal.session.room.send.pills.MentionLinkSpecComparator
import org.gallarel.android.sdk.internal.session.room.send.pills.TextPillsUtils
import org.gallarel.android.sdk.internal.session.room.send.pills.TextPillsUtils_Factory
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor_Factory
import org.gallarel.android.sdk.internal.session.room.send.queue.QueueMemento
import org.gallarel.android.sdk.internal.session.room.send.queue.QueuedTaskFactory
import org.gallarel.android.sdk.internal.session.room.state.DefaultSendStateTask
import org.gallarel.android.sdk.internal.session.room.state.DefaultStateService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource_Factory
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource_Factory
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater_Factory
import org.gallarel.android.sdk.internal.session.room.tags.DefaultAddTagToRoomTask
import org.gallarel.android.sdk.internal.session.room.tags.DefaultDeleteTagFromRoomTask
import org.gallarel.android.sdk.internal.session.room.tags.DefaultTagsService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultFetchTokenAndPaginateTask
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultGetContextOfEventTask
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultPaginationTask
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultTimelineService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventDecryptor_Factory
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineInput
import org.gallarel.android.sdk.internal.session.room.timeline.TokenChunkEventPersistor
import org.gallarel.android.sdk.internal.session.room.typing.DefaultSendTypingTask
import org.gallarel.android.sdk.internal.session.room.typing.DefaultTypingService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.room.uploads.DefaultGetUploadsTask
import org.gallarel.android.sdk.internal.session.room.uploads.DefaultUploadsService_AssistedFactory_Factory
import org.gallarel.android.sdk.internal.session.search.DefaultSearchTask
import org.gallarel.android.sdk.internal.session.search.SearchAPI
import org.gallarel.android.sdk.internal.session.search.SearchModule_ProvidesSearchAPIFactory
import org.gallarel.android.sdk.internal.session.sync.ReadReceiptHandler_Factory
import org.gallarel.android.sdk.internal.session.sync.RoomFullyReadHandler_Factory
import org.gallarel.android.sdk.internal.session.sync.RoomSyncHandler
import org.gallarel.android.sdk.internal.session.sync.RoomSyncHandler_Factory
import org.gallarel.android.sdk.internal.session.sync.RoomTagHandler_Factory
import org.gallarel.android.sdk.internal.session.sync.RoomTypingUsersHandler_Factory
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore
import org.gallarel.android.sdk.internal.session.sync.model.RoomsSyncResponse
import org.gallarel.android.sdk.internal.session.sync.model.SyncResponse
import org.gallarel.android.sdk.internal.session.typing.DefaultTypingUsersTracker
import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateBreadcrumbsTask
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.task.TaskExecutor_Factory
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.internal.util.StringProvider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.http.GET
import retrofit2.http.Query
import java.io.File
import javax.inject.Provider
import retrofit2.Retrofit

/** The sync endpoint as a test reads it, until the session's sync task comes. */
internal interface TestSyncApi {
    /**
     * timeout 0 asks the server to answer at once instead of holding the request open, so each
     * call returns whatever is new since the given token.
     */
    @GET("_matrix/client/r0/sync")
    suspend fun sync(@Query("since") since: String?, @Query("timeout") timeout: Long = 0): SyncResponse
}

/**
 * Test helper: a user registered at the homeserver stand-in, with the room side of the SDK wired through the
 * in-tree factories over a session realm; [sync] stores the server's sync response through the room sync handler.
 */
internal class RoomsTestSession(baseUrl: String, name: String, dir: File) {

    /**
     * Turns a lambda into a javax.inject.Provider so the generated factories can be fed plain
     * values; the block runs on every get, so p { Foo() } gives a new Foo each time and p { foo }
     * always gives the same object.
     */
    private fun <T> p(block: () -> T) = Provider { block() }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Provider<*>.of(): Provider<T> = Provider { get() as T }
    private val moshi = MoshiProvider.providesMoshi()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Registration runs synchronously during construction, and the parsed body supplies user_id,
     * access_token and device_id; a missing or non-JSON body fails construction at the non-null
     * assertions.
     */
    private val credentials: Map<*, *> = OkHttpClient().newCall(Request.Builder()
            .url("$baseUrl/_matrix/client/r0/register")
            .post("""{"username":"$name","password":"secret","auth":{"type":"m.login.dummy"}}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().use { moshi.adapter(Map::class.java).fromJson(it.body!!.string())!! }
    /**
     * The server-assigned id, not the name passed in, identifies this user everywhere below.
     */
    val userId = credentials["user_id"] as String
    private val sessionId = "$name-session"
    /**
     * The interceptor adds the registered token as a bearer header to every request made through
     * this Retrofit, which serves all the APIs below.
     */
    val retrofit: Retrofit = RetrofitFactory(moshi).create(OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${credentials["access_token"]}").build())
    }.build(), baseUrl)
    private val syncApi = retrofit.create(TestSyncApi::class.java)
    /**
     * Null until the first sync has been stored, which is what makes that sync count as initial.
     */
    private var syncToken: String? = null

    /**
     * Each user gets its own realm file in dir, so two sessions in one test never share a store.
     */
    val realmConfiguration: RealmConfiguration = RealmConfiguration.Builder().directory(dir).name("$name.realm").modules(SessionRealmModule()).build()
    val monarchy: Monarchy = Monarchy.Builder().setRealmConfiguration(realmConfiguration).build()
    /**
     * All background work runs on IO or Default.
     */
    private val dispatchers = MatrixCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main, Dispatchers.IO, Dispatchers.IO)
    /**
     * The factory is retyped by of and get builds the executor once; that single instance is
     * shared by every service below.
     */
    val taskExecutor = TaskExecutor_Factory(p { dispatchers }).of<TaskExecutor>().get()
    /**
     * Global errors are ignored, so failures reach tests only through each call's own result.
     */
    private val errors = object : GlobalErrorReceiver {
        override fun handleGlobalError(globalError: GlobalError) = Unit
    }
    val roomAPI = RoomModule_ProvidesRoomAPIFactory(p { retrofit }).get()
    private val directoryAPI = RoomModule_ProvidesDirectoryAPIFactory(p { retrofit }).get()
    private val realmSessionProvider = RealmSessionProvider(monarchy)
    private val syncTokenStore = SyncTokenStore(monarchy)
    /**
     * One TimelineInput is shared by the sync handler, the local echo repository and the timeline
     * service, which is how both synced events and local echoes reach timelines that are already
     * open.
     */
    private val timelineInput = TimelineInput()
    /**
     * Crypto state lives in its own folder under dir and uses the registered token and device id.
     */
    val crypto = CryptoTestDevice(baseUrl, Credentials(userId, credentials["access_token"] as String,
            deviceId = credentials["device_id"] as String?), File(dir, "$name-crypto"), context)
    private val cryptoService = crypto.cryptoService
    private val typingTracker = DefaultTypingUsersTracker()
    private val membershipStates = RoomChangeMembershipStateDataSource()
    private val filterRepository = DefaultFilterRepository(monarchy)
    private val stringProvider = StringProvider(context.resources)

    /**
     * The same updater goes to the sync handler, the local echo repository and the member loading
     * task, so summaries are recomputed both when a sync is stored and when a local echo changes.
     */
    private val roomSummaryUpdater = RoomSummaryUpdater_Factory(p { userId }, RoomDisplayNameResolver_Factory(p { stringProvider }, p { userId }).of(),
            p { RoomAvatarResolver(userId) }, p { crypto.eventDecryptor }, p { crypto.crossSigning }).get()
    /**
     * The handler is given the same membership states, typing tracker and timeline input that the
     * room services read, so what a sync stores is what those services show.
     */
    val roomSyncHandler: RoomSyncHandler = RoomSyncHandler_Factory(ReadReceiptHandler_Factory().of(), p { roomSummaryUpdater }, RoomTagHandler_Factory().of(),
            RoomFullyReadHandler_Factory().of(), p { cryptoService }, RoomMemberEventHandler_Factory().of(),
            RoomTypingUsersHandler_Factory(p { userId }, p { typingTracker }).of(), p { membershipStates }, p { userId }, p { timelineInput }).of<RoomSyncHandler>().get()

    private val readReceiptsSummaryMapper = ReadReceiptsSummaryMapper(realmSessionProvider)
    private val timelineEventMapper = TimelineEventMapper(readReceiptsSummaryMapper)
    /**
     * Summaries use the same timeline event mapper and typing tracker as the timelines and the
     * sync handler.
     */
    private val roomSummaryDataSource = RoomSummaryDataSource_Factory(p { monarchy }, RoomSummaryMapper_Factory(p { timelineEventMapper }, p { typingTracker }).of()).get()
    /**
     * Used by the read service, room creation, joining and mark-all-read, so read markers all go
     * through one task.
     */
    private val setReadMarkersTask = DefaultSetReadMarkersTask_Factory(p { roomAPI }, p { monarchy }, RoomFullyReadHandler_Factory().of(),
            ReadReceiptHandler_Factory().of(), p { userId }, p { errors }).get()
    /**
     * Holds local echoes in the realm and updates summaries and open timelines through the shared
     * updater and timeline input as their send state changes.
     */
    private val localEchoRepository = LocalEchoRepository(monarchy, taskExecutor, realmSessionProvider, roomSummaryUpdater, timelineInput, timelineEventMapper)
    private val cancelSendTracker = CancelSendTracker()
    /**
     * Shared by the send task, the timeline service and the membership service, all storing
     * members in the same realm.
     */
    private val loadRoomMembersTask = DefaultLoadRoomMembersTask_Factory(p { roomAPI }, p { monarchy }, p { syncTokenStore },
            p { roomSummaryUpdater }, RoomMemberEventHandler_Factory().of(), p { errors }).get()
    /**
     * Any send that reaches encryption fails at once with UnsupportedOperationException.
     */
    private val encryptEventTask = object : EncryptEventTask {
        override suspend fun execute(params: EncryptEventTask.Params) = throw UnsupportedOperationException("no encrypted rooms here")
    }
    /**
     * Queued sends go through the real send and redact tasks; the cancel tracker is the same
     * instance given to the send service below, so a cancel request there is seen by queued tasks.
     */
    private val queuedTaskFactory = QueuedTaskFactory(DefaultSendEventTask(localEchoRepository, encryptEventTask, loadRoomMembersTask, roomAPI, errors),
            cryptoService, localEchoRepository, DefaultRedactEventTask(roomAPI, errors), cancelSendTracker)
    /**
     * The file uploader takes the server URL from these params, through the content URL resolver.
     */
    private val sessionParams = SessionParams(Credentials(userId, "", deviceId = credentials["device_id"] as String?),
            HomeServerConnectionConfig(Uri.parse(baseUrl)), true)
    /**
     * The send service and relation service both hand their work to this one processor, which runs
     * it as tasks built by queuedTaskFactory.
     */
    private val eventSenderProcessor = EventSenderProcessor_Factory(p { cryptoService }, p { sessionParams }, p { queuedTaskFactory }, p { taskExecutor },
            p { QueueMemento(context, sessionId, queuedTaskFactory, localEchoRepository, cryptoService) }).of<EventSenderProcessor>().get()
    private val textPillsUtils = TextPillsUtils_Factory(p { MentionLinkSpecComparator() }).of<TextPillsUtils>().get()
    private val localEchoEventFactory = LocalEchoEventFactory_Factory(p { context }, p { userId }, p { stringProvider }, p { MarkdownParser(textPillsUtils) },
            p { textPillsUtils }, p { localEchoRepository }, p { PermalinkFactory(userId, Provider { roomGetter }) }).of<LocalEchoEventFactory>().get()
    private val tokenChunkEventPersistor = TokenChunkEventPersistor(monarchy)
    /**
     * Shared by back pagination and the fetch-token-and-paginate task; pages are stored through
     * the chunk persistor into the same realm, which is how older events and gap contents reach
     * the timeline.
     */
    private val paginationTask = DefaultPaginationTask(roomAPI, filterRepository, tokenChunkEventPersistor, errors)
    private val aliasChecker = RoomAliasAvailabilityChecker(userId, directoryAPI, errors)
    private val sendStateTask = DefaultSendStateTask(roomAPI, errors)
    /**
     * Each get builds a new data source, so the state service and the leave task each take their
     * own.
     */
    private val stateEventDataSource: Provider<StateEventDataSource> = StateEventDataSource_Factory(p { monarchy }, p { realmSessionProvider }).of()
    /**
     * Joining runs under whileSyncing, like room creation, and this one wrapped instance serves
     * both the membership service and the room service.
     */
    private val joinTask = DefaultJoinRoomTask(roomAPI, setReadMarkersTask, realmConfiguration, membershipStates, errors).let { task ->
        object : JoinRoomTask {
            override suspend fun execute(params: JoinRoomTask.Params) = whileSyncing { task.execute(params) }
        }
    }
    private val cryptoSessionInfoProvider = CryptoSessionInfoProvider(monarchy)
    private val fileUploader = FileUploader(OkHttpClient(), errors, context, DefaultContentUrlResolver(sessionParams.homeServerConnectionConfig), moshi)

    /**
     * lateinit because the room factory and permalinks need it through providers before it exists;
     * the also at the end of roomFactory assigns it, and any provider read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var roomGetter: RoomGetter
    /**
     * One argument per room service, each an assisted factory fed from the shared objects above;
     * get builds the room factory once, and DefaultRoomGetter then uses it to build room objects
     * for rooms found in the realm.
     */
    private val roomFactory = DefaultRoomFactory_Factory(
            p { cryptoService },
            p { roomSummaryDataSource },
            DefaultTimelineService_AssistedFactory_Factory(p { monarchy }, p { realmSessionProvider }, p { timelineInput }, p { taskExecutor },
                    p { DefaultGetContextOfEventTask(roomAPI, filterRepository, tokenChunkEventPersistor, errors) },
                    TimelineEventDecryptor_Factory(p { realmConfiguration }, p { cryptoService }).of(), p { paginationTask },
                    p { DefaultFetchTokenAndPaginateTask(roomAPI, monarchy, filterRepository, paginationTask, errors) },
                    p { timelineEventMapper }, p { readReceiptsSummaryMapper }, p { loadRoomMembersTask }).of(),
            DefaultSendService_AssistedFactory_Factory(p { WorkManagerProvider(context, sessionId) }, p { sessionId }, p { localEchoEventFactory },
                    p { cryptoSessionInfoProvider }, p { taskExecutor }, p { localEchoRepository }, p { eventSenderProcessor }, p { cancelSendTracker }).of(),
            DefaultDraftService_AssistedFactory_Factory(DraftRepository_Factory(p { monarchy }, p { realmSessionProvider }).of(), p { dispatchers }).of(),
            DefaultStateService_AssistedFactory_Factory(stateEventDataSource, p { sendStateTask }, p { fileUploader }).of(),
            DefaultUploadsService_AssistedFactory_Factory(p { DefaultGetUploadsTask(roomAPI, syncTokenStore, monarchy, errors) }, p { cryptoService }).of(),
            DefaultReportingService_AssistedFactory_Factory(p { DefaultReportContentTask(roomAPI, errors) }).of(),
            DefaultRoomCallService_AssistedFactory_Factory(p { roomGetter }).of(),
            DefaultReadService_AssistedFactory_Factory(p { monarchy }, p { taskExecutor }, p { setReadMarkersTask }, p { readReceiptsSummaryMapper }, p { userId }).of(),
            DefaultTypingService_AssistedFactory_Factory(p { taskExecutor }, p { DefaultSendTypingTask(roomAPI, userId, errors) }).of(),
            DefaultAliasService_AssistedFactory_Factory(p { DefaultGetRoomLocalAliasesTask(roomAPI, errors) },
                    p { DefaultAddRoomAliasTask(userId, directoryAPI, aliasChecker, errors) }).of(),
            DefaultTagsService_AssistedFactory_Factory(p { DefaultAddTagToRoomTask(roomAPI, userId, errors) },
                    p { DefaultDeleteTagFromRoomTask(roomAPI, userId, errors) }).of(),
            DefaultRelationService_AssistedFactory_Factory(p { eventSenderProcessor }, p { localEchoEventFactory }, p { cryptoSessionInfoProvider },
                    p { DefaultFindReactionEventForUndoTask(monarchy, userId) }, DefaultFetchEditHistoryTask_Factory(p { roomAPI }, p { errors }).of(),
                    p { timelineEventMapper }, p { monarchy }, p { taskExecutor }).of(),
            DefaultMembershipService_AssistedFactory_Factory(p { monarchy }, p { taskExecutor }, p { loadRoomMembersTask }, p { DefaultInviteTask(roomAPI, errors) },
                    p { object : InviteThreePidTask {
                        /**
                         * Inviting by third-party id fails at once with
                         * UnsupportedOperationException.
                         */
                        override suspend fun execute(params: InviteThreePidTask.Params) = throw UnsupportedOperationException("no identity server here")
                    } },
                    p { joinTask }, p { DefaultLeaveRoomTask(roomAPI, errors, stateEventDataSource.get(), roomSummaryDataSource, membershipStates) },
                    p { DefaultMembershipAdminTask(roomAPI) }, p { userId }).of(),
            DefaultRoomPushRuleService_AssistedFactory_Factory(p { object : SetRoomNotificationStateTask {
                /**
                 * Changing a room's notification state fails at once with
                 * UnsupportedOperationException.
                 */
                override suspend fun execute(params: SetRoomNotificationStateTask.Params) = throw UnsupportedOperationException("no push rules here")
            } }, p { monarchy }).of(),
            p { taskExecutor },
            p { sendStateTask },
            p { DefaultSearchTask(SearchModule_ProvidesSearchAPIFactory(p { retrofit }).of<SearchAPI>().get(), errors) }
    ).get().also { roomGetter = DefaultRoomGetter(realmSessionProvider, it) }

    private val getRoomIdByAliasTask = DefaultGetRoomIdByAliasTask(monarchy, directoryAPI, errors)
    private val resolveRoomStateTask = DefaultResolveRoomStateTask(roomAPI, errors)
    val roomService: RoomService = DefaultRoomService_Factory(
            p { monarchy },
            DefaultCreateRoomTask_Factory(p { roomAPI }, p { monarchy }, p { aliasChecker }, p { DirectChatsHelper(realmConfiguration) },
                    p { DefaultUpdateUserAccountDataTask(retrofit.create(AccountDataAPI::class.java), userId, errors) }, p { setReadMarkersTask }, p { realmConfiguration },
                    CreateRoomBodyBuilder_Factory(p { object : EnsureIdentityTokenTask {
                        /**
                         * The identity token step completes at once without any request.
                         */
                        override suspend fun execute(params: Unit) = Unit
                    } }, p { crypto.crossSigning }, p { crypto.deviceListManager },
                            p { RealmIdentityStore(realmConfiguration) }, p { fileUploader }, p { object : AccessTokenProvider {
                        /**
                         * Always returns the token obtained at registration.
                         */
                        override fun getToken() = credentials["access_token"] as String
                    } }).of(), p { errors }).of<CreateRoomTask>().let { task ->
                p<CreateRoomTask> { object : CreateRoomTask {
                    /**
                     * task.get builds a new create task for each execute, and running it under
                     * whileSyncing keeps this session syncing in the background until creation
                     * returns.
                     */
                    override suspend fun execute(params: CreateRoomParams) = whileSyncing { task.get().execute(params) }
                } }
            },
            p { joinTask },
            p { DefaultMarkAllRoomsReadTask(setReadMarkersTask) },
            p { object : UpdateBreadcrumbsTask {
                /**
                 * Breadcrumb updates complete at once and write nothing.
                 */
                override suspend fun execute(params: UpdateBreadcrumbsTask.Params) = Unit
            } },
            p { getRoomIdByAliasTask },
            p { DefaultDeleteRoomAliasTask(directoryAPI, errors) },
            p { resolveRoomStateTask },
            DefaultPeekRoomTask_Factory(p { getRoomIdByAliasTask }, p { DefaultGetRoomDirectoryVisibilityTask(directoryAPI, errors) },
                    p { DefaultGetPublicRoomTask(roomAPI, errors) }, p { resolveRoomStateTask }).of(),
            p { roomGetter },
            p { roomSummaryDataSource },
            p { membershipStates },
            p { taskExecutor }
    ).get()

    /**
     * Every directory task is built anew on each get from the same APIs and error receiver used by
     * the room service.
     */
    val roomDirectoryService: RoomDirectoryService = DefaultRoomDirectoryService_Factory(p { DefaultGetPublicRoomTask(roomAPI, errors) },
            p { DefaultGetThirdPartyProtocolsTask(roomAPI, errors) }, p { DefaultGetRoomDirectoryVisibilityTask(directoryAPI, errors) },
            p { DefaultSetRoomDirectoryVisibilityTask(directoryAPI, errors) }, p { taskExecutor }).get()

    /** Creating or joining a room waits for the sync to store it: meanwhile this session syncs, as a sync loop would. */
    private suspend fun <R> whileSyncing(block: suspend () -> R): R = coroutineScope {
        // Launched inside coroutineScope, the loop is a child of this call, so block's result is
        // returned only after the loop has stopped, and an exception from block still reaches the
        // finally.
        val syncing = launch(Dispatchers.IO) {
            while (isActive) {
                sync()
                // Each sync returns at once since its timeout is 0, so this pause is what spaces
                // requests about 50 ms apart.
                delay(50)
            }
        }
        try {
            block()
        } finally {
            // sync blocks in runBlocking and cannot be interrupted by cancellation, so
            // cancelAndJoin waits for a sync in progress to finish, and no background sync is
            // still running when the caller resumes.
            syncing.cancelAndJoin()
        }
    }

    /** Fetches the next sync response and stores its rooms part in one realm transaction. */
    @Synchronized
    fun sync() {
        // Synchronized because the whileSyncing loop and the test thread may call this at once;
        // without it two calls could send the same since token and store one response twice.
        val response = kotlinx.coroutines.runBlocking { syncApi.sync(syncToken) }
        // A response without a rooms part is handled as an empty one, so the handler always runs
        // and the token can advance.
        monarchy.runTransactionSync { realm ->
            roomSyncHandler.handle(realm, response.rooms ?: RoomsSyncResponse(), isInitialSync = syncToken == null)
        }
        // The token advances only after the transaction completes; if storing throws, the next
        // sync asks for the same batch again.
        syncToken = response.nextBatch
    }

    /** Sends a text straight to the server, as another client of the user would. */
    fun sendDirectly(roomId: String, body: String) = kotlinx.coroutines.runBlocking {
        // nanoTime gives each send its own transaction id, so two sends of the same text count as
        // two messages rather than a retry of one.
        roomAPI.send("txn-${System.nanoTime()}", roomId, "m.room.message", mapOf("msgtype" to "m.text", "body" to body))
    }

    fun messagesAtServer(roomId: String): List<Event> = kotlinx.coroutines.runBlocking {
        // Reads up to 100 events straight from the server, bypassing the realm, so tests can
        // compare what reached the server with what the store shows.
        roomAPI.getRoomMessagesFrom(roomId, "s999999", "b", 100, null)["chunk"].asEvents()
    }
}

/** Waits for [block] to give a value, running the main looper meanwhile (callbacks and listeners run there). */
internal fun <T : Any> waitFor(block: () -> T?): T {
    // 500 rounds with 20 ms sleeps give a limit of about ten seconds, plus the time spent idling
    // and checking.
    repeat(500) {
        // Pending main-looper work runs before each check, so a value set by a callback in this
        // round is already seen.
        shadowOf(Looper.getMainLooper()).idle()
        block()?.let { return it }
        Thread.sleep(20)
    }
    // Thrown as AssertionError so a timeout reports as a test failure at the waiting call.
    throw AssertionError("timed out")
}

/** Runs a call taking a callback, and waits for its result. */
internal fun <T> awaitResult(call: (MatrixCallback<T>) -> Unit): Result<T> = runCatching { im.vector.app.await(call) }
