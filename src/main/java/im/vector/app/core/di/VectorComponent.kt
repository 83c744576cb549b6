/*
 * Exposes app-wide objects through provision methods, so code that is not injected, and graphs
 * built on top of it such as ScreenComponent, can reach them. A graph that depends on this
 * component sees only the types listed here; any other binding inside stays hidden from it.
 */
package im.vector.app.core.di

import android.content.res.Resources
import im.vector.app.AppStateHandler
import im.vector.app.EmojiCompatFontProvider
import im.vector.app.EmojiCompatWrapper
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.pushers.PushersManager
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.utils.DimensionConverter
import im.vector.app.features.call.WebRtcPeerConnectionManager
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter
import im.vector.app.features.navigation.Navigator
import im.vector.app.features.notifications.NotificationDrawerManager
import im.vector.app.features.notifications.NotificationUtils
import im.vector.app.features.pin.PinCodeStore
import im.vector.app.features.popup.PopupAlertManager
import im.vector.app.features.rageshake.BugReporter
import im.vector.app.features.rageshake.VectorFileLogger
import im.vector.app.features.rageshake.VectorUncaughtExceptionHandler
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.ui.UiStateRepository
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session

/**
 * The application component: app-wide singletons, built by DaggerVectorComponent.
 */
interface VectorComponent {

    fun stringProvider(): StringProvider

    fun errorFormatter(): ErrorFormatter

    fun dimensionConverter(): DimensionConverter

    /**
     * Resources comes from VectorModule, which reads it from the bound Context.
     */
    fun resources(): Resources

    fun vectorPreferences(): VectorPreferences

    /**
     * The holder and the bare Session are separate entries, so a dependent graph can ask for
     * either one.
     */
    fun activeSessionHolder(): ActiveSessionHolder

    fun notificationUtils(): NotificationUtils

    fun notificationDrawerManager(): NotificationDrawerManager

    fun currentSession(): Session

    /**
     * VectorModule supplies this by calling authenticationService() on the Matrix instance, so it
     * follows whatever Matrix.getInstance returns.
     */
    fun authenticationService(): AuthenticationService

    fun pinCodeStore(): PinCodeStore

    fun rawService(): RawService

    /**
     * VectorModule produces this through Matrix.getInstance(context).
     */
    fun matrix(): Matrix

    fun pusherManager(): PushersManager

    fun uiStateRepository(): UiStateRepository

    fun noticeEventFormatter(): NoticeEventFormatter

    fun webRtcPeerConnectionManager(): WebRtcPeerConnectionManager

    fun avatarRenderer(): AvatarRenderer

    fun alertManager(): PopupAlertManager

    fun bugReporter(): BugReporter

    fun vectorFileLogger(): VectorFileLogger

    fun emojiCompatFontProvider(): EmojiCompatFontProvider

    fun emojiCompatWrapper(): EmojiCompatWrapper

    /**
     * Because Navigator is listed here, screens injected by ScreenComponent can receive it without
     * a binding of their own.
     */
    fun navigator(): Navigator

    fun appStateHandler(): AppStateHandler

    fun vectorUncaughtExceptionHandler(): VectorUncaughtExceptionHandler
}
