package im.vector.app.features.crypto.verification

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import homeserver.HomeServer
import im.vector.app.core.hardware.HardwareInfo
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.crypto.CryptoScreensTestAccount
import im.vector.app.features.crypto.CryptoScreensTestAccount.Companion.waitFor
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodViewModel_AssistedFactory
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodViewState
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeController
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeViewModel_AssistedFactory
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeViewState
import im.vector.app.features.crypto.verification.epoxy.BottomSheetVerificationEmojisItem_
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.crypto.CryptoTestDevice
import org.gallarel.android.sdk.internal.task.awaitCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class VerificationScreensTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val server = HomeServer()
    private lateinit var account: CryptoScreensTestAccount
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        account = CryptoScreensTestAccount(server.start(), folder.root)
    }

    @After
    fun tearDown() = server.stop()

    private fun sheetViewModel(session: Session, args: VerificationBottomSheet.VerificationArgs) =
            VerificationBottomSheetViewModel_AssistedFactory(Provider { session },
                    Provider { SupportedVerificationMethodsProvider(HardwareInfo(context)) }, Provider { StringProvider(context.resources) })
                    .create(VerificationBottomSheetViewState(args), args)

    private fun emojiViewModel(session: Session, args: VerificationBottomSheet.VerificationArgs) =
            VerificationEmojiCodeViewModel_AssistedFactory(Provider { session }).create(VerificationEmojiCodeViewState(args))

    private fun CryptoTestDevice.syncUntil(condition: () -> Boolean) = waitFor { condition().also { if (!it) sync(300) } }

    @Test
    fun aSelfVerificationRequestShowsOnTheOtherDeviceAndBothShowTheSameEmojis() = runBlocking {
        val first = account.device("FIRST")
        val second = account.device("SECOND")
        val userId = first.credentials.userId
        awaitCallback<Any> { first.cryptoService.downloadKeys(listOf(userId), true, it) }
        awaitCallback<Any> { second.cryptoService.downloadKeys(listOf(userId), true, it) }
        val firstSession = account.session(first)
        val secondSession = account.session(second)

        val firstSheet = sheetViewModel(firstSession, VerificationBottomSheet.VerificationArgs(userId, otherDeviceId = "SECOND", selfVerificationMode = true))
        firstSheet.handle(VerificationAction.RequestVerification)
        waitFor { withState(firstSheet) { it.transactionId != null } }
        val tid = withState(firstSheet) { it.transactionId!! }

        // The other device sees the incoming request on its choose-method step, and accepts it.
        val secondArgs = VerificationBottomSheet.VerificationArgs(userId, verificationId = tid)
        second.syncUntil { second.verificationService.getExistingVerificationRequest(userId, tid) != null }
        val secondChoose = VerificationChooseMethodViewModel_AssistedFactory(Provider { secondSession })
                .create(VerificationChooseMethodViewState(secondArgs))
        waitFor { withState(secondChoose) { it.pendingRequest != null } }
        assertTrue(withState(secondChoose) { it.pendingRequest!!.isIncoming })
        val secondSheet = sheetViewModel(secondSession, secondArgs)
        secondSheet.handle(VerificationAction.ReadyPendingVerification)

        val firstArgs = VerificationBottomSheet.VerificationArgs(userId, verificationId = tid)
        val firstChoose = VerificationChooseMethodViewModel_AssistedFactory(Provider { firstSession })
                .create(VerificationChooseMethodViewState(firstArgs))
        first.syncUntil { withState(firstChoose) { it.sasModeAvailable } }

        val firstEmoji = emojiViewModel(firstSession, firstArgs)
        val secondEmoji = emojiViewModel(secondSession, secondArgs)
        firstSheet.handle(VerificationAction.StartSASVerification(userId, tid))
        waitFor {
            val done = withState(firstEmoji) { it.emojiDescription() != null } && withState(secondEmoji) { it.emojiDescription() != null }
            done.also { if (!it) { second.sync(200); first.sync(200) } }
        }
        val firstEmojis = withState(firstEmoji) { it.emojiDescription()!! }
        assertEquals(7, firstEmojis.size)
        assertEquals(firstEmojis, withState(secondEmoji) { it.emojiDescription() })

        // The emoji step's list shows them, each emoji with its name.
        val controller = VerificationEmojiCodeController(StringProvider(context.resources), ColorProvider(context))
        controller.update(withState(secondEmoji) { it })
        shadowOf(Looper.getMainLooper()).idle()
        val adapter = controller.adapter
        val position = adapter.copyOfModels.indexOfFirst { it is BottomSheetVerificationEmojisItem_ }
        val holder = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        val view = holder.itemView
        assertEquals(firstEmojis[0].emoji, view.findViewById<TextView>(R.id.emoji0).text.toString())
        assertEquals(firstEmojis[6].name, view.findViewById<TextView>(R.id.emoji6Name).text.toString())
    }
}
