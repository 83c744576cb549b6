/*
 * Runs the session services behind account settings against a homeserver started in this process.
 * The services covered are profile, account data, sync filter, sign-out, capabilities, user
 * directory, ignored users and push rules. setUp registers a user over plain HTTP and keeps its id
 * and token, binds Retrofit to the server with that token, and opens a new session realm. Each
 * test builds its service by hand from the factories, passing every dependency through a Provider.
 * It then waits for the service's callback or suspend call. Finally it checks the result twice: in
 * the realm, and with direct HTTP requests that bypass the SDK.
 */
package org.gallarel.android.sdk.internal.session

import android.content.Context
import com.zhuinden.monarchy.Monarchy
import homeserver.HomeServer
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.accountdata.AccountDataService
import org.gallarel.android.sdk.api.session.profile.ProfileService
import org.gallarel.android.sdk.api.session.sync.FilterService
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.internal.database.SessionRealmModule
import org.gallarel.android.sdk.internal.database.mapper.AccountDataMapper
import org.gallarel.android.sdk.internal.database.model.FilterEntity
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.internal.di.DaggerMatrixComponent
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.gallarel.android.sdk.internal.session.content.DefaultContentUrlResolver_Factory
import org.gallarel.android.sdk.internal.session.content.FileUploader_Factory
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterRepository_Factory
import org.gallarel.android.sdk.internal.session.filter.DefaultSaveFilterTask_Factory
import org.gallarel.android.sdk.internal.session.filter.FilterApi
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterRepository
import org.gallarel.android.sdk.internal.session.filter.SaveFilterTask
import org.gallarel.android.sdk.internal.session.profile.DefaultAddThreePidTask_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultDeleteThreePidTask_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultFinalizeAddingThreePidTask_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultGetProfileInfoTask_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultProfileService_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultRefreshUserThreePidsTask_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultSetAvatarUrlTask_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultSetDisplayNameTask_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultValidateSmsCodeTask_Factory
import org.gallarel.android.sdk.internal.session.profile.PendingThreePidMapper_Factory
import org.gallarel.android.sdk.internal.session.profile.ProfileAPI
import org.gallarel.android.sdk.internal.session.signout.DefaultSignOutTask_Factory
import org.gallarel.android.sdk.internal.session.signout.SignOutAPI
import org.gallarel.android.sdk.internal.session.signout.SignOutTask
import org.gallarel.android.sdk.internal.session.sync.UserAccountDataSyncHandler
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateUserAccountDataTask
import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper_Factory
import org.gallarel.android.sdk.internal.session.user.RealmUserStore_Factory
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataAPI
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataDataSource_Factory
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultAccountDataService_Factory
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateUserAccountDataTask_Factory
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.internal.database.RealmSessionProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import org.gallarel.android.sdk.internal.database.RealmKeysUtils
import org.gallarel.android.sdk.internal.database.SessionRealmConfigurationFactory
import org.gallarel.android.sdk.internal.session.room.waitFor
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.session.cache.CacheModule_ProvidesClearCacheTaskFactory
import org.gallarel.android.sdk.internal.session.cache.ClearCacheTask
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession_Factory
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityDisconnectTask_Factory
import org.gallarel.android.sdk.internal.session.identity.IdentityAccessTokenProvider_Factory
import org.gallarel.android.sdk.internal.session.identity.IdentityApiProvider
import org.gallarel.android.sdk.internal.session.identity.db.IdentityRealmModule
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStore
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStore_Factory
import org.gallarel.android.sdk.internal.session.securestorage.SecretStoringUtils
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilitiesService
import org.gallarel.android.sdk.internal.session.homeserver.CapabilitiesAPI
import org.gallarel.android.sdk.internal.session.homeserver.DefaultGetHomeServerCapabilitiesTask_Factory
import org.gallarel.android.sdk.internal.session.homeserver.DefaultHomeServerCapabilitiesService_Factory
import org.gallarel.android.sdk.internal.session.homeserver.GetHomeServerCapabilitiesTask
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManagerConfigExtractor
import org.gallarel.android.sdk.internal.session.media.MediaAPI
import org.gallarel.android.sdk.internal.wellknown.DefaultGetWellknownTask
import org.gallarel.android.sdk.api.session.user.UserService
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity
import org.gallarel.android.sdk.internal.session.user.DefaultUserService_Factory
import org.gallarel.android.sdk.internal.session.user.SearchUserAPI
import org.gallarel.android.sdk.internal.session.user.UserDataSource_Factory
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultSaveIgnoredUsersTask_Factory
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateIgnoredUserIdsTask_Factory
import org.gallarel.android.sdk.internal.session.user.model.DefaultSearchUserTask_Factory
import org.gallarel.android.sdk.api.pushrules.RuleScope
import org.gallarel.android.sdk.internal.session.notification.DefaultPushRuleService
import org.gallarel.android.sdk.internal.session.pushers.DefaultAddPushRuleTask_Factory
import org.gallarel.android.sdk.internal.session.pushers.DefaultGetPushRulesTask_Factory
import org.gallarel.android.sdk.internal.session.pushers.DefaultRemovePushRuleTask_Factory
import org.gallarel.android.sdk.internal.session.pushers.DefaultSavePushRulesTask_Factory
import org.gallarel.android.sdk.internal.session.pushers.DefaultUpdatePushRuleActionsTask_Factory
import org.gallarel.android.sdk.internal.session.pushers.DefaultUpdatePushRuleEnableStatusTask_Factory
import org.gallarel.android.sdk.internal.session.pushers.GetPushRulesTask
import org.gallarel.android.sdk.internal.session.pushers.PushRulesApi
import org.gallarel.android.sdk.internal.session.pushers.UpdatePushRuleEnableStatusTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/**
 * The session services the settings screens use, built through their factories, against the
 * homeserver stand-in started in-process.
 */
