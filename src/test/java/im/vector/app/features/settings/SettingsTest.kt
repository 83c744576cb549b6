package im.vector.app.features.settings

import im.vector.app.waitUntil
import org.gallarel.android.sdk.api.pushrules.PushRuleService
import android.os.Looper
import android.widget.TextView
import androidx.preference.EditTextPreference
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.zhuinden.monarchy.Monarchy
import homeserver.HomeServer
import im.vector.app.VectorApplication
import im.vector.app.features.settings.devices.VectorSettingsDevicesFragment
import im.vector.app.features.settings.devtools.AccountDataFragment
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.settings.locale.LocalePickerAction
import im.vector.app.features.settings.threepids.ThreePidsSettingsAction
import im.vector.app.features.settings.threepids.ThreePidsSettingsUiState
import im.vector.app.features.settings.threepids.ThreePidsSettingsViewModel_AssistedFactory
import im.vector.app.features.settings.threepids.ThreePidsSettingsViewState
import org.gallarel.android.sdk.api.session.identity.ThreePid
import im.vector.app.features.settings.locale.LocalePickerViewModel_AssistedFactory
import im.vector.app.features.settings.locale.LocalePickerViewState
import io.realm.RealmConfiguration
import kotlinx.coroutines.Dispatchers
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.accountdata.AccountDataService
import org.gallarel.android.sdk.api.session.profile.ProfileService
import org.gallarel.android.sdk.internal.crypto.CryptoTestDevice
import org.gallarel.android.sdk.internal.database.RealmSessionProvider
import org.gallarel.android.sdk.internal.database.SessionRealmModule
import org.gallarel.android.sdk.internal.database.mapper.AccountDataMapper
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.internal.di.DaggerMatrixComponent
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.gallarel.android.sdk.internal.session.content.DefaultContentUrlResolver_Factory
import org.gallarel.android.sdk.internal.session.content.FileUploader_Factory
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
import org.gallarel.android.sdk.internal.session.sync.UserAccountDataSyncHandler
import org.gallarel.android.sdk.internal.session.user.RealmUserStore_Factory
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataAPI
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataDataSource
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataDataSource_Factory
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultAccountDataService_Factory
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateUserAccountDataTask
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateUserAccountDataTask_Factory
import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper_Factory
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import javax.inject.Provider
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy

