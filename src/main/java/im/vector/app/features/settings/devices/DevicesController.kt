/*
 * Turns the devices view state into list items. It shows a loading item while the request is
 * incomplete, and an error item with a retry while it has failed. Once it succeeds, it shows one
 * item per device with this device moved to the top, keeping the view model's order for the rest.
 */
package im.vector.app.features.settings.devices

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Incomplete
import com.airbnb.mvrx.Success
import im.vector.app.core.epoxy.ErrorWithRetryItem_
import im.vector.app.core.epoxy.LoadingItem_
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.utils.DimensionConverter
import java.text.DateFormat
import java.util.Date

/**
 * The devices list: this device first, then the others, most recently seen first.
 */
class DevicesController(
        private val errorFormatter: ErrorFormatter,
        private val colorProvider: ColorProvider,
        private val dimensionConverter: DimensionConverter
) : TypedEpoxyController<DevicesViewState>() {

    /**
     * Clicks and retries do nothing while no callback is set.
     */
    var callback: Callback? = null

    interface Callback {
        fun retry()
        fun onDeviceClicked(deviceId: String)
    }

    override fun buildModels(data: DevicesViewState?) {
        // With no state yet, the list is left empty.
        val state = data ?: return
        // Uninitialized reaches the else branch and builds nothing, while Loading is Incomplete
        // and shows the loading item.
        when (val devices = state.devices) {
            is Incomplete -> LoadingItem_().id("loading").addTo(this)
            is Fail -> ErrorWithRetryItem_().apply {
                id("error")
                text(errorFormatter.toHumanReadable(devices.error))
                listener { callback?.retry() }
            }.addTo(this)
            is Success -> {
                // The partition keeps the incoming order on each side, so the other devices stay
                // sorted newest first as the view model sorted them; at most this device lands in
                // the first part.
                val (mine, others) = devices()
                        .partition { it.deviceId == state.myDeviceId }
                (mine + others).forEach { device ->
                    DeviceItem_().id(device.deviceId ?: "")
                            .deviceInfo(device)
                            .currentDevice(device.deviceId == state.myDeviceId)
                            .detailedMode(true)
                            .trusted(state.cryptoDevices.firstOrNull { it.deviceId == device.deviceId }?.trustLevel)
                            .trustedSession(state.accountCrossSigningIsTrusted)
                            .lastSeenFormatted(device.lastSeenTs?.let { DateFormat.getDateTimeInstance().format(Date(it)) })
                            .colorProvider(colorProvider)
                            .dimensionConverter(dimensionConverter)
                            .itemClickAction { callback?.onDeviceClicked(device.deviceId ?: "") }
                            .addTo(this)
                }
            }
            else -> Unit
        }
    }
}