@RunWith(RobolectricTestRunner::class)
class SessionServicesTest {

    /**
     * JUnit makes a new instance for each test, so each test starts and stops its own server and
     * begins with no users.
     */
    private val server = HomeServer()
    /**
     * Set in setUp to the server's URL with exactly one trailing slash. Request paths are appended
     * with no leading slash.
     */
    private lateinit var baseUrl: String
    /**
     * Id and token of the user registered in setUp. The token authenticates the Retrofit calls and
     * the direct checks that pass it.
     */
    private lateinit var userId: String
    private lateinit var accessToken: String
    private lateinit var retrofit: Retrofit
    /**
     * The services read and write the session realm through this instance. Tests also open that
     * realm directly to check what was stored.
     */
    private lateinit var monarchy: Monarchy
    private val context: Context = RuntimeEnvironment.getApplication()
    private val moshi = MoshiProvider.providesMoshi()
    // Callbacks come on an IO thread: the test thread waits for them
    private val dispatchers = MatrixCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.IO, Dispatchers.IO, Dispatchers.IO)
    private val taskExecutor = TaskExecutor(dispatchers)
    /**
     * Supplies the session params store used by the error handler and cleanup, and the session
     * manager that cleanup takes.
     */
    private val matrixComponent = DaggerMatrixComponent.factory().create(context, MatrixConfiguration())
    private lateinit var errorReceiver: GlobalErrorHandler

    /**
     * Wraps a value as a Provider, the form in which every generated factory takes its arguments.
     */
    private fun <T> p(value: T) = Provider { value }

    @Suppress("UNCHECKED_CAST")
    private fun <T> built(factory: dagger.internal.Factory<*>) = factory.get() as T

    /**
     * This client adds no auth header of its own. The helpers below add one only when they are
     * given a token.
     */
    private val http = OkHttpClient()

    /**
     * Sends JSON straight to the server and returns the status code with the body text. The
     * response is closed by use.
     */
    private fun post(path: String, json: String, token: String? = null): Pair<Int, String> {
        val request = Request.Builder().url(baseUrl + path).post(json.toRequestBody("application/json".toMediaType()))
                .apply { if (token != null) header("Authorization", "Bearer $token") }.build()
        return http.newCall(request).execute().use { it.code to it.body!!.string() }
    }

    /**
     * Works like post but sends a GET. A null token sends the request with no Authorization
     * header.
     */
    private fun get(path: String, token: String?): Pair<Int, String> {
        val request = Request.Builder().url(baseUrl + path).apply { if (token != null) header("Authorization", "Bearer $token") }.build()
        return http.newCall(request).execute().use { it.code to it.body!!.string() }
    }

    @Before
    fun setUp() {
        // start() gives the base URL and must run before any request. Trimming and re-adding the
        // slash makes the result end in exactly one slash.
        baseUrl = server.start().trimEnd('/') + "/"
        // Registers through the dummy auth flow. The response body is read as a plain map for the
        // new user's id and access token.
        val (_, body) = post("_matrix/client/r0/register", """{"username":"alice","password":"secret","auth":{"type":"m.login.dummy"}}""")
        @Suppress("UNCHECKED_CAST")
        val login = moshi.adapter(Map::class.java).fromJson(body) as Map<String, Any>
        userId = login["user_id"] as String
        accessToken = login["access_token"] as String
        // Every request on this client gets the bearer token, so the Retrofit APIs need no auth
        // handling per call.
        val authenticated = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $accessToken").build())
        }.build()
        // The session id string given here is the same one later given to WorkManagerProvider and
        // CleanupSession.
        errorReceiver = GlobalErrorHandler(taskExecutor, matrixComponent.sessionParamsStore(), "session")
        // Every API created from this Retrofit uses the authenticated client and the server's base
        // URL.
        retrofit = RetrofitFactory(moshi).create(authenticated, baseUrl)
        // A nanoTime-based file name gives each test its own empty realm, while all of them share
        // the services-test directory.
        val config = RealmConfiguration.Builder()
                .directory(File(context.filesDir, "services-test"))
                .name("session-${System.nanoTime()}.realm")
                .modules(SessionRealmModule())
                .build()
        monarchy = Monarchy.Builder().setRealmConfiguration(config).build()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Turns a callback API into a blocking call. The block receives a callback that completes a
     * future, and the test thread waits up to 10 seconds for it. A service failure is rethrown as
     * its own exception instead of an ExecutionException. A callback that never arrives ends in
     * TimeoutException.
     */
    private fun <T> await(block: (MatrixCallback<T>) -> Unit): T {
        val future = CompletableFuture<T>()
        block(object : MatrixCallback<T> {
            override fun onSuccess(data: T) {
                future.complete(data)
            }

            override fun onFailure(failure: Throwable) {
                future.completeExceptionally(failure)
            }
        })
        return try {
            future.get(10, TimeUnit.SECONDS)
        } catch (e: java.util.concurrent.ExecutionException) {
            throw e.cause!!
        }
    }

    /**
     * Builds the profile service together with each of its tasks. All of them share one
     * ProfileAPI, the monarchy and the error handler. A single pending three-pid mapper serves the
     * service and the add, validate and finalize tasks.
     */
    private fun profileService(): ProfileService {
        val profileAPI = retrofit.create(ProfileAPI::class.java)
        val mapper = PendingThreePidMapper_Factory().get()
        // The file uploader needs a content URL resolver, built here from a connection config for
        // the server's base URL.
        val resolver = built<org.gallarel.android.sdk.api.session.content.ContentUrlResolver>(
                DefaultContentUrlResolver_Factory(p(HomeServerConnectionConfig(android.net.Uri.parse(baseUrl)))))
        return built(DefaultProfileService_Factory(
                p(taskExecutor), p(monarchy), p(dispatchers),
                p(built(DefaultRefreshUserThreePidsTask_Factory(p(profileAPI), p(monarchy), p(errorReceiver)))),
                p(built(DefaultGetProfileInfoTask_Factory(p(profileAPI), p(errorReceiver)))),
                p(built(DefaultSetDisplayNameTask_Factory(p(profileAPI), p(errorReceiver)))),
                p(built(DefaultSetAvatarUrlTask_Factory(p(profileAPI), p(errorReceiver)))),
                p(built(DefaultAddThreePidTask_Factory(p(profileAPI), p(monarchy), p(mapper), p(errorReceiver)))),
                p(built(DefaultValidateSmsCodeTask_Factory(p(profileAPI), p(monarchy), p(mapper), p(errorReceiver)))),
                p(built(DefaultFinalizeAddingThreePidTask_Factory(p(profileAPI), p(monarchy), p(mapper), p(userId), p(errorReceiver)))),
                p(built(DefaultDeleteThreePidTask_Factory(p(profileAPI), p(errorReceiver)))),
                p(mapper),
                p(built(RealmUserStore_Factory(p(monarchy)))),
                p(built(FileUploader_Factory(p(OkHttpClient()), p(errorReceiver), p(context), p(resolver), p(moshi))))
        ))
    }

    @Test
    fun displayNameSetThroughTheProfileServiceIsReadBackFromTheHomeserver() {
        val profileService = profileService()
        // Sets the name through the service and waits until the callback reports success.
        await<Unit> { profileService.setDisplayName(userId, "Alice Liddell", it) }
        // Reads the name back through the same service. An empty Optional would fail the next
        // check.
        val read = await<Optional<String>> { profileService.getDisplayName(userId, it) }
        assertEquals("Alice Liddell", read.getOrNull())
        // Checked once more with a direct request that sends no token, so the name is confirmed on
        // the server itself, not just inside the service.
        assertTrue(get("_matrix/client/r0/profile/$userId/displayname", null).second.contains("Alice Liddell"))
    }

    @Test
    fun accountDataUpdateLandsInStorageAndIsListed() {
        val accountDataAPI = retrofit.create(AccountDataAPI::class.java)
        // Built untyped and cast to AccountDataDataSource where the service receives it. It reads
        // from the same monarchy the writes go to.
        val dataSource = built<Any>(AccountDataDataSource_Factory(p(monarchy), p(RealmSessionProvider(monarchy)), p(AccountDataMapper(moshi))))
        val updateTask = built<DefaultUpdateUserAccountDataTask>(DefaultUpdateUserAccountDataTask_Factory(p(accountDataAPI), p(userId), p(errorReceiver)))
        // The sync handler gets the same update task as the service, plus a direct-chats helper on
        // the same realm configuration.
        val syncHandler = UserAccountDataSyncHandler(monarchy, userId, built(DirectChatsHelper_Factory(p(monarchy.realmConfiguration))), moshi, updateTask)
        val service = built<AccountDataService>(DefaultAccountDataService_Factory(p(monarchy), p(updateTask), p(syncHandler), p(dataSource as org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataDataSource),
                p(taskExecutor)))
        // A custom event type, so that it cannot come from anything other than this update.
        await<Unit> { service.updateAccountData("im.example.setting", mapOf("enabled" to true), it) }
        // With an empty type filter, exactly the one event written above must be listed, which
        // shows the update was also stored locally.
        val listed = service.getAccountDataEvents(emptySet())
        assertEquals(listOf("im.example.setting"), listed.map { it.type })
        assertEquals(true, listed.single().content["enabled"])
        // The server's account-data endpoint returns the content, which shows the update was also
        // sent to the server.
        assertTrue(get("_matrix/client/r0/user/$userId/account_data/im.example.setting", accessToken).second.contains("enabled"))
    }

    @Test
    fun savingTheSyncFilterStoresTheIdReturnedByTheHomeserver() = runBlocking {
        val repository = built<DefaultFilterRepository>(DefaultFilterRepository_Factory(p(monarchy)))
        val saveFilterTask = built<SaveFilterTask>(DefaultSaveFilterTask_Factory(p(userId), p(retrofit.create(FilterApi::class.java)),
                p(repository), p(errorReceiver)))
        // Sends the filter for this preset. The task saves the id the server returns into the
        // repository's realm.
        saveFilterTask.execute(SaveFilterTask.Params(FilterService.FilterPreset.WithoutPresence))
        // Reads the stored id straight from the realm through Realm's generated accessor, then
        // closes the instance.
        val storedId = Realm.getInstance(monarchy.realmConfiguration).let { realm ->
            realm.where(FilterEntity::class.java).findFirst()!!.`realmGet$filterId`().also { realm.close() }
        }
        // A 200 for this id shows it is an id the server assigned to this user.
        assertEquals(200, get("_matrix/client/r0/user/$userId/filter/$storedId", accessToken).first)
        // The repository returns the same id that was found in the realm.
        assertEquals(storedId, repository.getFilter())
    }

    @Test
    fun signOutLogsOutAtTheHomeserverThenDeletesTheSessionDataItsRealmsAndTheRealmKey() = runBlocking {
        // The SDK's entry (built by an earlier test in this JVM) may have set WorkManager up already
        runCatching { WorkManager.initialize(context, Configuration.Builder().build()) }
        // The identity realm sits in the same directory under its own nanoTime-based name.
        // Sign-out must delete it as well as the session realm.
        val identityConfig = RealmConfiguration.Builder().directory(File(context.filesDir, "services-test"))
                .name("identity-${System.nanoTime()}.realm").modules(IdentityRealmModule()).build()
        val identityStore = built<RealmIdentityStore>(RealmIdentityStore_Factory(p(identityConfig)))
        // One clear-cache task on the session realm fills both cache-clearing slots of
        // CleanupSession.
        val clearSessionData = built<ClearCacheTask>(CacheModule_ProvidesClearCacheTaskFactory(p(monarchy.realmConfiguration)))
        val realmKeys = RealmKeysUtils(context, SecretStoringUtils(context))
        // Creates and stores a realm key under the alias built from the md5 string, so sign-out
        // has a key to remove. The final check expects no preference key ending with that string.
        realmKeys.getRealmEncryptionKey(SessionRealmConfigurationFactory.getKeyAlias("md5"))
        // Opens each realm and takes its shared realm handle, closing the instance. Comparing
        // handles from before and after sign-out shows whether each realm was recreated.
        fun stores() = listOf(monarchy.realmConfiguration, identityConfig).map { config -> Realm.getInstance(config).use { it.sharedRealm } }
        // Taken before sign-out, for comparison with handles taken once cleanup has run.
        val stores = stores()
        // Cleanup is given the same realm configurations, key utils and md5 string set up above,
        // along with session directories under the app's files and cache folders.
        val cleanupSession = built<CleanupSession>(CleanupSession_Factory(p(WorkManagerProvider(context, "session")), p("session"),
                p(matrixComponent.sessionManager()), p(matrixComponent.sessionParamsStore()), p(clearSessionData), p(clearSessionData),
                p(File(context.filesDir, "session")), p(File(context.cacheDir, "session")),
                p(realmKeys), p(monarchy.realmConfiguration), p(identityConfig), p("md5")))
        // Sign-out also includes an identity disconnect task, whose token provider reads from the
        // identity store above.
        val signOutTask = built<SignOutTask>(DefaultSignOutTask_Factory(p(retrofit.create(SignOutAPI::class.java)), p(errorReceiver),
                p(built(DefaultIdentityDisconnectTask_Factory(p(IdentityApiProvider()), p(built(IdentityAccessTokenProvider_Factory(p(identityStore))))))),
                p(cleanupSession)))
        // A row in the session realm, so the zero count afterwards shows that the data was
        // cleared.
        monarchy.runTransactionSync { it.createObject(FilterEntity::class.java) }

        // With signOutFromHomeserver set, the server's logout has to happen, as the next checks
        // confirm.
        signOutTask.execute(SignOutTask.Params(signOutFromHomeserver = true))

        // The old token is refused after sign-out: the server answers 401 with M_UNKNOWN_TOKEN.
        val (code, body) = get("_matrix/client/r0/account/whoami", accessToken)
        assertEquals(401, code)
        assertTrue(body.contains("M_UNKNOWN_TOKEN"))
        // The filter row added before sign-out is gone from the session realm.
        assertEquals(0, Realm.getInstance(monarchy.realmConfiguration).let { realm ->
            realm.where(FilterEntity::class.java).count().also { realm.close() }
        })
        // No key in the SDK's keys preferences ends with the md5 string, so the realm key created
        // above was removed.
        assertTrue(context.getSharedPreferences("org.gallarel.android.sdk.keys", Context.MODE_PRIVATE).all.keys.none { it.endsWith("md5") })
        // Both realms are deleted: opened again, each is a new one
        waitFor { Unit.takeIf { stores().none { it in stores } } }
    }

    @Test
    fun homeServerCapabilitiesAreReadFromTheHomeserverIntoStorage() = runBlocking {
        // The task receives both REST APIs, the monarchy, a well-known lookup, an
        // integration-manager extractor and a connection config for the server's URL.
        val task = built<GetHomeServerCapabilitiesTask>(DefaultGetHomeServerCapabilitiesTask_Factory(p(context),
                p(retrofit.create(CapabilitiesAPI::class.java)), p(retrofit.create(MediaAPI::class.java)), p(monarchy), p(errorReceiver),
                p(DefaultGetWellknownTask(dagger.Lazy { OkHttpClient() }, RetrofitFactory(moshi), context)),
                p(IntegrationManagerConfigExtractor()), p(HomeServerConnectionConfig(android.net.Uri.parse(baseUrl))), p(userId)))
        // Fetches the capabilities and writes them to the realm. The service built next only reads
        // that stored copy.
        task.execute(Unit)
        val capabilities = built<HomeServerCapabilitiesService>(DefaultHomeServerCapabilitiesService_Factory(p(monarchy)))
                .getHomeServerCapabilities()
        // The stored capabilities say that changing the password is allowed.
        assertTrue(capabilities.canChangePassword)
        // The stored upload limit must be 52428800 bytes, that is 50 × 1024 × 1024.
        assertEquals(50L * 1024 * 1024, capabilities.maxUploadFileSize)
    }

    /**
     * Builds the user service from a data source on the session realm, a directory search task, an
     * ignore task and a profile lookup. The ignore task both sends the list through AccountDataAPI
     * and saves it to the realm.
     */
    private fun userService(): UserService {
        val profileAPI = retrofit.create(ProfileAPI::class.java)
        return built(DefaultUserService_Factory(p(built(UserDataSource_Factory(p(monarchy), p(RealmSessionProvider(monarchy))))),
                p(built(DefaultSearchUserTask_Factory(p(retrofit.create(SearchUserAPI::class.java)), p(errorReceiver)))),
                p(built(DefaultUpdateIgnoredUserIdsTask_Factory(p(retrofit.create(AccountDataAPI::class.java)), p(monarchy),
                        p(built(DefaultSaveIgnoredUsersTask_Factory(p(monarchy)))), p(userId), p(errorReceiver)))),
                p(built(DefaultGetProfileInfoTask_Factory(p(profileAPI), p(errorReceiver)))),
                p(taskExecutor)))
    }

    @Test
    fun userDirectorySearchFindsOtherUsersButNotTheExcludedOnes() {
        // Registers a second user through the same dummy flow, so the directory has a user to
        // find.
        post("_matrix/client/r0/register", """{"username":"bob","password":"secret","auth":{"type":"m.login.dummy"}}""")
        // Searches for "o" with at most 10 results and the caller's own id excluded. Exactly one
        // match, the second user, is expected.
        val found = await<List<User>> { userService().searchUsersDirectory("o", 10, setOf(userId), it) }
        assertEquals(listOf("@bob:localhost"), found.map { it.userId })
    }

    @Test
    fun ignoredUsersGoToTheHomeserverAndToStorage() {
        // Ignores an id that was never registered on this test's server. Both the upload and the
        // save still take place.
        await<Unit> { userService().ignoreUserIds(listOf("@bob:localhost"), it) }
        // The server's m.ignored_user_list account data now contains the id.
        assertTrue(get("_matrix/client/r0/user/$userId/account_data/m.ignored_user_list", accessToken).second.contains("@bob:localhost"))
        // Reads every IgnoredUserEntity straight from the realm. The expected result is exactly
        // one entry holding that id.
        val stored = Realm.getInstance(monarchy.realmConfiguration).let { realm ->
            realm.where(IgnoredUserEntity::class.java).findAll().map { it.`realmGet$userId`() }.also { realm.close() }
        }
        assertEquals(listOf("@bob:localhost"), stored)
    }

    @Test
    fun pushRulesFetchedFromTheHomeserverAreReadBackFromStorage() = runBlocking {
        val pushRulesApi = retrofit.create(PushRulesApi::class.java)
        // Fetches the global rules from the server and saves them to the realm through the
        // save-rules task.
        built<GetPushRulesTask>(DefaultGetPushRulesTask_Factory(p(pushRulesApi),
                p(built(DefaultSavePushRulesTask_Factory(p(monarchy)))), p(errorReceiver))).execute(GetPushRulesTask.Params(RuleScope.GLOBAL))
        val updateTask = built<UpdatePushRuleEnableStatusTask>(DefaultUpdatePushRuleEnableStatusTask_Factory(p(pushRulesApi), p(errorReceiver)))
        // A service that never fetched reads the stored rules
        val service = DefaultPushRuleService(object : GetPushRulesTask {
            // If getPushRules called this fetch task, the test would fail with this exception, so
            // the rules below can only come from storage.
            override suspend fun execute(params: GetPushRulesTask.Params) = throw IllegalStateException("not fetched here")
        }, updateTask, built(DefaultAddPushRuleTask_Factory(p(pushRulesApi), p(errorReceiver))),
                built(DefaultUpdatePushRuleActionsTask_Factory(p(pushRulesApi), p(errorReceiver))),
                built(DefaultRemovePushRuleTask_Factory(p(pushRulesApi), p(errorReceiver))), taskExecutor, monarchy)
        // single throws unless the master rule appears exactly once among the override rules. A
        // missing override list counts as empty.
        val master = service.getPushRules().override.orEmpty().single { it.ruleId == ".m.rule.master" }
        // The master rule is stored as disabled with the dont_notify action, matching what the
        // fetch saved.
        assertEquals(false, master.enabled)
        assertEquals(listOf("dont_notify"), master.actions)
    }
}
