package im.vector.app.features.crypto.verification

import im.vector.app.logIn
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.mvrx.withState
import de.dvelop.communitychat.R
import im.vector.app.await
import im.vector.app.core.hardware.HardwareInfo
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodViewModel_AssistedFactory
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodViewState
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeController
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeViewModel_AssistedFactory
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeViewState
import im.vector.app.features.crypto.verification.epoxy.BottomSheetVerificationEmojisItem_
import im.vector.app.signIn
import im.vector.app.testHomeServer
import im.vector.app.waitUntil
import org.gallarel.android.sdk.api.session.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import javax.inject.Provider

/**
 * A self-verification between two devices of one account, each a session syncing on its own: the first is the app's
 * active session, the second is signed in through the authentication service and opened and synced beside it.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationScreensTest {
    private val server = testHomeServer()
    private lateinit var first: Session
    private lateinit var second: Session
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        val url = server.start()
        first = signIn(url, "alice")
        second = logIn(url, "alice", deviceName = "Tablet")
        second.open()
        second.startSync(true)
        waitUntil { second.hasAlreadySynced() }
    }

    @After
    fun tearDown() {
        await<Unit> { second.signOut(true, it) }
        await<Unit> { first.signOut(true, it) }
        server.stop()
    }

    private fun sheetViewModel(session: Session, args: VerificationBottomSheet.VerificationArgs) =
            VerificationBottomSheetViewModel_AssistedFactory(Provider { session },
                    Provider { SupportedVerificationMethodsProvider(HardwareInfo(context)) }, Provider { StringProvider(context.resources) })
                    .create(VerificationBottomSheetViewState(args), args)

    private fun emojiViewModel(session: Session, args: VerificationBottomSheet.VerificationArgs) =
            VerificationEmojiCodeViewModel_AssistedFactory(Provider { session }).create(VerificationEmojiCodeViewState(args))

    @Test
    fun aSelfVerificationRequestShowsOnTheOtherDeviceAndBothShowTheSameEmojis() {
        val userId = first.myUserId
        await<Any> { first.cryptoService().downloadKeys(listOf(userId), true, it) }
        await<Any> { second.cryptoService().downloadKeys(listOf(userId), true, it) }

        val firstSheet = sheetViewModel(first, VerificationBottomSheet.VerificationArgs(userId,
                otherDeviceId = second.sessionParams.deviceId, selfVerificationMode = true))
        firstSheet.handle(VerificationAction.RequestVerification)
        waitUntil { withState(firstSheet) { it.transactionId != null } }
        val tid = withState(firstSheet) { it.transactionId!! }

        // The other device sees the incoming request on its choose-method step, and accepts it.
        val secondArgs = VerificationBottomSheet.VerificationArgs(userId, verificationId = tid)
        waitUntil { second.cryptoService().verificationService().getExistingVerificationRequest(userId, tid) != null }
        val secondChoose = VerificationChooseMethodViewModel_AssistedFactory(Provider { second })
                .create(VerificationChooseMethodViewState(secondArgs))
        waitUntil { withState(secondChoose) { it.pendingRequest != null } }
        assertTrue(withState(secondChoose) { it.pendingRequest!!.isIncoming })
        val secondSheet = sheetViewModel(second, secondArgs)
        secondSheet.handle(VerificationAction.ReadyPendingVerification)

        val firstArgs = VerificationBottomSheet.VerificationArgs(userId, verificationId = tid)
        val firstChoose = VerificationChooseMethodViewModel_AssistedFactory(Provider { first })
                .create(VerificationChooseMethodViewState(firstArgs))
        waitUntil { withState(firstChoose) { it.sasModeAvailable } }

        val firstEmoji = emojiViewModel(first, firstArgs)
        val secondEmoji = emojiViewModel(second, secondArgs)
        firstSheet.handle(VerificationAction.StartSASVerification(userId, tid))
        waitUntil { withState(firstEmoji) { it.emojiDescription() != null } && withState(secondEmoji) { it.emojiDescription() != null } }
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