/**
 * The settings screens over an account at the homeserver stand-in. Until the session component is
 * in, the session is the SDK's profile, account data and crypto services built through their factories.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val server = HomeServer(serverName = "localhost")
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var url: String
    private lateinit var credentials: Credentials
    private lateinit var session: Session

    private fun <T> p(value: T) = Provider { value }

    @Suppress("UNCHECKED_CAST")
    private fun <T> built(factory: dagger.internal.Factory<*>) = factory.get() as T

    private fun http(method: String, path: String, body: String? = null, token: String? = null): String {
        val connection = URL("$url/_matrix/client/r0/$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).use { it.readBytes().decodeToString() }
    }

    @Before
    fun setUp() {
        url = server.start().trimEnd('/')
        http("POST", "register", """{"username":"alice","password":"secret","auth":{"type":"m.login.dummy"},"inhibit_login":true}""")
        val login = http("POST", "login", """{"type":"m.login.password","user":"alice","password":"secret","device_id":"PHONE"}""")
        credentials = Credentials("@alice:localhost", Regex("\"access_token\":\"([^\"]+)\"").find(login)!!.groupValues[1], deviceId = "PHONE")
        session = servicesSession()
        (app as VectorApplication).vectorComponent.activeSessionHolder().setActiveSession(session)
    }

    @After
    fun tearDown() = server.stop()

    private fun servicesSession(): Session {
        val moshi = MoshiProvider.providesMoshi()
        val dispatchers = MatrixCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.Main, Dispatchers.IO, Dispatchers.IO)
        val taskExecutor = TaskExecutor(dispatchers)
        val matrixComponent = DaggerMatrixComponent.factory().create(app, MatrixConfiguration())
        val errors = GlobalErrorHandler(taskExecutor, matrixComponent.sessionParamsStore(), "session")
        val okHttp = OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer ${credentials.accessToken}").build())
        }.build()
        val retrofit = RetrofitFactory(moshi).create(okHttp, "$url/")
        val monarchy = Monarchy.Builder().setRealmConfiguration(RealmConfiguration.Builder().directory(folder.newFolder("session"))
                .name("session-${System.nanoTime()}.realm").modules(SessionRealmModule()).build()).build()
        val userId = credentials.userId
        val profileAPI = retrofit.create(ProfileAPI::class.java)
        val mapper = PendingThreePidMapper_Factory().get()
        val config = HomeServerConnectionConfig(android.net.Uri.parse("$url/"))
        val profile = built<ProfileService>(DefaultProfileService_Factory(
                p(taskExecutor), p(monarchy), p(dispatchers),
                p(built(DefaultRefreshUserThreePidsTask_Factory(p(profileAPI), p(monarchy), p(errors)))),
                p(built(DefaultGetProfileInfoTask_Factory(p(profileAPI), p(errors)))),
                p(built(DefaultSetDisplayNameTask_Factory(p(profileAPI), p(errors)))),
                p(built(DefaultSetAvatarUrlTask_Factory(p(profileAPI), p(errors)))),
                p(built(DefaultAddThreePidTask_Factory(p(profileAPI), p(monarchy), p(mapper), p(errors)))),
                p(built(DefaultValidateSmsCodeTask_Factory(p(profileAPI), p(monarchy), p(mapper), p(errors)))),
                p(built(DefaultFinalizeAddingThreePidTask_Factory(p(profileAPI), p(monarchy), p(mapper), p(userId), p(errors)))),
                p(built(DefaultDeleteThreePidTask_Factory(p(profileAPI), p(errors)))),
                p(mapper), p(built(RealmUserStore_Factory(p(monarchy)))),
                p(built(FileUploader_Factory(p(OkHttpClient()), p(errors), p(app), p(built(DefaultContentUrlResolver_Factory(p(config)))), p(moshi))))))
        val updateTask = built<DefaultUpdateUserAccountDataTask>(DefaultUpdateUserAccountDataTask_Factory(
                p(retrofit.create(AccountDataAPI::class.java)), p(userId), p(errors)))
        val dataSource = built<AccountDataDataSource>(AccountDataDataSource_Factory(p(monarchy), p(RealmSessionProvider(monarchy)), p(AccountDataMapper(moshi))))
        val syncHandler = UserAccountDataSyncHandler(monarchy, userId, built(DirectChatsHelper_Factory(p(monarchy.realmConfiguration))), moshi, updateTask)
        val accountData = built<AccountDataService>(DefaultAccountDataService_Factory(p(monarchy), p(updateTask), p(syncHandler), p(dataSource), p(taskExecutor)))
        val crypto = CryptoTestDevice("$url/", credentials, folder.newFolder("crypto"), app).cryptoService
        val params = SessionParams(credentials, config, true)
        return Proxy.newProxyInstance(Session::class.java.classLoader, arrayOf(Session::class.java)) { proxy, method, args ->
            val arguments = args ?: emptyArray()
            try {
                when {
                    method.name == "getSessionParams" -> params
                    method.name == "getMyUserId" -> userId
                    method.declaringClass == PushRuleService::class.java -> null
                    method.name == "cryptoService" -> crypto
                    method.name == "equals" -> proxy === arguments[0]
                    method.name == "hashCode" -> System.identityHashCode(proxy)
                    method.declaringClass == ProfileService::class.java -> method.invoke(profile, *arguments)
                    method.declaringClass == AccountDataService::class.java -> method.invoke(accountData, *arguments)
                    else -> throw UnsupportedOperationException(method.name)
                }
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        } as Session
    }

    private fun openSettings(page: Int = VectorSettingsActivity.EXTRA_DIRECT_ACCESS_ROOT) =
            Robolectric.buildActivity(VectorSettingsActivity::class.java, VectorSettingsActivity.getIntent(app, page)).setup().get()

    private fun VectorSettingsActivity.page() = supportFragmentManager.findFragmentById(views.vectorSettingsPage.id)!!

    private fun android.view.View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun generalSettingsChangeTheDisplayNameAtTheHomeserver() {
        val activity = openSettings(VectorSettingsActivity.EXTRA_DIRECT_ACCESS_GENERAL)
        val general = activity.page() as VectorSettingsGeneralFragment
        val displayName = general.findPreference<EditTextPreference>(VectorPreferences.SETTINGS_DISPLAY_NAME_PREFERENCE_KEY)!!
        waitUntil { displayName.text == "alice" }

        displayName.callChangeListener("Alice Liddell")

        waitUntil { displayName.text == "Alice Liddell" }
        assertTrue(http("GET", "profile/@alice:localhost/displayname").contains("Alice Liddell"))
    }

    @Test
    fun devicesPageListsTheAccountsDevices() {
        http("POST", "login", """{"type":"m.login.password","user":"alice","password":"secret","device_id":"TABLET"}""")
        val activity = openSettings()
        activity.navigateTo(VectorSettingsDevicesFragment::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.page().requireView().findViewById<RecyclerView>(de.dvelop.communitychat.R.id.genericRecyclerView)
        waitUntil { list.layout(0, 0, 1000, 2000); list.texts().containsAll(listOf("PHONE", "TABLET")) }
    }

    @Test
    fun accountDataPageListsTheAccountsEvents() {
        // The account data the session stores (a sync would bring it; here it is written through the service)
        var done = false
        session.updateAccountData("im.example.theme", mapOf("dark" to true), object : MatrixCallback<Unit> {
            override fun onSuccess(data: Unit) {
                done = true
            }
        })
        waitUntil { done }
        val activity = openSettings()
        activity.navigateTo(AccountDataFragment::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.page().requireView().findViewById<RecyclerView>(de.dvelop.communitychat.R.id.genericRecyclerView)
        waitUntil { list.layout(0, 0, 1000, 2000); list.texts().contains("im.example.theme") }
    }

    @Test
    fun localePickerListsLanguagesAndChangesTheAppsOne() {
        val viewModel = LocalePickerViewModel_AssistedFactory(Provider {
            im.vector.app.features.configuration.VectorConfiguration(app)
        }).create(LocalePickerViewState())
        // The view model's state settles on its own thread
        waitUntil { withState(viewModel) { it.locales }.let { it is Success && it().contains(Locale.FRANCE) } }

        viewModel.handle(LocalePickerAction.SelectLocale(Locale.FRANCE))

        waitUntil { withState(viewModel) { it.currentLocale } == Locale.FRANCE }
        assertEquals(Locale.FRANCE, VectorLocale.applicationLocale(app))
        assertEquals(Locale.FRANCE, app.resources.configuration.locales[0])
    }

    @Test
    fun addingAnInvalidEmailIsRefusedBeforeAnyRequest() {
        val viewModel = ThreePidsSettingsViewModel_AssistedFactory(Provider { session }, Provider { StringProvider(app.resources) })
                .create(ThreePidsSettingsViewState())
        viewModel.handle(ThreePidsSettingsAction.ChangeUiState(ThreePidsSettingsUiState.AddingEmail(null)))

        viewModel.handle(ThreePidsSettingsAction.AddThreePid(ThreePid.Email("alice.example.org")))

        val refused = ThreePidsSettingsUiState.AddingEmail(app.getString(de.dvelop.communitychat.R.string.settings_add_email_address_invalid))
        waitUntil { withState(viewModel) { it.uiState } == refused }
        assertEquals(false, withState(viewModel) { it.isLoading })
        assertTrue(session.getPendingThreePids().isEmpty())
    }
}
