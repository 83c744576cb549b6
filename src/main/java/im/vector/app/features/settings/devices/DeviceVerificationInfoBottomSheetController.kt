/*
 * Builds the list shown in one device's info sheet from its view state: a name row, a trust row
 * with the key fingerprint, a verify action when the device is untrusted, then rename and sign-out
 * buttons. The host sets onVerify and callback, and each click lambda reads them only when it
 * fires, so a later assignment still takes effect without a rebuild. The rename and sign-out rows
 * appear only once the homeserver's device info has loaded.
 */
package im.vector.app.features.settings.devices

import com.airbnb.epoxy.TypedEpoxyController
import de.dvelop.communitychat.R
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericButtonItem_
import im.vector.app.core.ui.list.GenericItem
import im.vector.app.core.ui.list.GenericItem_
import im.vector.app.features.roomprofile.profileAction

/**
 * The device's name and id, then whether it is trusted and its public key; a device not trusted can be verified; buttons
 * rename the device and sign it out (another one than this).
 */
class DeviceVerificationInfoBottomSheetController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider
) : TypedEpoxyController<DeviceVerificationInfoBottomSheetViewState>() {

    /** Verifies the device of the user. */
    var onVerify: ((userId: String) -> Unit)? = null

    /**
     * A null state builds no rows. A state with neither server info nor crypto info still gets a
     * name row with an empty title and a trust row marked not trusted.
     */
    override fun buildModels(data: DeviceVerificationInfoBottomSheetViewState?) {
        val state = data ?: return
        val deviceInfo = state.deviceInfo()
        val cryptoInfo = state.cryptoDeviceInfo
        GenericItem_().apply {
            id("name")
            // The title prefers the homeserver's name, then the name crypto knows, and falls back
            // to an empty string.
            title(deviceInfo?.displayName ?: cryptoInfo?.displayName() ?: "")
            description(deviceInfo?.deviceId ?: cryptoInfo?.deviceId)
            style(GenericItem.STYLE.BIG_TEXT)
        }.addTo(this)
        // The device this session runs on counts as trusted even when crypto has not verified it.
        // When crypto info is null, the comparison with true gives false.
        val trusted = cryptoInfo?.trustLevel?.isVerified() == true || state.isMine
        GenericItem_().apply {
            id("trust")
            title(stringProvider.getString(if (trusted) R.string.settings_device_trusted else R.string.settings_device_not_trusted))
            titleIconResourceId(if (trusted) R.drawable.uicore_ic_check else R.drawable.uicore_ic_shield_black)
            description(cryptoInfo?.fingerprint())
        }.addTo(this)
        // Verify is offered only when crypto info exists, because its userId is what onVerify
        // receives.
        if (!trusted && cryptoInfo != null) {
            profileAction("verify", stringProvider.getString(R.string.profile_member_verify)) { onVerify?.invoke(cryptoInfo.userId) }
        }
        // Until the homeserver's device info has loaded, deviceInfo() gives null and the method
        // stops here, so no buttons are built.
        val deviceId = deviceInfo?.deviceId ?: return
        GenericButtonItem_().id("rename").text(stringProvider.getString(R.string.settings_device_rename))
                .buttonClickAction { callback?.onRenameDevice(deviceId, deviceInfo.displayName) }
                .addTo(this)
        // This session's own device cannot be signed out from this sheet.
        if (!state.isMine) {
            GenericButtonItem_().id("delete").text(stringProvider.getString(R.string.settings_device_sign_out))
                    .textColor(colorProvider.getColor(R.color.settings_error_text))
                    .buttonClickAction { callback?.onDeleteDevice(deviceId) }
                    .addTo(this)
        }
    }

    /**
     * This is read inside the button lambdas at click time; while it is null, rename and sign-out
     * clicks do nothing.
     */
    var callback: Callback? = null

    /** What the sheet's buttons do to the device. */
    interface Callback {
        fun onRenameDevice(deviceId: String, currentName: String?)
        fun onDeleteDevice(deviceId: String)
    }
}
