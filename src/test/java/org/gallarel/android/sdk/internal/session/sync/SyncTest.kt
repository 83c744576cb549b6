/*
 * Runs the SDK's sync task against an in-process homeserver under Robolectric and checks what an
 * initial sync and then an incremental sync leave in alice's Realm. The server is first seeded
 * through alice's APIs with two rooms, holding one and two messages, and an m.direct entry that
 * names bob for the second room. The task is then assembled from the generated factories around a
 * SyncAPI that records each request's params and response. The first sync must store next_batch,
 * account data, push rules, summaries and messages. After one more message, the second sync must
 * send that token as since and add only the new event.
 */
package org.gallarel.android.sdk.internal.session.sync

import android.net.Uri
import homeserver.HomeServer
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.crypto.CryptoTestDevice
import org.gallarel.android.sdk.internal.database.helper.directUserId
import org.gallarel.android.sdk.internal.database.helper.displayName
import org.gallarel.android.sdk.internal.database.helper.isDirect
import org.gallarel.android.sdk.internal.database.helper.roomId
import org.gallarel.android.sdk.internal.database.helper.type
import org.gallarel.android.sdk.internal.database.model.EventEntity
import org.gallarel.android.sdk.internal.database.model.PushRulesEntity
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity
import org.gallarel.android.sdk.internal.database.model.UserAccountDataEntity
import org.gallarel.android.sdk.internal.database.use
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.network.GlobalError
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.session.DefaultInitialSyncProgressService
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterRepository
import org.gallarel.android.sdk.internal.session.homeserver.CapabilitiesAPI
import org.gallarel.android.sdk.internal.session.homeserver.DefaultGetHomeServerCapabilitiesTask_Factory
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerCapabilitiesModule_ProvidesCapabilitiesAPIFactory
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManagerConfigExtractor
import org.gallarel.android.sdk.internal.session.media.MediaAPI
import org.gallarel.android.sdk.internal.session.media.MediaModule_ProvidesMediaAPIFactory
import org.gallarel.android.sdk.internal.session.notification.DefaultProcessEventForPushTask_Factory
import org.gallarel.android.sdk.internal.session.notification.DefaultPushRuleService
import org.gallarel.android.sdk.internal.session.notification.DefaultPushRuleService_Factory
import org.gallarel.android.sdk.internal.session.pushers.DefaultAddPushRuleTask
import org.gallarel.android.sdk.internal.session.pushers.DefaultConditionResolver
import org.gallarel.android.sdk.internal.session.pushers.DefaultGetPushRulesTask
import org.gallarel.android.sdk.internal.session.pushers.DefaultRemovePushRuleTask
import org.gallarel.android.sdk.internal.session.pushers.DefaultSavePushRulesTask
import org.gallarel.android.sdk.internal.session.pushers.DefaultUpdatePushRuleActionsTask
import org.gallarel.android.sdk.internal.session.pushers.DefaultUpdatePushRuleEnableStatusTask
import org.gallarel.android.sdk.internal.session.pushers.PushRulesApi
import org.gallarel.android.sdk.internal.session.pushers.PushersModule_ProvidesPushRulesApiFactory
import org.gallarel.android.sdk.internal.session.room.RoomsTestSession
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomBody
import org.gallarel.android.sdk.internal.session.sync.model.SyncResponse
import org.gallarel.android.sdk.internal.session.user.RealmUserStore
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataAPI
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataModule_ProvidesAccountDataAPIFactory
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateUserAccountDataTask
import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper
import org.gallarel.android.sdk.internal.wellknown.DefaultGetWellknownTask
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class SyncTest {

    /**
     * The annotation goes on the getter because JUnit accepts a rule only as a public field or
     * method; the folder is fresh for each test and its root is handed to alice's session.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * JUnit builds a new SyncTest for each test method, so each test starts its own server at
     * construction; the base URL that start answers feeds both alice's session and the connection
     * config.
     */
    private val server = HomeServer()
    private val baseUrl = server.start()

    @After
    fun tearDown() = server.stop()

    /**
     * Wraps an already built value as a javax.inject.Provider for the generated factories, and
     * every get answers that same object; the cast is unchecked, so a wrong type only fails as a
     * ClassCastException where the factory uses it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> p(value: Any?) = Provider { value as T }

    @Test
    fun aSyncLandsTheTokenAccountDataAndRoomsAndTheNextOneOnlyWhatIsNew() = runBlocking {
        // With one message in one room and two in the other, each room has a distinct count, so
        // the message check after the first sync can tell the two timelines apart.
        val alice = RoomsTestSession(baseUrl, "alice", folder.root)
        val general = alice.roomAPI.createRoom(CreateRoomBody(name = "General")).roomId
        val random = alice.roomAPI.createRoom(CreateRoomBody(name = "Random")).roomId
        alice.sendDirectly(general, "hello")
        alice.sendDirectly(random, "hi")
        alice.sendDirectly(random, "there")
        // m.direct maps a user to the rooms that are direct chats with them, so listing Random
        // under bob is what the summary checks rely on: Random direct with directUserId bob,
        // General not direct.
        val accountDataAPI: AccountDataAPI = AccountDataModule_ProvidesAccountDataAPIFactory(p(alice.retrofit)).get() as AccountDataAPI
        accountDataAPI.setAccountData(alice.userId, "m.direct", mapOf("@bob:localhost" to listOf(random)))

        // Holds each sync request's query params paired with the server's response, in call order.
        val calls = mutableListOf<Pair<Map<String, String>, SyncResponse>>()
        val serverSyncAPI = SyncModule_ProvidesSyncAPIFactory(p(alice.retrofit)).get() as SyncAPI
        // Records only after the response arrives, so a call that throws leaves no entry.
        val syncAPI = object : SyncAPI {
            override suspend fun sync(params: Map<String, String>) = serverSyncAPI.sync(params).also { calls += params to it }
        }
        val syncTask = syncTask(alice, syncAPI, accountDataAPI)
        // Reads through alice.monarchy, the same Realm the task writes to, so getLastToken sees
        // what each sync saved.
        val tokenStore = SyncTokenStore_Factory(p(alice.monarchy)).get()

        // A timeout of 0 makes the server answer at once instead of holding the request open for
        // new events.
        syncTask.execute(SyncTask.Params(timeout = 0))

        val firstToken = tokenStore.getLastToken()
        assertNotNull(firstToken)
        // single also fails unless the task made exactly one sync request.
        assertEquals(calls.single().second.nextBatch, firstToken)
        Realm.getInstance(alice.realmConfiguration).use { realm ->
            val types = realm.where(UserAccountDataEntity::class.java).findAll().map { it.`realmGet$type`() }
            assertTrue(types.containsAll(listOf("m.push_rules", "m.direct")))
            // A non-empty rule list shows that the rules were parsed into entities and not only
            // kept as raw account data.
            assertTrue(realm.where(PushRulesEntity::class.java).findAll().any { it.`realmGet$pushRules`().isNotEmpty() })
            // getValue throws for a room that got no summary, which fails the test.
            val summaries = realm.where(RoomSummaryEntity::class.java).findAll().associateBy { it.roomId }
            assertEquals("General", summaries.getValue(general).displayName)
            assertEquals("Random", summaries.getValue(random).displayName)
            assertEquals(listOf(false, true), listOf(summaries.getValue(general).isDirect, summaries.getValue(random).isDirect))
            assertEquals("@bob:localhost", summaries.getValue(random).directUserId)
            // Only message events count, so the state events from room creation are left out:
            // General has hello (1), and Random has hi and there (2).
            assertEquals(listOf(1, 2), listOf(general, random).map { realm.messages(it) })
        }

        alice.sendDirectly(general, "again")
        syncTask.execute(SyncTask.Params(timeout = 0))

        val (params, response) = calls.last()
        // The incremental request must carry the first sync's next_batch as since.
        assertEquals(firstToken, params["since"])
        // Random had no new events, so only General may appear among the joined rooms.
        assertEquals(setOf(general), response.rooms!!.join.keys)
        assertEquals(listOf("again"), response.rooms!!.join.getValue(general).timeline!!.events!!
                .filter { it.type == EventType.MESSAGE }.map { it.content!!["body"] })
        assertNotEquals(firstToken, tokenStore.getLastToken())
        // General now has hello and again (2) while Random still has 2, so the new event was
        // stored once and nothing was stored twice.
        Realm.getInstance(alice.realmConfiguration).use { realm ->
            assertEquals(listOf(2, 2), listOf(general, random).map { realm.messages(it) })
        }
    }

    /**
     * Filters every event in Kotlin through the imported roomId and type helpers, rather than with
     * a Realm query.
     */
    private fun Realm.messages(roomId: String) =
            where(EventEntity::class.java).findAll().count { it.roomId == roomId && it.type == EventType.MESSAGE }

    /** The sync task as the session component builds it, through the in-tree factories. */
    private fun syncTask(alice: RoomsTestSession, syncAPI: SyncAPI, accountDataAPI: AccountDataAPI): SyncTask {
        val context = RuntimeEnvironment.getApplication()
        val monarchy = alice.monarchy
        val userId = alice.userId
        val errors = object : GlobalErrorReceiver {
            override fun handleGlobalError(globalError: GlobalError) = Unit
        }
        val crypto: CryptoTestDevice = alice.crypto
        // The push rule tasks call the server through alice's Retrofit, and the save task writes
        // into the same Realm that the test reads.
        val pushRulesApi = PushersModule_ProvidesPushRulesApiFactory(p(alice.retrofit)).get() as PushRulesApi
        val pushRuleService = DefaultPushRuleService_Factory(p(DefaultGetPushRulesTask(pushRulesApi, DefaultSavePushRulesTask(monarchy), errors)),
                p(DefaultUpdatePushRuleEnableStatusTask(pushRulesApi, errors)), p(DefaultAddPushRuleTask(pushRulesApi, errors)),
                p(DefaultUpdatePushRuleActionsTask(pushRulesApi, errors)), p(DefaultRemovePushRuleTask(pushRulesApi, errors)),
                p(alice.taskExecutor), p(monarchy)).get() as DefaultPushRuleService
        // The factories passed without p are Providers themselves, so each get builds a new
        // instance; the SyncTokenStore built this way uses the same Realm as the test's store.
        val syncResponseHandler = SyncResponseHandler_Factory(p(monarchy), p("alice-session"), p(WorkManagerProvider(context, "alice-session")),
                p(alice.roomSyncHandler),
                UserAccountDataSyncHandler_Factory(p(monarchy), p(userId), p(DirectChatsHelper(alice.realmConfiguration)),
                        p(MoshiProvider.providesMoshi()), p(DefaultUpdateUserAccountDataTask(accountDataAPI, userId, errors))),
                p(GroupSyncHandler_Factory.InstanceHolder.INSTANCE.get()),
                p(CryptoSyncHandler_Factory(p(crypto.cryptoService), p(crypto.verificationService)).get()),
                p(crypto.cryptoService), SyncTokenStore_Factory(p(monarchy)),
                p(DefaultProcessEventForPushTask_Factory(p(pushRuleService), p(DefaultConditionResolver(alice.roomGetter, userId)), p(userId)).get()),
                p(pushRuleService), p(DefaultInitialSyncProgressService())).get()
        // Capabilities come from the same server, whose base URL also builds the connection
        // config.
        val capabilitiesTask = DefaultGetHomeServerCapabilitiesTask_Factory(p(context),
                p(HomeServerCapabilitiesModule_ProvidesCapabilitiesAPIFactory(p(alice.retrofit)).get() as CapabilitiesAPI),
                p(MediaModule_ProvidesMediaAPIFactory(p(alice.retrofit)).get() as MediaAPI), p(monarchy), p(errors),
                p(DefaultGetWellknownTask({ okhttp3.OkHttpClient() }, RetrofitFactory(MoshiProvider.providesMoshi()), context)),
                p(IntegrationManagerConfigExtractor()), p(HomeServerConnectionConfig(Uri.parse(baseUrl))), p(userId))
        // Passing the recording syncAPI routes every request the task makes into calls.
        return DefaultSyncTask_Factory(p(syncAPI), p(userId), p(DefaultFilterRepository(monarchy)), p(syncResponseHandler),
                p(DefaultInitialSyncProgressService()), SyncTokenStore_Factory(p(monarchy)), p(capabilitiesTask.get()), p(RealmUserStore(monarchy)),
                p(SyncTaskSequencer_Factory.InstanceHolder.INSTANCE.get()), p(errors)).get() as SyncTask
    }
}
