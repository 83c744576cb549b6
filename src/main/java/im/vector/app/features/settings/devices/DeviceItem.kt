/*
 * DeviceItem is an Epoxy model: the list that builds it sets its attributes, and bind copies them
 * onto the views of Holder. Holder looks up each view lazily by id in the item layout. Epoxy
 * compares attributes to decide when a row has to be bound again, so every value shown goes
 * through an attribute.
 */
package im.vector.app.features.settings.devices

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import de.dvelop.communitychat.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.utils.DimensionConverter
import org.gallarel.android.sdk.internal.crypto.crosssigning.DeviceTrustLevel
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo

/**
 * A device of the account in the devices list: its name, id and, in detailed mode, when it was
 * last seen; the shield shows its trust when end-to-end encryption is on.
 */
@EpoxyModelClass(layout = R.layout.item_device)
abstract class DeviceItem : VectorEpoxyModel<DeviceItem.Holder>() {

    /**
     * lateinit, so bind throws if the model is added without a device.
     */
    @EpoxyAttribute
    lateinit var deviceInfo: DeviceInfo

    @EpoxyAttribute var lastSeenFormatted: String? = null
    @EpoxyAttribute var currentDevice = false
    @EpoxyAttribute var itemClickAction: (() -> Unit)? = null
    @EpoxyAttribute var detailedMode = false
    /**
     * Null counts as not verified for the shield.
     */
    @EpoxyAttribute var trusted: DeviceTrustLevel? = null
    @EpoxyAttribute var e2eCapable = true
    @EpoxyAttribute var legacyMode = false
    @EpoxyAttribute var trustedSession = false
    @EpoxyAttribute var colorProvider: ColorProvider? = null
    @EpoxyAttribute var dimensionConverter: DimensionConverter? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(itemClickAction)
        // The shield shows only when the device can encrypt, legacy mode is off and trustedSession
        // is true. Otherwise it is INVISIBLE, not GONE, so it still takes up its space.
        holder.trustIcon.visibility = if (e2eCapable && !legacyMode && trustedSession) View.VISIBLE else View.INVISIBLE
        // isActivated is true only for a verified trust level.
        holder.trustIcon.isActivated = trusted?.isVerified() == true
        holder.displayNameText.text = deviceInfo.displayName ?: ""
        holder.deviceIdText.text = deviceInfo.deviceId ?: ""
        // The current device's name is shown in bold.
        holder.displayNameText.setTypeface(null, if (currentDevice) Typeface.BOLD else Typeface.NORMAL)
        holder.lastSeenText.text = lastSeenFormatted
        // The last-seen text shows only in detailed mode and when a formatted value was given;
        // otherwise it is GONE.
        holder.lastSeenText.visibility = if (detailedMode && lastSeenFormatted != null) View.VISIBLE else View.GONE
    }

    class Holder : VectorEpoxyHolder() {
        val trustIcon by bind<ImageView>(R.id.itemDeviceTrustLevelIcon)
        val displayNameText by bind<TextView>(R.id.itemDeviceDisplayName)
        val deviceIdText by bind<TextView>(R.id.itemDeviceId)
        val lastSeenText by bind<TextView>(R.id.itemDeviceLastSeen)
    }
}
